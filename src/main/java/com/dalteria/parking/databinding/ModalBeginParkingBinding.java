/*
 * Binds the modal_begin_parking layout, a ConstraintLayout root with eight required children: a
 * Button, two ImageButtons, four TextViews and a CardView container. Both inflate overloads build
 * the view tree and route it to bind. bind resolves each child by id under the root and either
 * returns a binding with every field set or throws, naming the first id it could not find. The
 * fields are public and final, and no text or listeners are set here, so callers read and wire the
 * views themselves.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ModalBeginParkingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button beginParkingButton;

  @NonNull
  public final TextView enteringTitle;

  @NonNull
  public final TextView garageAddress;

  @NonNull
  public final ImageButton garageCloseButton;

  @NonNull
  public final ImageButton garageInfoButton;

  @NonNull
  public final TextView garageName;

  /**
   * Declared as TextView, so bind accepts any TextView subclass in the layout for this id.
   */
  @NonNull
  public final TextView monthlyInfoButton;

  /**
   * The cast in bind targets the androidx CardView, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final CardView touchLessParkingBeginContainer;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private ModalBeginParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button beginParkingButton, @NonNull TextView enteringTitle,
      @NonNull TextView garageAddress, @NonNull ImageButton garageCloseButton,
      @NonNull ImageButton garageInfoButton, @NonNull TextView garageName,
      @NonNull TextView monthlyInfoButton, @NonNull CardView touchLessParkingBeginContainer) {
    this.rootView = rootView;
    this.beginParkingButton = beginParkingButton;
    this.enteringTitle = enteringTitle;
    this.garageAddress = garageAddress;
    this.garageCloseButton = garageCloseButton;
    this.garageInfoButton = garageInfoButton;
    this.garageName = garageName;
    this.monthlyInfoButton = monthlyInfoButton;
    this.touchLessParkingBeginContainer = touchLessParkingBeginContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBeginParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBeginParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false. An attach,
    // if requested, follows with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.modal_begin_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBeginParkingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If garageInfoButton is absent, the fifth check breaks with id
    // holding R.id.garageInfoButton, garageName and later ids are never searched, and the
    // exception names garageInfoButton.
    missingId: {
      id = R.id.beginParkingButton;
      Button beginParkingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (beginParkingButton == null) {
        break missingId;
      }

      id = R.id.enteringTitle;
      TextView enteringTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enteringTitle == null) {
        break missingId;
      }

      id = R.id.garageAddress;
      TextView garageAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (garageAddress == null) {
        break missingId;
      }

      id = R.id.garageCloseButton;
      ImageButton garageCloseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (garageCloseButton == null) {
        break missingId;
      }

      id = R.id.garageInfoButton;
      ImageButton garageInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (garageInfoButton == null) {
        break missingId;
      }

      id = R.id.garageName;
      TextView garageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (garageName == null) {
        break missingId;
      }

      id = R.id.monthlyInfoButton;
      TextView monthlyInfoButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyInfoButton == null) {
        break missingId;
      }

      id = R.id.touchLessParkingBeginContainer;
      CardView touchLessParkingBeginContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (touchLessParkingBeginContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ModalBeginParkingBinding((ConstraintLayout) rootView, beginParkingButton,
          enteringTitle, garageAddress, garageCloseButton, garageInfoButton, garageName,
          monthlyInfoButton, touchLessParkingBeginContainer);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
