/*
 * Binds the my_coupons_fragment layout, exposing its coupon list, zero-state views and two action
 * bars through typed fields. inflate builds the tree and passes it to bind, or callers hand bind a
 * tree they already have. bind finds eight children by ID in field order. For the two action bars
 * it wraps the found view with DashboardActionBarBinding.bind, so callers reach their inner views
 * through a nested binding rather than a bare View. Any missing ID makes bind throw, naming that
 * ID.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class MyCouponsFragmentBinding {
  private final ConstraintLayout rootView;

  public final ImageView coupeImageView;

  public final RecyclerView couponsRecyclerView;

  public final TextView haventMarkedCouponsTextView;

  /**
   * A nested binding built from the view found under R.id.myCouponsActionBar, not the raw view.
   * Reach the action bar's own children through its fields.
   */
  public final DashboardActionBarBinding myCouponsActionBar;

  public final ConstraintLayout myCouponsListLayout;

  /**
   * Built the same way as myCouponsActionBar, but from the view with ID
   * myCouponsZeroStateActionBar.
   */
  public final DashboardActionBarBinding myCouponsZeroStateActionBar;

  public final ConstraintLayout myCouponsZeroStateLayout;

  public final TextView youCanAddTextView;

  private MyCouponsFragmentBinding(ConstraintLayout rootView,
      ImageView coupeImageView, RecyclerView couponsRecyclerView,
      TextView haventMarkedCouponsTextView,
      DashboardActionBarBinding myCouponsActionBar,
      ConstraintLayout myCouponsListLayout,
      DashboardActionBarBinding myCouponsZeroStateActionBar,
      ConstraintLayout myCouponsZeroStateLayout, TextView youCanAddTextView) {
    this.rootView = rootView;
    this.coupeImageView = coupeImageView;
    this.couponsRecyclerView = couponsRecyclerView;
    this.haventMarkedCouponsTextView = haventMarkedCouponsTextView;
    this.myCouponsActionBar = myCouponsActionBar;
    this.myCouponsListLayout = myCouponsListLayout;
    this.myCouponsZeroStateActionBar = myCouponsZeroStateActionBar;
    this.myCouponsZeroStateLayout = myCouponsZeroStateLayout;
    this.youCanAddTextView = youCanAddTextView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MyCouponsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyCouponsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's LayoutParams. Attaching is
    // left to the addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_coupons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyCouponsFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.coupeImageView;
      ImageView coupeImageView = ViewBindings.findChildViewById(rootView, id);
      if (coupeImageView == null) {
        break missingId;
      }

      id = R.id.couponsRecyclerView;
      RecyclerView couponsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponsRecyclerView == null) {
        break missingId;
      }

      id = R.id.haventMarkedCouponsTextView;
      TextView haventMarkedCouponsTextView = ViewBindings.findChildViewById(rootView, id);
      if (haventMarkedCouponsTextView == null) {
        break missingId;
      }

      id = R.id.myCouponsActionBar;
      // Typed as plain View because it is only handed to DashboardActionBarBinding.bind. The null
      // check has to come first so that call never receives null.
      View myCouponsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsActionBar == null) {
        break missingId;
      }
      // Runs as soon as the action bar is found, before the remaining lookups. Any failure inside
      // this nested bind therefore surfaces ahead of checks for myCouponsListLayout and the later
      // IDs.
      DashboardActionBarBinding binding_myCouponsActionBar = DashboardActionBarBinding.bind(myCouponsActionBar);

      id = R.id.myCouponsListLayout;
      ConstraintLayout myCouponsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsListLayout == null) {
        break missingId;
      }

      id = R.id.myCouponsZeroStateActionBar;
      View myCouponsZeroStateActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsZeroStateActionBar == null) {
        break missingId;
      }
      DashboardActionBarBinding binding_myCouponsZeroStateActionBar = DashboardActionBarBinding.bind(myCouponsZeroStateActionBar);

      id = R.id.myCouponsZeroStateLayout;
      ConstraintLayout myCouponsZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsZeroStateLayout == null) {
        break missingId;
      }

      id = R.id.youCanAddTextView;
      TextView youCanAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (youCanAddTextView == null) {
        break missingId;
      }

      // Stores the nested bindings, not the raw action-bar views, in the two
      // DashboardActionBarBinding fields.
      return new MyCouponsFragmentBinding((ConstraintLayout) rootView, coupeImageView,
          couponsRecyclerView, haventMarkedCouponsTextView, binding_myCouponsActionBar,
          myCouponsListLayout, binding_myCouponsZeroStateActionBar, myCouponsZeroStateLayout,
          youCanAddTextView);
    }
    // Example: if coupeImageView is missing, the very first lookup breaks and id stays
    // R.id.coupeImageView. None of the later views, including both action bars, are searched or
    // bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
