/*
 * Wraps a layout whose root is a single Button and has no child lookups. inflate builds it and
 * bind checks the root for null, then casts it to Button.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalteria.parking.R;

public final class ButtonSecondaryRoundedBinding {
    private final Button rootView;

    private ButtonSecondaryRoundedBinding(Button button) {
        this.rootView = button;
    }

    /**
     * A null view throws a NullPointerException with the message rootView. A root that is not a
     * Button throws a ClassCastException.
     */
    public static ButtonSecondaryRoundedBinding bind(View view) {
        if (view != null) {
            return new ButtonSecondaryRoundedBinding((Button) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ButtonSecondaryRoundedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static ButtonSecondaryRoundedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.button_secondary_rounded, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public Button getRootView() {
        return this.rootView;
    }
}
