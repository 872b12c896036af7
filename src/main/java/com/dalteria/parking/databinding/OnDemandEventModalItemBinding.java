/*
 * Gives typed access to the three TextViews of the on_demand_event_modal_item layout, whose root
 * must be a ConstraintLayout. inflate inflates that layout and hands its root to bind, which finds
 * each TextView by ID below the root and builds the binding, or throws NullPointerException naming
 * the first ID not found. The binding holds only these references and the root.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class OnDemandEventModalItemBinding {
    private final ConstraintLayout rootView;

    public final TextView garageDetailEventModalItemDistance;

    public final TextView garageDetailEventModalItemName;

    public final TextView garageDetailEventModalItemPriceTextView;

    private OnDemandEventModalItemBinding(ConstraintLayout rootView,
            TextView garageDetailEventModalItemDistance, TextView garageDetailEventModalItemName,
            TextView garageDetailEventModalItemPriceTextView) {
        this.rootView = rootView;
        this.garageDetailEventModalItemDistance = garageDetailEventModalItemDistance;
        this.garageDetailEventModalItemName = garageDetailEventModalItemName;
        this.garageDetailEventModalItemPriceTextView = garageDetailEventModalItemPriceTextView;
    }

    /**
     * Looks up the distance, name and price views in that order. If name and price are both
     * absent, id is left at R.id.garageDetailEventModalItemName when the block breaks, so only
     * that ID is reported.
     */
    public static OnDemandEventModalItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.garageDetailEventModalItemDistance;
            TextView garageDetailEventModalItemDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (garageDetailEventModalItemDistance == null) {
                break missingId;
            }

            id = R.id.garageDetailEventModalItemName;
            TextView garageDetailEventModalItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (garageDetailEventModalItemName == null) {
                break missingId;
            }

            id = R.id.garageDetailEventModalItemPriceTextView;
            TextView garageDetailEventModalItemPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (garageDetailEventModalItemPriceTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root runs only after all three children were found.
            return new OnDemandEventModalItemBinding((ConstraintLayout) rootView,
                    garageDetailEventModalItemDistance, garageDetailEventModalItemName,
                    garageDetailEventModalItemPriceTextView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static OnDemandEventModalItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnDemandEventModalItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the row's own root comes back; passing true for
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.on_demand_event_modal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
