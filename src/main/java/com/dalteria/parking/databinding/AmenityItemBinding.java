/*
 * Wraps a layout whose root is a single ImageView, so the binding holds only that view. inflate
 * builds the layout and passes its root to bind, which checks it for null and casts it.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalteria.parking.R;

public final class AmenityItemBinding {
    private final ImageView rootView;

    private AmenityItemBinding(ImageView imageView) {
        this.rootView = imageView;
    }

    /**
     * There are no children to look up. A null view throws a NullPointerException with the message
     * rootView, and a root that is not an ImageView throws a ClassCastException.
     */
    public static AmenityItemBinding bind(View view) {
        if (view != null) {
            return new AmenityItemBinding((ImageView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static AmenityItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static AmenityItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.amenity_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ImageView getRootView() {
        return this.rootView;
    }
}
