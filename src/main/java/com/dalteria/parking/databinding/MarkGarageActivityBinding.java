/*
 * Holds typed references to the views of the mark_garage_activity layout, which is a
 * ConstraintLayout root with fifteen required child views, among them three EditText inputs, two
 * address TextViews and a ScrollView. Callers either inflate the layout through one of the inflate
 * overloads or wrap an existing view with bind. Both paths end in bind, which looks up each child
 * by id and throws as soon as one is absent. Once built, the fields never change, so a caller can
 * keep the binding as long as the view tree lives and read the views directly.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class MarkGarageActivityBinding {
  /**
   * Root of the layout, exposed only through getRoot. bind casts the given view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalNotesTitle;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  /**
   * floorEditText, sectionEditText and spaceNumberEditText are the editable fields. This class
   * only hands out the references; reading or validating their text is left to the caller.
   */
  @NonNull
  public final EditText floorEditText;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextView includeExtraNotesTitle;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView markMySpotButton;

  @NonNull
  public final RelativeLayout markMySpotRelativeLayout;

  @NonNull
  public final LinearLayout myReservationsTitle;

  @NonNull
  public final ImageView reservationIcon;

  @NonNull
  public final EditText sectionEditText;

  @NonNull
  public final EditText spaceNumberEditText;

  @NonNull
  public final RelativeLayout title;

  /**
   * Typed as plain View because bind does not cast it, so the layout may use any view class for
   * this id.
   */
  @NonNull
  public final View titleSeparator;

  /**
   * Private, so instances come only from bind, which passes in each view only after finding it
   * non-null.
   */
  private MarkGarageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalNotesTitle, @NonNull TextView addressLine1,
      @NonNull TextView addressLine2, @NonNull EditText floorEditText, @NonNull LinearLayout form,
      @NonNull TextView includeExtraNotesTitle, @NonNull ScrollView mainScrollView,
      @NonNull TextView markMySpotButton, @NonNull RelativeLayout markMySpotRelativeLayout,
      @NonNull LinearLayout myReservationsTitle, @NonNull ImageView reservationIcon,
      @NonNull EditText sectionEditText, @NonNull EditText spaceNumberEditText,
      @NonNull RelativeLayout title, @NonNull View titleSeparator) {
    this.rootView = rootView;
    this.additionalNotesTitle = additionalNotesTitle;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.floorEditText = floorEditText;
    this.form = form;
    this.includeExtraNotesTitle = includeExtraNotesTitle;
    this.mainScrollView = mainScrollView;
    this.markMySpotButton = markMySpotButton;
    this.markMySpotRelativeLayout = markMySpotRelativeLayout;
    this.myReservationsTitle = myReservationsTitle;
    this.reservationIcon = reservationIcon;
    this.sectionEditText = sectionEditText;
    this.spaceNumberEditText = spaceNumberEditText;
    this.title = title;
    this.titleSeparator = titleSeparator;
  }

  /**
   * Returns the same ConstraintLayout that bind received; every view in the public fields was
   * found under it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static MarkGarageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkGarageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.mark_garage_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkGarageActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // A break leaves this labeled block, skips the return and lands on the exception. For example,
    // if the first three views are found but floorEditText is not, the fourth check breaks with id
    // still set to R.id.floorEditText, and no later id is searched.
    missingId: {
      id = R.id.additionalNotesTitle;
      LinearLayout additionalNotesTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (additionalNotesTitle == null) {
        break missingId;
      }

      id = R.id.addressLine1;
      TextView addressLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      TextView addressLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.floorEditText;
      EditText floorEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (floorEditText == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.includeExtraNotesTitle;
      TextView includeExtraNotesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (includeExtraNotesTitle == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.markMySpotButton;
      TextView markMySpotButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (markMySpotButton == null) {
        break missingId;
      }

      id = R.id.markMySpotRelativeLayout;
      RelativeLayout markMySpotRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (markMySpotRelativeLayout == null) {
        break missingId;
      }

      id = R.id.myReservationsTitle;
      LinearLayout myReservationsTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myReservationsTitle == null) {
        break missingId;
      }

      id = R.id.reservationIcon;
      ImageView reservationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reservationIcon == null) {
        break missingId;
      }

      id = R.id.sectionEditText;
      EditText sectionEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sectionEditText == null) {
        break missingId;
      }

      id = R.id.spaceNumberEditText;
      EditText spaceNumberEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (spaceNumberEditText == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      // The lookups never check the root's own type, so this cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new MarkGarageActivityBinding((ConstraintLayout) rootView, additionalNotesTitle,
          addressLine1, addressLine2, floorEditText, form, includeExtraNotesTitle, mainScrollView,
          markMySpotButton, markMySpotRelativeLayout, myReservationsTitle, reservationIcon,
          sectionEditText, spaceNumberEditText, title, titleSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
