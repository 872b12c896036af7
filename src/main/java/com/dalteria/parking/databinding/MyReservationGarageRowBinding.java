/*
 * Binds the my_reservation_garage_row layout, whose root is a RelativeLayout, to two image views
 * and two text views. inflate builds the row and calls bind. bind checks the four IDs in field
 * order and either returns the filled holder or throws naming the first missing ID.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class MyReservationGarageRowBinding {
  private final RelativeLayout rootView;

  public final ImageView arrowImageView;

  public final ImageView icon;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  private MyReservationGarageRowBinding(RelativeLayout rootView,
      ImageView arrowImageView, ImageView icon,
      TextView subtitleTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.icon = icon;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns a RelativeLayout because this row's root is cast to that class in bind.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MyReservationGarageRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyReservationGarageRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the row is added to parent below, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.my_reservation_garage_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyReservationGarageRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new MyReservationGarageRowBinding((RelativeLayout) rootView, arrowImageView, icon,
          subtitleTextView, titleTextView);
    }
    // Example: if only icon is missing, arrowImageView is found first and id then stops at
    // R.id.icon. The subtitle and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
