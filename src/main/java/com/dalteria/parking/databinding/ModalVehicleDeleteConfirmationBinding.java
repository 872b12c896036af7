/*
 * Inflates or wraps the modal_vehicle_delete_confirmation layout and exposes its text views as
 * typed final fields under a ConstraintLayout root. Both inflate overloads end in bind, which
 * finds each required id below the root and returns a binding only when all are present. The first
 * absent id ends binding with a NullPointerException carrying its resource name.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and filled only by bind through the private constructor, so each instance
 * refers to views that were all found.
 */
public final class ModalVehicleDeleteConfirmationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmation;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  private ModalVehicleDeleteConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmation, @NonNull TextView message, @NonNull TextView noButton,
      @NonNull TextView okButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmation = confirmation;
    this.message = message;
    this.noButton = noButton;
    this.okButton = okButton;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalVehicleDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for the root's layout params and, when attachToParent is true, as the container
   * to add it to; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static ModalVehicleDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root instead of parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.modal_vehicle_delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalVehicleDeleteConfirmationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Any failed lookup jumps out of this block past the return to the single throw below.
    missingId: {
      id = R.id.confirmation;
      TextView confirmation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Checked last, so title is reported only when confirmation, message, noButton and okButton
      // were all found.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup, so a root of another type throws
      // ClassCastException here.
      return new ModalVehicleDeleteConfirmationBinding((ConstraintLayout) rootView, confirmation,
          message, noButton, okButton, title);
    }
    // For example, a layout without noButton leaves id equal to R.id.noButton, and the resource
    // name ends in id/noButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
