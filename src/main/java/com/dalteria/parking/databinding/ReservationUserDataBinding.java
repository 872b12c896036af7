/*
 * Binds the reservation_user_data layout, a ConstraintLayout with three required children, to an
 * object exposing typed references to them. inflate inflates without attaching, optionally adds
 * the root to a parent, and passes it to bind, which looks up each child once and throws naming
 * the first that is missing.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ReservationUserDataBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View-level operations are available.
   */
  public final View infoHeaderSeparator;

  public final TextView userData;

  public final TextView userEditLabel;

  /**
   * Private; built only by bind after every child reference has been checked for null.
   */
  private ReservationUserDataBinding(ConstraintLayout rootView, View infoHeaderSeparator,
      TextView userData, TextView userEditLabel) {
    this.rootView = rootView;
    this.infoHeaderSeparator = infoHeaderSeparator;
    this.userData = userData;
    this.userEditLabel = userEditLabel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ReservationUserDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReservationUserDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.reservation_user_data, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReservationUserDataBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks here with id still set to the missing view's id.
    missingId: {
      // Order matters for reporting: if infoHeaderSeparator and userData are both missing, the
      // message names infoHeaderSeparator.
      id = R.id.infoHeaderSeparator;
      View infoHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.userData;
      TextView userData = ViewBindings.findChildViewById(rootView, id);
      if (userData == null) {
        break missingId;
      }

      id = R.id.userEditLabel;
      TextView userEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (userEditLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ReservationUserDataBinding((ConstraintLayout) rootView, infoHeaderSeparator,
          userData, userEditLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
