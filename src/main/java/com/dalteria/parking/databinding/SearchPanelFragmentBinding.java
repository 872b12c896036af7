/*
 * Collects the search panel screen's views behind typed fields, including custom selector views
 * and a nested binding for an included search bar layout. The inflate overloads inflate the layout
 * and defer to bind. Bind looks up eleven ids in a fixed order and aborts on the first missing
 * one. The included search bar is wrapped by its own binding class, so its inner views are reached
 * through searchBarContainer rather than through fields here.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.PeriodSelectorView;
import com.dalteria.parking.presentation.common.VehicleToggleSizeSelectorView;
import com.dalteria.parking.presentation.dashboard.DashboardView;

import androidx.viewbinding.ViewBindings;

public final class SearchPanelFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashboardView dashboardView;

  @NonNull
  public final ImageView hamburger;

  @NonNull
  public final NestedScrollView listContainerView;

  @NonNull
  public final TextView listTitleTextView;

  @NonNull
  public final TextView parkingNearMeTextView;

  @NonNull
  public final PeriodSelectorView periodSelectorView;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  /**
   * Holds a nested binding, not a view. Reach the search bar's children through this object's
   * fields, and its view through that binding.
   */
  @NonNull
  public final LayoutSearchBarBinding searchBarContainer;

  @NonNull
  public final Button searchParkingButton;

  @NonNull
  public final TextView titleLabelTextView;

  @NonNull
  public final VehicleToggleSizeSelectorView vehicleSizeSelectorView;

  private SearchPanelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashboardView dashboardView, @NonNull ImageView hamburger,
      @NonNull NestedScrollView listContainerView, @NonNull TextView listTitleTextView,
      @NonNull TextView parkingNearMeTextView, @NonNull PeriodSelectorView periodSelectorView,
      @NonNull RecyclerView resultsRecyclerView, @NonNull LayoutSearchBarBinding searchBarContainer,
      @NonNull Button searchParkingButton, @NonNull TextView titleLabelTextView,
      @NonNull VehicleToggleSizeSelectorView vehicleSizeSelectorView) {
    this.rootView = rootView;
    this.dashboardView = dashboardView;
    this.hamburger = hamburger;
    this.listContainerView = listContainerView;
    this.listTitleTextView = listTitleTextView;
    this.parkingNearMeTextView = parkingNearMeTextView;
    this.periodSelectorView = periodSelectorView;
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchBarContainer = searchBarContainer;
    this.searchParkingButton = searchParkingButton;
    this.titleLabelTextView = titleLabelTextView;
    this.vehicleSizeSelectorView = vehicleSizeSelectorView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root, so bind receives
    // the right tree. parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.search_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and each miss breaks out with id set to that view's id. For
    // example, if dashboardView and hamburger exist but listContainerView does not, the exception
    // names listContainerView and no later id is checked.
    missingId: {
      id = R.id.dashboardView;
      DashboardView dashboardView = (DashboardView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardView == null) {
        break missingId;
      }

      id = R.id.hamburger;
      ImageView hamburger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hamburger == null) {
        break missingId;
      }

      id = R.id.listContainerView;
      NestedScrollView listContainerView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (listContainerView == null) {
        break missingId;
      }

      id = R.id.listTitleTextView;
      TextView listTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listTitleTextView == null) {
        break missingId;
      }

      id = R.id.parkingNearMeTextView;
      TextView parkingNearMeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingNearMeTextView == null) {
        break missingId;
      }

      id = R.id.periodSelectorView;
      PeriodSelectorView periodSelectorView = (PeriodSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (periodSelectorView == null) {
        break missingId;
      }

      id = R.id.resultsRecyclerView;
      RecyclerView resultsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      // Left as a plain View because it is only handed to the nested binding's bind, not cast to a
      // widget type.
      View searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }
      // The nested bind runs before searchParkingButton, titleLabelTextView and
      // vehicleSizeSelectorView are checked. Any exception it throws therefore leaves this method
      // first, in place of the missing-id message.
      LayoutSearchBarBinding binding_searchBarContainer = LayoutSearchBarBinding.bind(searchBarContainer);

      id = R.id.searchParkingButton;
      Button searchParkingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (searchParkingButton == null) {
        break missingId;
      }

      id = R.id.titleLabelTextView;
      TextView titleLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabelTextView == null) {
        break missingId;
      }

      id = R.id.vehicleSizeSelectorView;
      VehicleToggleSizeSelectorView vehicleSizeSelectorView = (VehicleToggleSizeSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeSelectorView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed, so a wrong
      // root type surfaces as ClassCastException here.
      return new SearchPanelFragmentBinding((ConstraintLayout) rootView, dashboardView, hamburger,
          listContainerView, listTitleTextView, parkingNearMeTextView, periodSelectorView,
          resultsRecyclerView, binding_searchBarContainer, searchParkingButton, titleLabelTextView,
          vehicleSizeSelectorView);
    }
    // getResourceName turns the numeric id into its full resource name, whose entry part ends in
    // id/ followed by the view name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
