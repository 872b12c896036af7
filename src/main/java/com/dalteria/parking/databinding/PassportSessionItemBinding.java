/*
 * Gives typed, non-null access to the child views of the passport_session_item layout, whose root
 * is a CardView. Both inflate overloads build the view tree and then pass its root to bind. bind
 * looks up fourteen child ids in a fixed order and builds the holder only once every one is found.
 * A missing id stops the lookups and becomes a NullPointerException naming that id, so callers get
 * either a fully filled object or none. The object holds only these references and never reassigns
 * them.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class PassportSessionItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView addTimeButton;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView locationCodeField;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final AppCompatTextView timeLeft;

  @NonNull
  public final TextView timeLeftLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBackground;

  /**
   * A ConstraintLayout Barrier positions against other views rather than drawing content, yet bind
   * checks that it is present just like the visible children.
   */
  @NonNull
  public final Barrier topBackgroundBottomBarrier;

  @NonNull
  public final TextView vehiclePlate;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private PassportSessionItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView addTimeButton, @NonNull ImageView arrow,
      @NonNull View bottomBackground, @NonNull TextView endTime,
      @NonNull TextView locationCodeField, @NonNull TextView lotName,
      @NonNull TextView orderNumber, @NonNull TextView startTime,
      @NonNull AppCompatTextView timeLeft, @NonNull TextView timeLeftLabel,
      @NonNull TextView title, @NonNull View topBackground,
      @NonNull Barrier topBackgroundBottomBarrier, @NonNull TextView vehiclePlate) {
    this.rootView = rootView;
    this.addTimeButton = addTimeButton;
    this.arrow = arrow;
    this.bottomBackground = bottomBackground;
    this.endTime = endTime;
    this.locationCodeField = locationCodeField;
    this.lotName = lotName;
    this.orderNumber = orderNumber;
    this.startTime = startTime;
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
  public static PassportSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attaching, because inflate with attach true returns the parent
    // instead of the new root; adding the root by hand below keeps bind working on the root.
    View root = inflater.inflate(R.layout.passport_session_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportSessionItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The labeled block acts as a structured jump: any break leaves id holding the value assigned
    // just before the failing lookup, which the code after the block turns into the error message.
    missingId: {
      id = R.id.addTimeButton;
      AppCompatTextView addTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (addTimeButton == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottomBackground;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.locationCodeField;
      TextView locationCodeField = ViewBindings.findChildViewById(rootView, id);
      if (locationCodeField == null) {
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

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      AppCompatTextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.timeLeftLabel;
      TextView timeLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftLabel == null) {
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

      id = R.id.topBackgroundBottomBarrier;
      Barrier topBackgroundBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundBottomBarrier == null) {
        break missingId;
      }

      id = R.id.vehiclePlate;
      TextView vehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlate == null) {
        break missingId;
      }

      // The root is cast to CardView only after all children are found, so a root of another type
      // fails with a ClassCastException rather than the missing-view error.
      return new PassportSessionItemBinding((CardView) rootView, addTimeButton, arrow,
          bottomBackground, endTime, locationCodeField, lotName, orderNumber, startTime, timeLeft,
          timeLeftLabel, title, topBackground, topBackgroundBottomBarrier, vehiclePlate);
    }
    // getResourceName expands the numeric id into a package:type/entry name, so a missing arrow
    // gives a message ending in id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
