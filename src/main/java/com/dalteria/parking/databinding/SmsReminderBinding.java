package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds a view for each view with an ID in the sms_reminder layout.
 */
public final class SmsReminderBinding {
  /*
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  public final CheckBox smsCheckbox;

  public final ImageView smsIcon;

  private SmsReminderBinding(
      ConstraintLayout rootView,
      CheckBox smsCheckbox,
      ImageView smsIcon) {
    this.rootView = rootView;
    this.smsCheckbox = smsCheckbox;
    this.smsIcon = smsIcon;
  }

  /**
   * The root view of the layout.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SmsReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param parent ViewGroup parent of the inflated layout's root.
   * @param attachToParent true to have the inflated layout automatically
   * added to the {@code parent}, false otherwise.
   */
  public static SmsReminderBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that inflate returns the root, not parent, while the root still gets
    // layout params for parent. parent must be non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.sms_reminder, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an inflated view to this class.
   *
   * @param view The rootView of an inflated XML layout.
   *
   * @throws NullPointerException if a required view is missing.
   */
  public static SmsReminderBinding bind(View view) {
    // Set just before each lookup so the error names the ID being looked up.
    int idCursor;
    idCursor = R.id.smsCheckbox;

    // smsCheckbox is checked first, so if both views are missing only its ID is reported.
    CheckBox smsCheckbox = ViewBindings.findChildViewById(view, R.id.smsCheckbox);

    if (smsCheckbox == null) {
      String idName = view.getResources().getResourceName(idCursor);
      throw new NullPointerException("Missing required view with ID: " + idName);
    }

    idCursor = R.id.smsIcon;

    ImageView smsIcon = ViewBindings.findChildViewById(view, R.id.smsIcon);

    if (smsIcon == null) {
      String idName = view.getResources().getResourceName(idCursor);
      throw new NullPointerException("Missing required view with ID: " + idName);
    }

    // Both children were found by this point. The cast throws ClassCastException if the root is
    // not a ConstraintLayout.
    return new SmsReminderBinding((ConstraintLayout) view, smsCheckbox, smsIcon);
  }
}
