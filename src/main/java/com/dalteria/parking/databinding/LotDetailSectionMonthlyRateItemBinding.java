/*
 * Binds the three child views of the lot_detail_section_monthly_rate_item layout, whose root is a
 * ConstraintLayout, to final fields. Either inflate overload builds the tree and passes it to
 * bind. bind can also be called directly on an existing tree, and it throws if any of the three
 * children is absent.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class LotDetailSectionMonthlyRateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthlyRateName;

  @NonNull
  public final RadioButton monthlyRateNameRadio;

  @NonNull
  public final TextView monthlyRatePrice;

  private LotDetailSectionMonthlyRateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthlyRateName, @NonNull RadioButton monthlyRateNameRadio,
      @NonNull TextView monthlyRatePrice) {
    this.rootView = rootView;
    this.monthlyRateName = monthlyRateName;
    this.monthlyRateNameRadio = monthlyRateNameRadio;
    this.monthlyRatePrice = monthlyRatePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotDetailSectionMonthlyRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotDetailSectionMonthlyRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A non-null parent only supplies layout params, and
    // attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.lot_detail_section_monthly_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotDetailSectionMonthlyRateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.monthlyRateName;
      TextView monthlyRateName = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRateName == null) {
        break missingId;
      }

      id = R.id.monthlyRateNameRadio;
      // If the view under this ID is not a RadioButton, this assignment throws ClassCastException
      // instead of reporting a missing view.
      RadioButton monthlyRateNameRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRateNameRadio == null) {
        break missingId;
      }

      id = R.id.monthlyRatePrice;
      TextView monthlyRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRatePrice == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; any other root class
      // throws ClassCastException.
      return new LotDetailSectionMonthlyRateItemBinding((ConstraintLayout) rootView,
          monthlyRateName, monthlyRateNameRadio, monthlyRatePrice);
    }
    // id holds whichever lookup broke out. For example, if monthlyRateName is found but
    // monthlyRateNameRadio is not, the message names monthlyRateNameRadio and monthlyRatePrice is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
