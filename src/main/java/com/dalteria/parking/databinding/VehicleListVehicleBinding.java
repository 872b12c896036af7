/*
 * Binds the vehicle_list_vehicle layout, whose root is a SwipeRevealLayout, exposing eight
 * looked-up child views plus the root itself under the swipeRevealLayout field. inflate creates
 * the tree and bind checks the children in order, throwing a NullPointerException with the
 * resource name of the first one missing. Unlike the other references, swipeRevealLayout is taken
 * straight from the root by a cast, so it can never be reported as missing.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dalteria.parking.R;

public final class VehicleListVehicleBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView deleteLabel;

  /**
   * Held as a plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView monthlyLabel;

  @NonNull
  public final TextView subtitle;

  /**
   * Refers to the same object as rootView; bind passes the root in both positions.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView title;

  private VehicleListVehicleBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView deleteLabel, @NonNull View footer,
      @NonNull ImageView icon, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView monthlyLabel, @NonNull TextView subtitle,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.deleteLabel = deleteLabel;
    this.footer = footer;
    this.icon = icon;
    this.itemContainer = itemContainer;
    this.monthlyLabel = monthlyLabel;
    this.subtitle = subtitle;
    this.swipeRevealLayout = swipeRevealLayout;
    this.title = title;
  }

  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleListVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleListVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_list_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleListVehicleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Up to eight IDs can be reported here; the root cast partway through does not change id, so
    // it never affects which name the message shows.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.deleteLabel;
      TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.monthlyLabel;
      TextView monthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast comes before the title lookup, so if the root is some other class,
      // ClassCastException is thrown here, ahead of any title check and any NullPointerException
      // for it.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both arguments end up as the
      // same SwipeRevealLayout.
      return new VehicleListVehicleBinding((SwipeRevealLayout) rootView, arrowImageView, deleteLabel,
          footer, icon, itemContainer, monthlyLabel, subtitle, swipeRevealLayout, title);
    }
    // For example, a row layout lacking deleteLabel passes the arrowImageView check, breaks at the
    // second step, and the message carries deleteLabel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
