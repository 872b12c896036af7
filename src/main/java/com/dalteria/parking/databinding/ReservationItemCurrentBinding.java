/*
 * Holds references to the nine child views of a current-reservation item layout, so code that
 * fills one item sets them without repeated lookups. inflate creates the layout and passes its
 * root to bind. bind finds each child by id and returns a binding only when all nine exist;
 * otherwise it throws, naming the first missing id. getRoot returns the ConstraintLayout root to
 * use as the item's view.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ReservationItemCurrentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView entrance;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView parkingPassButton;

  @NonNull
  public final TextView reservationNumber;

  @NonNull
  public final ImageView showMoreButton;

  @NonNull
  public final TextView startEndPeriod;

  /**
   * Only assigns. bind has already rejected nulls, and since several parameters share the TextView
   * type, the argument order at the call must follow this parameter order.
   */
  private ReservationItemCurrentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView entrance, @NonNull ImageView image, @NonNull TextView licensePlate,
      @NonNull TextView name, @NonNull AppCompatTextView parkingPassButton,
      @NonNull TextView reservationNumber, @NonNull ImageView showMoreButton,
      @NonNull TextView startEndPeriod) {
    this.rootView = rootView;
    this.amount = amount;
    this.entrance = entrance;
    this.image = image;
    this.licensePlate = licensePlate;
    this.name = name;
    this.parkingPassButton = parkingPassButton;
    this.reservationNumber = reservationNumber;
    this.showMoreButton = showMoreButton;
    this.startEndPeriod = startEndPeriod;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationItemCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added before bind runs, so it stays
   * attached even if bind then throws.
   */
  @NonNull
  public static ReservationItemCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reservation_item_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationItemCurrentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. For
    // example, if image is missing, amount and entrance are found first, the break occurs with id
    // equal to R.id.image, and the later ids are never checked.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.entrance;
      TextView entrance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.licensePlate;
      TextView licensePlate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parkingPassButton;
      // A view of another class under this id throws ClassCastException instead of reaching the
      // null check.
      AppCompatTextView parkingPassButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingPassButton == null) {
        break missingId;
      }

      id = R.id.reservationNumber;
      TextView reservationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationNumber == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      ImageView showMoreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.startEndPeriod;
      TextView startEndPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startEndPeriod == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type throws ClassCastException here.
      return new ReservationItemCurrentBinding((ConstraintLayout) rootView, amount, entrance, image,
          licensePlate, name, parkingPassButton, reservationNumber, showMoreButton, startEndPeriod);
    }
    // The resource name replaces the bare integer id in the message, so the failure points at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
