/*
 * Wraps the reservation_item_previous layout in an object holding typed references to its twelve
 * named child views and its ConstraintLayout root. Both inflate overloads end in bind, and a
 * caller holding an already inflated view can call bind directly. bind resolves each child once,
 * so later code reads the final fields instead of searching the view tree again. A view tree
 * lacking any expected id fails inside bind, not later when a field is used.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ReservationItemPreviousBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView amount;

  public final AppCompatTextView bookAgainButton;

  public final TextView entrance;

  public final ImageView image;

  public final TextView name;

  public final AppCompatTextView parkingPassButtonPrevious;

  public final TextView purchaseInfo;

  public final TextView purchaseLabel;

  public final TextView reservationNumber;

  /**
   * A ConstraintLayout Barrier, a layout helper rather than a content view, but it is required and
   * bound like the others.
   */
  public final Barrier reservationNumberTopConstraint;

  public final TextView startEndPeriod;

  public final TextView stateLabel;

  /**
   * Private, so instances come only from bind, which rejects null for every child first; no field
   * of a built instance is ever null.
   */
  private ReservationItemPreviousBinding(ConstraintLayout rootView, TextView amount,
      AppCompatTextView bookAgainButton, TextView entrance, ImageView image, TextView name,
      AppCompatTextView parkingPassButtonPrevious, TextView purchaseInfo, TextView purchaseLabel,
      TextView reservationNumber, Barrier reservationNumberTopConstraint, TextView startEndPeriod,
      TextView stateLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.bookAgainButton = bookAgainButton;
    this.entrance = entrance;
    this.image = image;
    this.name = name;
    this.parkingPassButtonPrevious = parkingPassButtonPrevious;
    this.purchaseInfo = purchaseInfo;
    this.purchaseLabel = purchaseLabel;
    this.reservationNumber = reservationNumber;
    this.reservationNumberTopConstraint = reservationNumberTopConstraint;
    this.startEndPeriod = startEndPeriod;
    this.stateLabel = stateLabel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_* attributes on the root are not resolved against any
   * container; the caller attaches the view itself.
   */
  public static ReservationItemPreviousBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReservationItemPreviousBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.reservation_item_previous, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReservationItemPreviousBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported: if both amount
      // and stateLabel are missing, the message names amount alone.
      id = R.id.amount;
      // findChildViewById is generic, so a view with this id but of another type throws
      // ClassCastException at this assignment instead of yielding null.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bookAgainButton;
      AppCompatTextView bookAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAgainButton == null) {
        break missingId;
      }

      id = R.id.entrance;
      TextView entrance = ViewBindings.findChildViewById(rootView, id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parkingPassButtonPrevious;
      AppCompatTextView parkingPassButtonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (parkingPassButtonPrevious == null) {
        break missingId;
      }

      id = R.id.purchaseInfo;
      TextView purchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfo == null) {
        break missingId;
      }

      id = R.id.purchaseLabel;
      TextView purchaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLabel == null) {
        break missingId;
      }

      id = R.id.reservationNumber;
      TextView reservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumber == null) {
        break missingId;
      }

      id = R.id.reservationNumberTopConstraint;
      Barrier reservationNumberTopConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTopConstraint == null) {
        break missingId;
      }

      id = R.id.startEndPeriod;
      TextView startEndPeriod = ViewBindings.findChildViewById(rootView, id);
      if (startEndPeriod == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ReservationItemPreviousBinding((ConstraintLayout) rootView, amount, bookAgainButton,
          entrance, image, name, parkingPassButtonPrevious, purchaseInfo, purchaseLabel,
          reservationNumber, reservationNumberTopConstraint, startEndPeriod, stateLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
