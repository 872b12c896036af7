/*
 * Binds the fourteen child views of one lot_list_item row, a mix of text, image, container, button
 * and divider views, to final fields on a ConstraintLayout root. A row is built either by inflate,
 * which creates the tree and calls bind, or by calling bind alone on an existing tree. bind
 * searches for the children in field order and builds the binding only after every lookup
 * succeeds. The first failure ends the search with a NullPointerException that names that ID.
 * Beyond these view references the instance keeps no other state.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.ParkingCredentialsView;

public final class LotListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout amenities;

  @NonNull
  public final Button bookNowButton;

  @NonNull
  public final TextView distance;

  /**
   * A separate ID from distance, so the layout must contain both views for bind to succeed.
   */
  @NonNull
  public final TextView distanceBottom;

  @NonNull
  public final TextView driveUpLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ParkingCredentialsView parkingCredentialsView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView viewDetails;

  /**
   * Declared as View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private LotListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout amenities, @NonNull Button bookNowButton, @NonNull TextView distance,
      @NonNull TextView distanceBottom, @NonNull TextView driveUpLabel, @NonNull ImageView image,
      @NonNull ConstraintLayout imageContainer, @NonNull TextView name,
      @NonNull ParkingCredentialsView parkingCredentialsView, @NonNull TextView price,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView viewDetails,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.address = address;
    this.amenities = amenities;
    this.bookNowButton = bookNowButton;
    this.distance = distance;
    this.distanceBottom = distanceBottom;
    this.driveUpLabel = driveUpLabel;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.parkingCredentialsView = parkingCredentialsView;
    this.price = price;
    this.priceContainer = priceContainer;
    this.viewDetails = viewDetails;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only provides layout params for the root, and
    // any attaching is done below.
    View root = inflater.inflate(R.layout.lot_list_item, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, which skips the constructor and
    // reaches the throw below.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amenities;
      LinearLayout amenities = ViewBindings.findChildViewById(rootView, id);
      if (amenities == null) {
        break missingId;
      }

      id = R.id.bookNowButton;
      // The layout must hold a Button, or a subclass, under this ID. Any other class throws
      // ClassCastException here rather than the missing-view error.
      Button bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceBottom;
      TextView distanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (distanceBottom == null) {
        break missingId;
      }

      id = R.id.driveUpLabel;
      TextView driveUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (driveUpLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parkingCredentialsView;
      // The view under this ID must be a ParkingCredentialsView, because the assignment casts the
      // generic result to that type.
      ParkingCredentialsView parkingCredentialsView = ViewBindings.findChildViewById(rootView, id);
      if (parkingCredentialsView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Every child has been found by this point, so a
      // wrong root type is the only failure left, and it fails as a ClassCastException.
      return new LotListItemBinding((ConstraintLayout) rootView, address, amenities, bookNowButton,
          distance, distanceBottom, driveUpLabel, image, imageContainer, name, parkingCredentialsView,
          price, priceContainer, viewDetails, viewDivider);
    }
    // id keeps the ID of the lookup that broke out. If name is absent, for example, the message
    // names name, and parkingCredentialsView through viewDivider are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
