/*
 * Gives typed access to a ListView with ID list and a RelativeLayout with ID title inside the
 * parked_at_my_reservation_garage_activity layout, whose root must be a LinearLayout. inflate
 * inflates the layout and calls bind, which finds both views by ID below the root or throws
 * NullPointerException naming the first one missing.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ParkedAtMyReservationGarageActivityBinding {
    private final LinearLayout rootView;

    public final ListView list;

    public final RelativeLayout title;

    private ParkedAtMyReservationGarageActivityBinding(LinearLayout rootView, ListView list,
            RelativeLayout title) {
        this.rootView = rootView;
        this.list = list;
        this.title = title;
    }

    /**
     * list is searched before title, so when both are absent the exception names list; the
     * LinearLayout cast of the root happens only after both are found.
     */
    public static ParkedAtMyReservationGarageActivityBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.list;
            ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ParkedAtMyReservationGarageActivityBinding((LinearLayout) rootView, list, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ParkedAtMyReservationGarageActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParkedAtMyReservationGarageActivityBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens below through addView, so the root
        // returned is the layout's own root and not parent.
        View root = inflater.inflate(R.layout.parked_at_my_reservation_garage_activity, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
