/*
 * Binds the edit-payment screen, a ScrollView whose children include card info and label text, a
 * close button, a default checkbox, delete and update buttons, disclaimer and explanation text, a
 * header, and a nickname field with its label. inflate builds the layout, adds it to parent only
 * on request, and passes the new root to bind. bind looks up the twelve children in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException with that ID's
 * resource name. Otherwise it casts the root to ScrollView and stores every view in a final field.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class EditPaymentBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class. getRoot returns it with that
   * type, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ccInfo;

  @NonNull
  public final TextView ccLabel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CheckBox defaultCheckbox;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final ConstraintLayout header;

  /**
   * The only editable view bound here. Text typed into it is read from this field; the binding
   * stores no copy.
   */
  @NonNull
  public final EditText nicknameField;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final TextView title;

  /**
   * Typed as AppCompatTextView, so the view with this ID must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView updateButton;

  /**
   * Stores the views exactly as bind passes them. Its parameter order must stay in step with the
   * call in bind.
   */
  private EditPaymentBinding(@NonNull ScrollView rootView, @NonNull TextView ccInfo,
      @NonNull TextView ccLabel, @NonNull ImageView closeButton,
      @NonNull CheckBox defaultCheckbox, @NonNull TextView deleteButton,
      @NonNull TextView disclaimer, @NonNull TextView explanation,
      @NonNull ConstraintLayout header, @NonNull EditText nicknameField,
      @NonNull TextView nicknameLabel, @NonNull TextView title,
      @NonNull AppCompatTextView updateButton) {
    this.rootView = rootView;
    this.ccInfo = ccInfo;
    this.ccLabel = ccLabel;
    this.closeButton = closeButton;
    this.defaultCheckbox = defaultCheckbox;
    this.deleteButton = deleteButton;
    this.disclaimer = disclaimer;
    this.explanation = explanation;
    this.header = header;
    this.nicknameField = nicknameField;
    this.nicknameLabel = nicknameLabel;
    this.title = title;
    this.updateButton = updateButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and false. The ScrollView stays detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static EditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches. attachToParent decides that below, and
    // with true, parent must be non-null.
    View root = inflater.inflate(R.layout.edit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call and goes to the error path with id still set to the
    // lookup that failed. For example, if only nicknameField is missing, the first eight lookups
    // succeed and the message names R.id.nicknameField.
    missingId: {
      id = R.id.ccInfo;
      TextView ccInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ccInfo == null) {
        break missingId;
      }

      id = R.id.ccLabel;
      TextView ccLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ccLabel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.defaultCheckbox;
      CheckBox defaultCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (defaultCheckbox == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextView explanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.header;
      // R.id.header is a shared ID constant. In this layout the view must be a ConstraintLayout
      // for the cast to succeed.
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nicknameField;
      EditText nicknameField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameField == null) {
        break missingId;
      }

      id = R.id.nicknameLabel;
      TextView nicknameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatTextView updateButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed. A non-ScrollView root
      // therefore surfaces as ClassCastException, not as a missing-ID error.
      return new EditPaymentBinding((ScrollView) rootView, ccInfo, ccLabel, closeButton,
          defaultCheckbox, deleteButton, disclaimer, explanation, header, nicknameField,
          nicknameLabel, title, updateButton);
    }
    // Builds the message from the resource name of the ID that failed, not from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
