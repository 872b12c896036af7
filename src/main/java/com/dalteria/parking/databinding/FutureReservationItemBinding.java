/*
 * Binds one future-reservation row: a FrameLayout root around a ConstraintLayout container that
 * holds the entrance, lot name, order number, reservation date and label, time period and vehicle
 * plate texts, a parking-pass button and a show-more icon. inflate builds
 * R.layout.future_reservation_item and passes the root to bind. bind looks up the eleven children
 * in field order and throws a NullPointerException naming the first missing id. Otherwise it
 * returns a binding whose fields are all non-null.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class FutureReservationItemBinding {
  /**
   * The FrameLayout returned by getRoot; container is a separate view found below it, not this
   * root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView entranceField;

  @NonNull
  public final TextView entranceLabel;

  @NonNull
  public final TextView lotNameField;

  @NonNull
  public final TextView orderNumber;

  /**
   * Typed as AppCompatTextView; bind casts to that class, so the layout must declare it or a
   * subclass for this id.
   */
  @NonNull
  public final AppCompatTextView parkingPassButton;

  @NonNull
  public final TextView reservationDateField;

  @NonNull
  public final TextView reservationLabel;

  /**
   * An ImageView, not a button class; the cast in bind requires the layout to match.
   */
  @NonNull
  public final ImageView showMoreButton;

  @NonNull
  public final TextView startEndTimePeriod;

  @NonNull
  public final TextView vehiclePlate;

  /**
   * Only stores references; bind, the sole caller, has already checked each one for null.
   */
  private FutureReservationItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView entranceField,
      @NonNull TextView entranceLabel, @NonNull TextView lotNameField, @NonNull TextView orderNumber,
      @NonNull AppCompatTextView parkingPassButton, @NonNull TextView reservationDateField,
      @NonNull TextView reservationLabel, @NonNull ImageView showMoreButton,
      @NonNull TextView startEndTimePeriod, @NonNull TextView vehiclePlate) {
    this.rootView = rootView;
    this.container = container;
    this.entranceField = entranceField;
    this.entranceLabel = entranceLabel;
    this.lotNameField = lotNameField;
    this.orderNumber = orderNumber;
    this.parkingPassButton = parkingPassButton;
    this.reservationDateField = reservationDateField;
    this.reservationLabel = reservationLabel;
    this.showMoreButton = showMoreButton;
    this.startEndTimePeriod = startEndTimePeriod;
    this.vehiclePlate = vehiclePlate;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the row root gets no layout params from a parent, so layout_ attributes on its
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, because that would return the parent instead of the row
    // root that bind needs; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.future_reservation_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout; its cast runs only after all eleven lookups pass,
   * so a missing child is reported before a wrong root class.
   */
  @NonNull
  public static FutureReservationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      // container is found by id below the root, so the root and container are two different
      // views.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.entranceField;
      TextView entranceField = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entranceField == null) {
        break missingId;
      }

      id = R.id.entranceLabel;
      TextView entranceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entranceLabel == null) {
        break missingId;
      }

      id = R.id.lotNameField;
      TextView lotNameField = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lotNameField == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.parkingPassButton;
      AppCompatTextView parkingPassButton =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingPassButton == null) {
        break missingId;
      }

      id = R.id.reservationDateField;
      TextView reservationDateField = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationDateField == null) {
        break missingId;
      }

      id = R.id.reservationLabel;
      TextView reservationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationLabel == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      ImageView showMoreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.startEndTimePeriod;
      TextView startEndTimePeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startEndTimePeriod == null) {
        break missingId;
      }

      id = R.id.vehiclePlate;
      TextView vehiclePlate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlate == null) {
        break missingId;
      }

      // Argument order must match the constructor; most neighbours are TextViews, so a swap would
      // still compile but bind the wrong views.
      return new FutureReservationItemBinding((FrameLayout) rootView, container, entranceField,
          entranceLabel, lotNameField, orderNumber, parkingPassButton, reservationDateField,
          reservationLabel, showMoreButton, startEndTimePeriod, vehiclePlate);
    }
    // id holds the last id tried. For example, if vehiclePlate alone is absent, the ten earlier
    // lookups pass, and the message ends in id/vehiclePlate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
