/*
 * Exposes the views of one session card in typed fields: text fields, an add-time button, two
 * background views and a layout barrier. The inflate overloads inflate the layout and pass its
 * root to bind. Bind looks up twelve ids in a fixed order and throws on the first missing one.
 * Once built, the holder's references never change, so a list adapter can keep one per card and
 * reuse it.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class SessionItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView addTimeButton;

  /**
   * Typed as plain View, so bind accepts any view type under this id without a cast.
   */
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TextView locationCodeField;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final AppCompatTextView timeLeft;

  @NonNull
  public final TextView timeLeftLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBackground;

  /**
   * Barrier is a ConstraintLayout helper rather than a visible widget. It is still a required id,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier topBackgroundBottomBarrier;

  @NonNull
  public final TextView vehiclePlate;

  private SessionItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView addTimeButton,
      @NonNull View bottomBackground, @NonNull TextView expiration,
      @NonNull TextView locationCodeField, @NonNull TextView lotName, @NonNull TextView orderNumber,
      @NonNull AppCompatTextView timeLeft, @NonNull TextView timeLeftLabel,
      @NonNull TextView title, @NonNull View topBackground,
      @NonNull Barrier topBackgroundBottomBarrier, @NonNull TextView vehiclePlate) {
    this.rootView = rootView;
    this.addTimeButton = addTimeButton;
    this.bottomBackground = bottomBackground;
    this.expiration = expiration;
    this.locationCodeField = locationCodeField;
    this.lotName = lotName;
    this.orderNumber = orderNumber;
    this.timeLeft = timeLeft;
    this.timeLeftLabel = timeLeftLabel;
    this.title = title;
    this.topBackground = topBackground;
    this.topBackgroundBottomBarrier = topBackgroundBottomBarrier;
    this.vehiclePlate = vehiclePlate;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the card root rather than parent. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id holding that view's id, so the order below decides which name
    // the error shows. For example, with addTimeButton and bottomBackground found but expiration
    // missing, the message names expiration and the nine later ids are never checked.
    missingId: {
      id = R.id.addTimeButton;
      AppCompatTextView addTimeButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addTimeButton == null) {
        break missingId;
      }

      id = R.id.bottomBackground;
      // No cast is needed because the field type is View, so only a missing id can fail here.
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.locationCodeField;
      TextView locationCodeField = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationCodeField == null) {
        break missingId;
      }

      id = R.id.lotName;
      TextView lotName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      AppCompatTextView timeLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.timeLeftLabel;
      TextView timeLeftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLeftLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.topBackgroundBottomBarrier;
      // If the id exists but is attached to some other view type, this cast throws
      // ClassCastException rather than the missing-id error.
      Barrier topBackgroundBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundBottomBarrier == null) {
        break missingId;
      }

      id = R.id.vehiclePlate;
      TextView vehiclePlate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlate == null) {
        break missingId;
      }

      // The root is cast to CardView only after all twelve lookups succeed, so a layout with a
      // different root type passes every lookup and then fails here.
      return new SessionItemBinding((CardView) rootView, addTimeButton, bottomBackground,
          expiration, locationCodeField, lotName, orderNumber, timeLeft, timeLeftLabel, title,
          topBackground, topBackgroundBottomBarrier, vehiclePlate);
    }
    // The numeric id is turned into its full resource name, which ends in id/ plus the view name,
    // so the thrown message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
