/*
 * Gives the lot_list_activity screen typed access to its back controls, its period and vehicle
 * size selectors, a divider and a RecyclerView. The inflate overloads create the view tree and
 * hand it to bind. bind checks all seven children in a fixed order and builds the binding only
 * after every check passes, otherwise throwing with the name of the first missing child.
 * PeriodSelectorView and VehicleToggleSizeSelectorView are assigned by type, so the layout must
 * hold instances of those classes, or their subclasses, under the matching IDs.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.PeriodSelectorView;
import com.dalteria.parking.presentation.common.VehicleToggleSizeSelectorView;

public final class LotListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final PeriodSelectorView periodSelectorView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View vehicleSizeSelectorDivider;

  @NonNull
  public final VehicleToggleSizeSelectorView vehicleSizeSelectorView;

  private LotListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView backLabel, @NonNull ConstraintLayout backLayout,
      @NonNull PeriodSelectorView periodSelectorView, @NonNull RecyclerView recyclerView,
      @NonNull View vehicleSizeSelectorDivider,
      @NonNull VehicleToggleSizeSelectorView vehicleSizeSelectorView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backLabel = backLabel;
    this.backLayout = backLayout;
    this.periodSelectorView = periodSelectorView;
    this.recyclerView = recyclerView;
    this.vehicleSizeSelectorDivider = vehicleSizeSelectorDivider;
    this.vehicleSizeSelectorView = vehicleSizeSelectorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the tree and not a child
    // looked up by ID.
    return rootView;
  }

  @NonNull
  public static LotListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent, if any, only shapes the root's layout params,
    // and attaching happens in the next step.
    View root = inflater.inflate(R.layout.lot_list_activity, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip past the constructor call straight to the
    // error path below.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backLabel;
      TextView backLabel = ViewBindings.findChildViewById(rootView, id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.periodSelectorView;
      // A view under this ID that is not a PeriodSelectorView throws ClassCastException here
      // instead of the missing-view error.
      PeriodSelectorView periodSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (periodSelectorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vehicleSizeSelectorDivider;
      View vehicleSizeSelectorDivider = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeSelectorDivider == null) {
        break missingId;
      }

      id = R.id.vehicleSizeSelectorView;
      VehicleToggleSizeSelectorView vehicleSizeSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeSelectorView == null) {
        break missingId;
      }

      return new LotListActivityBinding((LinearLayout) rootView, backButton, backLabel, backLayout,
          periodSelectorView, recyclerView, vehicleSizeSelectorDivider, vehicleSizeSelectorView);
    }
    // Only a break reaches this line, and id still names the lookup that failed. For example, a
    // layout without recyclerView reports recyclerView, and the checks for the divider and the
    // vehicle selector never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
