/*
 * Binds the lot_detail_section_drive_up_coupon_footer layout's add-mobile-coupon button and space
 * subject text to typed fields. As in the amenities binding, inflate attaches the views directly
 * into the given parent and then binds that parent, so the parent is the root.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class LotDetailSectionDriveUpCouponFooterBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addMobileCouponButton;

  @NonNull
  public final TextView spaceSubject;

  private LotDetailSectionDriveUpCouponFooterBinding(@NonNull View rootView,
      @NonNull Button addMobileCouponButton, @NonNull TextView spaceSubject) {
    this.rootView = rootView;
    this.addMobileCouponButton = addMobileCouponButton;
    this.spaceSubject = spaceSubject;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LotDetailSectionDriveUpCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since the views would have
    // nowhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.lot_detail_section_drive_up_coupon_footer, parent);
    // bind then searches the parent's children for both ids.
    return bind(parent);
  }

  @NonNull
  public static LotDetailSectionDriveUpCouponFooterBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.addMobileCouponButton;
      Button addMobileCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (addMobileCouponButton == null) {
        break missingId;
      }

      id = R.id.spaceSubject;
      TextView spaceSubject = ViewBindings.findChildViewById(rootView, id);
      if (spaceSubject == null) {
        break missingId;
      }

      return new LotDetailSectionDriveUpCouponFooterBinding(rootView, addMobileCouponButton,
          spaceSubject);
    }
    // If both views are missing, only addMobileCouponButton is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
