/*
 * Binds a small layout with a RelativeLayout root and three required children: a support button
 * text view and two relative layouts. The inflate overloads build the layout and pass its root to
 * bind. bind finds the children in order and throws at the first missing id, naming it.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class CallSupportActivityBinding {
    public final TextView callSupportButton;

    public final RelativeLayout callSupportHeader;

    public final RelativeLayout callSupportRelativeLayout;

    private final RelativeLayout rootView;

    private CallSupportActivityBinding(RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3) {
        this.rootView = relativeLayout;
        this.callSupportButton = textView;
        this.callSupportHeader = relativeLayout2;
        this.callSupportRelativeLayout = relativeLayout3;
    }

    /**
     * Looks up callSupportButton, callSupportHeader, then callSupportRelativeLayout, updating id
     * before each. If only the last one is absent, the message names callSupportRelativeLayout.
     * The root is cast to RelativeLayout only after all three are found.
     */
    public static CallSupportActivityBinding bind(View view) {
        int id = R.id.callSupportButton;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.callSupportButton);
        if (textView != null) {
            id = R.id.callSupportHeader;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.callSupportHeader);
            if (relativeLayout != null) {
                id = R.id.callSupportRelativeLayout;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.callSupportRelativeLayout);
                if (relativeLayout2 != null) {
                    return new CallSupportActivityBinding((RelativeLayout) view, textView, relativeLayout, relativeLayout2);
                }
            }
        }
        // Builds the message from the resource name of whichever id was being looked up when a
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CallSupportActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates without attaching and adds the root to viewGroup only when attachToParent is true;
     * in that case viewGroup must be non-null.
     */
    public static CallSupportActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.call_support_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
