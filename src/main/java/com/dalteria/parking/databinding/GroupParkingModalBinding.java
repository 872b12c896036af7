/*
 * Binds the group_parking_modal layout's three required views to fields. inflate creates the tree
 * and passes its root to bind, which looks up each view and builds the binding only when all three
 * are present, throwing a NullPointerException with the resource name otherwise.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final fields keep each binding tied to the single view tree it was built from.
 */
public final class GroupParkingModalBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView message;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private GroupParkingModalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull LinearLayout contentView, @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.contentView = contentView;
    this.message = message;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupParkingModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupParkingModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns the layout's root rather than parent; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.group_parking_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupParkingModalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checked in alphabetical order of ID name, so with button and message both absent, button is
    // reported; a break skips straight to the throw.
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // three views were found.
      return new GroupParkingModalBinding((ConstraintLayout) rootView, button, contentView, message);
    }
    // The message carries the full resource name, for example one ending in :id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
