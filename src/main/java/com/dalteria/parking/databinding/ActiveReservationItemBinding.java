/*
 * Binds the active reservation item, a FrameLayout root with eleven children. They show the lot,
 * entrance, expiration, order number, plate and date, plus a pass button, a show-more icon and two
 * background views. Callers either inflate it or bind an existing view. bind looks up each child
 * by ID and returns a binding with final references only when all eleven resolve. The first ID
 * that cannot be found ends the lookup and is reported by name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class ActiveReservationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, like topBackground, so any widget type is accepted under this ID and
   * only its presence is checked.
   */
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final TextView entrance;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final TextView orderNumber;

  /**
   * Must inflate as an AppCompatTextView or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView parkingPassButton;

  @NonNull
  public final TextView reservationDateField;

  @NonNull
  public final ImageView showMoreButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBackground;

  @NonNull
  public final TextView vehiclePlate;

  private ActiveReservationItemBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomBackground, @NonNull TextView entrance, @NonNull TextView expiration,
      @NonNull TextView lotName, @NonNull TextView orderNumber,
      @NonNull AppCompatTextView parkingPassButton, @NonNull TextView reservationDateField,
      @NonNull ImageView showMoreButton, @NonNull TextView title, @NonNull View topBackground,
      @NonNull TextView vehiclePlate) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.entrance = entrance;
    this.expiration = expiration;
    this.lotName = lotName;
    this.orderNumber = orderNumber;
    this.parkingPassButton = parkingPassButton;
    this.reservationDateField = reservationDateField;
    this.showMoreButton = showMoreButton;
    this.title = title;
    this.topBackground = topBackground;
    this.vehiclePlate = vehiclePlate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added by hand when requested. With attachToParent true the
    // parent must be non-null, and bind always receives the item root, never the parent.
    View root = inflater.inflate(R.layout.active_reservation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveReservationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBackground;
      // findChildViewById searches beneath the root, so the root's own ID is never matched here.
      // Every ID below must belong to a descendant.
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.entrance;
      TextView entrance = ViewBindings.findChildViewById(rootView, id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.lotName;
      TextView lotName = ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.parkingPassButton;
      AppCompatTextView parkingPassButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingPassButton == null) {
        break missingId;
      }

      id = R.id.reservationDateField;
      TextView reservationDateField = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateField == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      ImageView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.vehiclePlate;
      TextView vehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlate == null) {
        break missingId;
      }

      // All eleven references are non-null at this point, because each null result left the block
      // earlier.
      return new ActiveReservationItemBinding((FrameLayout) rootView, bottomBackground, entrance,
          expiration, lotName, orderNumber, parkingPassButton, reservationDateField, showMoreButton,
          title, topBackground, vehiclePlate);
    }
    // If the root lacked, say, topBackground, id would still hold R.id.topBackground here, and
    // that resource name would go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
