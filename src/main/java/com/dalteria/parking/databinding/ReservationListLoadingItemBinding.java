/*
 * Binds the reservation_list_loading_item layout, whose root is a ShimmerLayout, to an object with
 * typed references to the root and four plain View children. The inflate overloads inflate the
 * layout and hand its root to bind; bind looks each child up by id and throws on the first missing
 * one. The children are untyped Views, so callers get only generic View operations without
 * casting.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalteria.parking.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import androidx.viewbinding.ViewBindings;

public final class ReservationListLoadingItemBinding {
  private final ShimmerLayout rootView;

  public final View distance;

  public final View image;

  public final View name;

  public final View price;

  /**
   * Holds the same object as rootView; the root is exposed under two names.
   */
  public final ShimmerLayout shimmerLayout;

  public final View subname;

  private ReservationListLoadingItemBinding(ShimmerLayout rootView, View distance, View image,
      View name, View price, ShimmerLayout shimmerLayout, View subname) {
    this.rootView = rootView;
    this.distance = distance;
    this.image = image;
    this.name = name;
    this.price = price;
    this.shimmerLayout = shimmerLayout;
    this.subname = subname;
  }

  public ShimmerLayout getRoot() {
    return rootView;
  }

  public static ReservationListLoadingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReservationListLoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the ShimmerLayout itself is returned and bound, even when a parent
    // is given.
    View root = inflater.inflate(R.layout.reservation_list_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReservationListLoadingItemBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A break jumps past the return to the error code, leaving id set to the child that was not
    // found.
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

      // Not looked up by id but taken from the root itself, so it can never trigger the
      // missing-view error; a root of another type throws ClassCastException here.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      id = R.id.subname;
      View subname = ViewBindings.findChildViewById(rootView, id);
      if (subname == null) {
        break missingId;
      }

      // The root is cast a second time, so the rootView and shimmerLayout arguments are the same
      // object.
      return new ReservationListLoadingItemBinding((ShimmerLayout) rootView, distance, image, name,
          price, shimmerLayout, subname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
