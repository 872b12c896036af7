/*
 * Gives typed, non-null access to the eight named child views of the more_options_bottom_sheet
 * layout and to its ConstraintLayout root. Callers enter through inflate, which builds the view
 * tree and passes it to bind, or they call bind directly on a tree they already have. bind looks
 * up each required ID in a fixed order. It then either returns one immutable holder with every
 * reference filled, or throws an exception naming the first ID it could not find.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

/**
 * Every field is final and is set only by the private constructor. bind calls that constructor
 * only after all lookups have succeeded, so a held reference is never null.
 */
public final class MoreOptionsBottomSheetBinding {
  /**
   * Kept private and handed out through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView callFacilityTextView;

  public final Button cancelButton;

  public final TextView cancelTextView;

  public final TextView changeVehicleTextView;

  public final TextView getDirectionsTextView;

  public final View spaceDividerView;

  public final TextView textAndGoTextView;

  public final View topSpaceDividerView;

  private MoreOptionsBottomSheetBinding(ConstraintLayout rootView,
      TextView callFacilityTextView, Button cancelButton,
      TextView cancelTextView, TextView changeVehicleTextView,
      TextView getDirectionsTextView, View spaceDividerView,
      TextView textAndGoTextView, View topSpaceDividerView) {
    this.rootView = rootView;
    this.callFacilityTextView = callFacilityTextView;
    this.cancelButton = cancelButton;
    this.cancelTextView = cancelTextView;
    this.changeVehicleTextView = changeVehicleTextView;
    this.getDirectionsTextView = getDirectionsTextView;
    this.spaceDividerView = spaceDividerView;
    this.textAndGoTextView = textAndGoTextView;
    this.topSpaceDividerView = topSpaceDividerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so no parent LayoutParams are applied and the result stays
   * detached.
   */
  public static MoreOptionsBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MoreOptionsBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the parent still
    // supplies LayoutParams while addView below does the attaching. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.more_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MoreOptionsBottomSheetBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // skipping the constructor and landing on the throw below.
    missingId: {
      id = R.id.callFacilityTextView;
      TextView callFacilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (callFacilityTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.changeVehicleTextView;
      TextView changeVehicleTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeVehicleTextView == null) {
        break missingId;
      }

      id = R.id.getDirectionsTextView;
      TextView getDirectionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsTextView == null) {
        break missingId;
      }

      id = R.id.spaceDividerView;
      View spaceDividerView = ViewBindings.findChildViewById(rootView, id);
      if (spaceDividerView == null) {
        break missingId;
      }

      id = R.id.textAndGoTextView;
      TextView textAndGoTextView = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoTextView == null) {
        break missingId;
      }

      id = R.id.topSpaceDividerView;
      View topSpaceDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceDividerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all eight lookups have found a view.
      return new MoreOptionsBottomSheetBinding((ConstraintLayout) rootView, callFacilityTextView,
          cancelButton, cancelTextView, changeVehicleTextView, getDirectionsTextView,
          spaceDividerView, textAndGoTextView, topSpaceDividerView);
    }
    // Example: if callFacilityTextView and cancelButton exist but cancelTextView does not, id is
    // R.id.cancelTextView here. The message then ends with that ID's full resource name, in the
    // form package:id/cancelTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
