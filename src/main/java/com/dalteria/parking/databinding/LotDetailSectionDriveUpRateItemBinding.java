/*
 * Binds the lot_detail_section_drive_up_rate_item layout, a ConstraintLayout root holding price
 * and time texts, to typed fields. The inflate overloads create a standalone item and optionally
 * add it to a parent. bind throws naming the first required child that is missing.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class LotDetailSectionDriveUpRateItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  private LotDetailSectionDriveUpRateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView price, @NonNull TextView time) {
    this.rootView = rootView;
    this.price = price;
    this.time = time;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotDetailSectionDriveUpRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotDetailSectionDriveUpRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item layout params from parent without
    // attaching it. The addView below attaches it only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lot_detail_section_drive_up_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotDetailSectionDriveUpRateItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast here, so bind throws ClassCastException for a root that is not a
      // ConstraintLayout, even when both children exist.
      return new LotDetailSectionDriveUpRateItemBinding((ConstraintLayout) rootView, price, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
