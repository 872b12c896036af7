/*
 * Holds references to the placeholder views of the my_coupons_list_loading_item layout, whose root
 * is a ShimmerLayout from the supercharge shimmer library. bind finds five placeholders by ID and
 * takes the root itself as the sixth reference. It throws on the first ID it cannot find.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class MyCouponsListLoadingItemBinding {
  private final ShimmerLayout rootView;

  public final View distance;

  public final View image;

  public final View name;

  public final View price;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an ID lookup.
   */
  public final ShimmerLayout shimmerLayout;

  public final View subname;

  private MyCouponsListLoadingItemBinding(ShimmerLayout rootView, View distance,
      View image, View name, View price,
      ShimmerLayout shimmerLayout, View subname) {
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

  public static MyCouponsListLoadingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must be non-null in that case. With
   * false, the inflated row is returned detached.
   */
  public static MyCouponsListLoadingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_coupons_list_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyCouponsListLoadingItemBinding bind(View rootView) {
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

      // A root that is not a ShimmerLayout fails here with ClassCastException. This happens after
      // the four earlier lookups and before subname is checked.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      id = R.id.subname;
      View subname = ViewBindings.findChildViewById(rootView, id);
      if (subname == null) {
        break missingId;
      }

      return new MyCouponsListLoadingItemBinding((ShimmerLayout) rootView, distance, image, name,
          price, shimmerLayout, subname);
    }
    // id still holds the ID whose lookup returned null. For example, it is R.id.subname when only
    // that placeholder is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
