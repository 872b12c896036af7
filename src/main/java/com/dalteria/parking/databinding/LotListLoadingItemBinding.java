/*
 * Binds the placeholder views of the lot_list_loading_item layout, whose root is a ShimmerLayout.
 * inflate creates the tree and calls bind. bind resolves the five child placeholders by ID and
 * throws, naming the first absent one, if any is missing.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LotListLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * The placeholders are typed as plain View, so any view class with these IDs passes bind.
   */
  @NonNull
  public final View distance;

  @NonNull
  public final View image;

  @NonNull
  public final View name;

  @NonNull
  public final View price;

  /**
   * The same object as rootView, because bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final View subname;

  private LotListLoadingItemBinding(@NonNull ShimmerLayout rootView, @NonNull View distance,
      @NonNull View image, @NonNull View name, @NonNull View price,
      @NonNull ShimmerLayout shimmerLayout, @NonNull View subname) {
    this.rootView = rootView;
    this.distance = distance;
    this.image = image;
    this.name = name;
    this.price = price;
    this.shimmerLayout = shimmerLayout;
    this.subname = subname;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotListLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotListLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params, and attachToParent
    // true requires it to be non-null.
    View root = inflater.inflate(R.layout.lot_list_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotListLoadingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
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

      // The root is cast rather than searched, so id keeps the previous value. A root that is not
      // a ShimmerLayout throws ClassCastException.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      id = R.id.subname;
      View subname = ViewBindings.findChildViewById(rootView, id);
      if (subname == null) {
        break missingId;
      }

      return new LotListLoadingItemBinding((ShimmerLayout) rootView, distance, image, name, price,
          shimmerLayout, subname);
    }
    // Only a break reaches this line, so id names the first placeholder, in lookup order, that was
    // not found. subname is checked last, so it is reported only when the other four exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
