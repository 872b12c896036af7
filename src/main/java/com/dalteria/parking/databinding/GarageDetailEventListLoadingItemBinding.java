/*
 * Binds a loading placeholder row whose root is a ShimmerLayout holding five plain View children:
 * distance, image, name, price and subname. inflate builds
 * R.layout.garage_detail_event_list_loading_item and passes the root to bind. bind looks up each
 * child without a cast, so any view class serves for them. It then returns a binding in which the
 * root also serves as shimmerLayout, or throws a NullPointerException naming the first missing id.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalteria.parking.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import androidx.viewbinding.ViewBindings;

public final class GarageDetailEventListLoadingItemBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * Typed as plain View because bind does no cast, so callers can use only View methods on these
   * children.
   */
  @NonNull
  public final View distance;

  @NonNull
  public final View image;

  @NonNull
  public final View name;

  @NonNull
  public final View price;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final View subname;

  private GarageDetailEventListLoadingItemBinding(@NonNull ShimmerLayout rootView,
      @NonNull View distance, @NonNull View image, @NonNull View name, @NonNull View price,
      @NonNull ShimmerLayout shimmerLayout, @NonNull View subname) {
    this.rootView = rootView;
    this.distance = distance;
    this.image = image;
    this.name = name;
    this.price = price;
    this.shimmerLayout = shimmerLayout;
    this.subname = subname;
  }

  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarageDetailEventListLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarageDetailEventListLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; attaching through the inflater would return the parent instead of the
    // ShimmerLayout root.
    View root = inflater.inflate(R.layout.garage_detail_event_list_loading_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarageDetailEventListLoadingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.distance;
      View distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root itself, cast instead of looked up. This cast runs before the subname lookup, so a
      // root of another class throws ClassCastException even when subname is absent.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      id = R.id.subname;
      View subname = ViewBindings.findChildViewById(rootView, id);
      if (subname == null) {
        break missingId;
      }

      // rootView is passed twice, so rootView and shimmerLayout name one object.
      return new GarageDetailEventListLoadingItemBinding((ShimmerLayout) rootView, distance, image,
          name, price, shimmerLayout, subname);
    }
    // id holds the last id tried; if only subname is absent, the message ends in id/subname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
