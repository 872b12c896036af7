/*
 * Binds the checkout data section's views to final fields so calling code reaches them directly;
 * among them are a Google Pay PayButton, several check boxes and text labels. Control goes from
 * inflate, which adds the layout's views into the given parent, to bind, which searches that
 * parent by id in a fixed order and hands every result to the private constructor. Any absent view
 * stops bind with a NullPointerException naming its id, so a binding never holds a null field.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.wallet.button.PayButton;
import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class CheckoutSectionDataBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout contentViewRL;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final PayButton googlePayButton;

  @NonNull
  public final TextView information;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ConstraintLayout linearLayoutContent;

  @NonNull
  public final CheckBox sendReminderForUnknownPlate;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView subscriptionsDisc;

  @NonNull
  public final CheckBox unknownPlateCheckBox;

  @NonNull
  public final LinearLayout unkonownPlateLl;

  @NonNull
  public final CheckBox unkownPlateWarning;

  /**
   * Private so that bind is the only path to an instance; it just stores references that bind has
   * already checked for null.
   */
  private CheckoutSectionDataBinding(@NonNull View rootView, @NonNull RelativeLayout contentViewRL,
      @NonNull TextView editLabel, @NonNull PayButton googlePayButton,
      @NonNull TextView information, @NonNull ImageView leftIcon,
      @NonNull ConstraintLayout linearLayoutContent,
      @NonNull CheckBox sendReminderForUnknownPlate, @NonNull TextView subText,
      @NonNull TextView subscriptionsDisc, @NonNull CheckBox unknownPlateCheckBox,
      @NonNull LinearLayout unkonownPlateLl, @NonNull CheckBox unkownPlateWarning) {
    this.rootView = rootView;
    this.contentViewRL = contentViewRL;
    this.editLabel = editLabel;
    this.googlePayButton = googlePayButton;
    this.information = information;
    this.leftIcon = leftIcon;
    this.linearLayoutContent = linearLayoutContent;
    this.sendReminderForUnknownPlate = sendReminderForUnknownPlate;
    this.subText = subText;
    this.subscriptionsDisc = subscriptionsDisc;
    this.unknownPlateCheckBox = unknownPlateCheckBox;
    this.unkonownPlateLl = unkonownPlateLl;
    this.unkownPlateWarning = unkownPlateWarning;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSectionDataBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a break leaves the block it still holds the
    // last id tried, and the message below is built from it.
    int id;
    missingId: {
      // Lookups follow the fields' name order, contentViewRL before editLabel and so on, so when
      // several views are absent only the first in that order is reported.
      id = R.id.contentViewRL;
      RelativeLayout contentViewRL = ViewBindings.findChildViewById(rootView, R.id.contentViewRL);
      if (contentViewRL == null) {
        break missingId;
      }

      id = R.id.editLabel;
      TextView editLabel = ViewBindings.findChildViewById(rootView, R.id.editLabel);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to; a view with this id but of another class throws ClassCastException here instead of
      // taking the missing-id path.
      PayButton googlePayButton = ViewBindings.findChildViewById(rootView, R.id.googlePayButton);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, R.id.information);
      if (information == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.leftIcon);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutContent;
      ConstraintLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, R.id.linearLayoutContent);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.sendReminderForUnknownPlate;
      CheckBox sendReminderForUnknownPlate = ViewBindings.findChildViewById(rootView, R.id.sendReminderForUnknownPlate);
      if (sendReminderForUnknownPlate == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, R.id.subText);
      if (subText == null) {
        break missingId;
      }

      id = R.id.subscriptionsDisc;
      TextView subscriptionsDisc = ViewBindings.findChildViewById(rootView, R.id.subscriptionsDisc);
      if (subscriptionsDisc == null) {
        break missingId;
      }

      id = R.id.unknownPlateCheckBox;
      CheckBox unknownPlateCheckBox = ViewBindings.findChildViewById(rootView, R.id.unknownPlateCheckBox);
      if (unknownPlateCheckBox == null) {
        break missingId;
      }

      id = R.id.unkonown_plate_ll;
      LinearLayout unkonownPlateLl = ViewBindings.findChildViewById(rootView, R.id.unkonown_plate_ll);
      if (unkonownPlateLl == null) {
        break missingId;
      }

      id = R.id.unkownPlateWarning;
      CheckBox unkownPlateWarning = ViewBindings.findChildViewById(rootView, R.id.unkownPlateWarning);
      if (unkownPlateWarning == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root stored is the parent from inflate
      // or whatever view a caller passed to bind.
      return new CheckoutSectionDataBinding(rootView, contentViewRL, editLabel, googlePayButton,
          information, leftIcon, linearLayoutContent, sendReminderForUnknownPlate, subText,
          subscriptionsDisc, unknownPlateCheckBox, unkonownPlateLl, unkownPlateWarning);
    }
    // getResourceName returns the full package:type/entry name; for example a missing editLabel
    // gives a message ending in id/editLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckoutSectionDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the argument name as the message, before the inflater is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what lets the following bind(parent) find these views; getRoot()
    // therefore returns parent, not a separate inflated view.
    inflater.inflate(R.layout.checkout_section_data, parent);
    return bind(parent);
  }
}
