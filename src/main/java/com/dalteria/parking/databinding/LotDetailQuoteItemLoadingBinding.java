/*
 * Binds the lot_detail_quote_item_loading layout, whose root must be a ShimmerLayout. inflate
 * builds the tree, and bind finds hours, price and title. These are all typed as plain View, so
 * only their presence is checked, not their class. The root is exposed twice, through getRoot and
 * through the shimmerLayout field, and both refer to the same object. An absent child id ends bind
 * with a NullPointerException naming it.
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

public final class LotDetailQuoteItemLoadingBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final View hours;

  @NonNull
  public final View price;

  /**
   * Not a child lookup: bind assigns rootView itself here, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final View title;

  private LotDetailQuoteItemLoadingBinding(@NonNull ShimmerLayout rootView, @NonNull View hours,
      @NonNull View price, @NonNull ShimmerLayout shimmerLayout, @NonNull View title) {
    this.rootView = rootView;
    this.hours = hours;
    this.price = price;
    this.shimmerLayout = shimmerLayout;
    this.title = title;
  }

  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotDetailQuoteItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotDetailQuoteItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.lot_detail_quote_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotDetailQuoteItemLoadingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hours;
      View hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This cast runs between the price and title lookups. With a root of another class, hours
      // and price are still checked first, so an absent hours or price reports
      // NullPointerException. If both are present, ClassCastException is thrown before title is
      // looked up.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LotDetailQuoteItemLoadingBinding((ShimmerLayout) rootView, hours, price,
          shimmerLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
