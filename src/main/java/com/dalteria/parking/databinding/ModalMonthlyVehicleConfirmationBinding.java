/*
 * Binds the modal_monthly_vehicle_confirmation layout: a ConstraintLayout root with TextViews
 * message, noButton, title and yesButton. inflate builds the view tree and passes it to bind. bind
 * finds each TextView by ID and constructs the binding only if all four are present, otherwise it
 * throws naming the first absent one.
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

public final class ModalMonthlyVehicleConfirmationBinding {
  /**
   * Obtained by casting the view given to bind, so that view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesButton;

  private ModalMonthlyVehicleConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull TextView noButton, @NonNull TextView title,
      @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.message = message;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalMonthlyVehicleConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMonthlyVehicleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The view returned is then the layout root, and a
    // non-null parent only supplies its layout params.
    View root = inflater.inflate(R.layout.modal_monthly_vehicle_confirmation, parent, false);
    // A null parent with attachToParent true would fail on addView; attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalMonthlyVehicleConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it holds the ID that returned null.
    // Lookups go message, noButton, title, yesButton. For example, a missing noButton leaves id
    // equal to R.id.noButton and skips title and yesButton.
    missingId: {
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

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesButton;
      TextView yesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ModalMonthlyVehicleConfirmationBinding((ConstraintLayout) rootView, message,
          noButton, title, yesButton);
    }
    // The numeric ID becomes its resource name in the message. The exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
