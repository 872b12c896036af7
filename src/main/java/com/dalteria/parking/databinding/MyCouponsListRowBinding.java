/*
 * Provides typed access to the views of one my_coupons_list_row layout: title, subtitle, address,
 * icon, a separator and a view-coupon area. inflate builds the row, optionally attaches it to a
 * parent, and passes it to bind. bind resolves seven IDs in field order and wraps them together
 * with the ConstraintLayout root. The result is immutable, and a missing ID ends bind with a
 * NullPointerException naming it.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class MyCouponsListRowBinding {
  private final ConstraintLayout rootView;

  public final TextView myCouponAddressTextView;

  public final ImageView myCouponIcon;

  public final TextView myCouponSubtitleTextView;

  public final TextView myCouponTitleTextView;

  public final View titleSeparator;

  /**
   * Typed RelativeLayout. The view with ID viewCouponLayout must be of that class, or bind fails
   * on the assignment.
   */
  public final RelativeLayout viewCouponLayout;

  public final TextView viewCouponTextView;

  private MyCouponsListRowBinding(ConstraintLayout rootView,
      TextView myCouponAddressTextView, ImageView myCouponIcon,
      TextView myCouponSubtitleTextView, TextView myCouponTitleTextView,
      View titleSeparator, RelativeLayout viewCouponLayout,
      TextView viewCouponTextView) {
    this.rootView = rootView;
    this.myCouponAddressTextView = myCouponAddressTextView;
    this.myCouponIcon = myCouponIcon;
    this.myCouponSubtitleTextView = myCouponSubtitleTextView;
    this.myCouponTitleTextView = myCouponTitleTextView;
    this.titleSeparator = titleSeparator;
    this.viewCouponLayout = viewCouponLayout;
    this.viewCouponTextView = viewCouponTextView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MyCouponsListRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyCouponsListRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies LayoutParams. The row is attached solely by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_coupons_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result goes into a typed local. A view of the wrong class under an ID therefore
   * throws ClassCastException at that line instead of being reported as missing.
   */
  public static MyCouponsListRowBinding bind(View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw, and id is always the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.myCouponAddressTextView;
      TextView myCouponAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (myCouponAddressTextView == null) {
        break missingId;
      }

      id = R.id.myCouponIcon;
      ImageView myCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (myCouponIcon == null) {
        break missingId;
      }

      id = R.id.myCouponSubtitleTextView;
      TextView myCouponSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myCouponSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.myCouponTitleTextView;
      TextView myCouponTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myCouponTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.viewCouponLayout;
      RelativeLayout viewCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponLayout == null) {
        break missingId;
      }

      id = R.id.viewCouponTextView;
      TextView viewCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponTextView == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new MyCouponsListRowBinding((ConstraintLayout) rootView, myCouponAddressTextView,
          myCouponIcon, myCouponSubtitleTextView, myCouponTitleTextView, titleSeparator,
          viewCouponLayout, viewCouponTextView);
    }
    // Example: if every view exists except titleSeparator, five lookups succeed and id is
    // R.id.titleSeparator. The exception message carries that resource name, and viewCouponLayout
    // and viewCouponTextView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
