/*
 * Holds typed references to the views of the lot_detail_section_monthly layout, so callers can
 * reach them without doing their own ID lookups. A caller either inflates the layout through one
 * of the inflate overloads, which pass the new tree to bind, or calls bind on a tree it already
 * has. bind resolves each required child by ID and builds the instance only when all of them are
 * present. Otherwise it throws, naming the first ID it could not find. The fields are final, so
 * the references stay fixed for the life of the binding.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class LotDetailSectionMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessCodeTitleDaily;

  @NonNull
  public final TextView businessPricing;

  @NonNull
  public final TextView monthlyParkingActionButton;

  @NonNull
  public final TextView monthlyParkingActionDescTextView;

  @NonNull
  public final TextView monthlyParkingDescTextView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * searching the children.
   */
  @NonNull
  public final LinearLayout monthlyParkingLayout;

  @NonNull
  public final LinearLayout monthlyRates;

  private LotDetailSectionMonthlyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessCodeTitleDaily, @NonNull TextView businessPricing,
      @NonNull TextView monthlyParkingActionButton,
      @NonNull TextView monthlyParkingActionDescTextView,
      @NonNull TextView monthlyParkingDescTextView, @NonNull LinearLayout monthlyParkingLayout,
      @NonNull LinearLayout monthlyRates) {
    this.rootView = rootView;
    this.accessCodeTitleDaily = accessCodeTitleDaily;
    this.businessPricing = businessPricing;
    this.monthlyParkingActionButton = monthlyParkingActionButton;
    this.monthlyParkingActionDescTextView = monthlyParkingActionDescTextView;
    this.monthlyParkingDescTextView = monthlyParkingDescTextView;
    this.monthlyParkingLayout = monthlyParkingLayout;
    this.monthlyRates = monthlyRates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotDetailSectionMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotDetailSectionMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only lets the inflater build layout
    // params for the root, and attaching is done below instead.
    View root = inflater.inflate(R.layout.lot_detail_section_monthly, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotDetailSectionMonthlyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accessCodeTitleDaily;
      // findChildViewById is generic, so a view that has this ID but is another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      TextView accessCodeTitleDaily = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeTitleDaily == null) {
        break missingId;
      }

      id = R.id.businessPricing;
      TextView businessPricing = ViewBindings.findChildViewById(rootView, id);
      if (businessPricing == null) {
        break missingId;
      }

      id = R.id.monthlyParkingActionButton;
      TextView monthlyParkingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyParkingActionButton == null) {
        break missingId;
      }

      id = R.id.monthlyParkingActionDescTextView;
      TextView monthlyParkingActionDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyParkingActionDescTextView == null) {
        break missingId;
      }

      id = R.id.monthlyParkingDescTextView;
      TextView monthlyParkingDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyParkingDescTextView == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, because the root itself is this field. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout monthlyParkingLayout = (LinearLayout) rootView;

      id = R.id.monthlyRates;
      LinearLayout monthlyRates = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRates == null) {
        break missingId;
      }

      return new LotDetailSectionMonthlyBinding((LinearLayout) rootView, accessCodeTitleDaily,
          businessPricing, monthlyParkingActionButton, monthlyParkingActionDescTextView,
          monthlyParkingDescTextView, monthlyParkingLayout, monthlyRates);
    }
    // Only a break reaches this line, so id is the first ID, in lookup order, that was not found.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
