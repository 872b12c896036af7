/*
 * Binds the sign-in intro layout, a ScrollView root with sixteen required children including
 * sign-in, sign-up, monthly-access and two card buttons. An inflate overload builds the layout and
 * passes its root to bind, or bind is called on an existing root. bind looks up each child by id
 * in a fixed order, throws at the first absent one, and constructs the binding only when all are
 * present. The views are then reached through the public final fields and the two root accessors.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * One public final reference per required child, plus the private root. Instances come only from
 * bind.
 */
public final class AuthIntroBinding {
    public final AppCompatTextView accessMonthlyButton;

    public final ImageView backButton;

    public final CardView facebookButton;

    public final CardView googleButton;

    public final TextView header;

    public final View headerDivider;

    public final LinearLayout headerlayout;

    public final ImageView image;

    public final TextView loginWithLabel;

    public final TextView monthlyLabel;

    public final AppCompatTextView signInButton;

    public final TextView signInLabel;

    public final AppCompatTextView signUpButton;

    public final LinearLayout subscriptionsDialogContainer;

    public final TextView subtitle;

    public final TextView titleTV;

    /**
     * Declared after the child fields but assigned first in the constructor; the declaration order
     * has no effect.
     */
    private final ScrollView rootView;

    /**
     * Stores the already checked views. Many parameters share a type (three AppCompatTextView, six
     * TextView), so argument order must match these assignments exactly.
     */
    private AuthIntroBinding(ScrollView scrollView, AppCompatTextView appCompatTextView, ImageView imageView, CardView cardView, CardView cardView2, TextView textView, View view, LinearLayout linearLayout, ImageView imageView2, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView2, TextView textView4, AppCompatTextView appCompatTextView3, LinearLayout linearLayout2, TextView textView5, TextView textView6) {
        this.rootView = scrollView;
        this.accessMonthlyButton = appCompatTextView;
        this.backButton = imageView;
        this.facebookButton = cardView;
        this.googleButton = cardView2;
        this.header = textView;
        this.headerDivider = view;
        this.headerlayout = linearLayout;
        this.image = imageView2;
        this.loginWithLabel = textView2;
        this.monthlyLabel = textView3;
        this.signInButton = appCompatTextView2;
        this.signInLabel = textView4;
        this.signUpButton = appCompatTextView3;
        this.subscriptionsDialogContainer = linearLayout2;
        this.subtitle = textView5;
        this.titleTV = textView6;
    }

    /**
     * Walks the sixteen ids in field order, recording each id before its lookup and casting each
     * result to its field type. It returns only when every lookup is non-null; otherwise control
     * reaches the throw at the bottom.
     */
    public static AuthIntroBinding bind(View view) {
        // If accessMonthlyButton and backButton are found but facebookButton is absent, id was set
        // to R.id.facebookButton just before that lookup, so the message names facebookButton.
        int id = R.id.accessMonthlyButton;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.accessMonthlyButton);
        if (appCompatTextView != null) {
            id = R.id.backButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);
            if (imageView != null) {
                id = R.id.facebookButton;
                // Both social buttons are looked up as CardView, so a different view class under
                // these ids fails the cast rather than producing the missing-view message.
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.facebookButton);
                if (cardView != null) {
                    id = R.id.googleButton;
                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.googleButton);
                    if (cardView2 != null) {
                        id = R.id.header;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.header);
                        if (textView != null) {
                            id = R.id.headerDivider;
                            // The divider stays a plain View, so no cast is applied to it.
                            View divider = ViewBindings.findChildViewById(view, R.id.headerDivider);
                            if (divider != null) {
                                id = R.id.headerlayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.headerlayout);
                                if (linearLayout != null) {
                                    id = R.id.image;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                                    if (imageView2 != null) {
                                        id = R.id.loginWithLabel;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.loginWithLabel);
                                        if (textView2 != null) {
                                            id = R.id.monthlyLabel;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.monthlyLabel);
                                            if (textView3 != null) {
                                                id = R.id.signInButton;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.signInButton);
                                                if (appCompatTextView2 != null) {
                                                    id = R.id.signInLabel;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.signInLabel);
                                                    if (textView4 != null) {
                                                        id = R.id.signUpButton;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.signUpButton);
                                                        if (appCompatTextView3 != null) {
                                                            id = R.id.subscriptionsDialogContainer;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.subscriptionsDialogContainer);
                                                            if (linearLayout2 != null) {
                                                                id = R.id.subtitle;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                                                if (textView5 != null) {
                                                                    id = R.id.titleTV;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.titleTV);
                                                                    if (textView6 != null) {
                                                                        // The root is cast to ScrollView only here, after
                                                                        // every child is found, so a wrong root type
                                                                        // surfaces as a ClassCastException at this point.
                                                                        return new AuthIntroBinding((ScrollView) view, appCompatTextView, imageView, cardView, cardView2, textView, divider, linearLayout, imageView2, textView2, textView3, appCompatTextView2, textView4, appCompatTextView3, linearLayout2, textView5, textView6);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. It reports the resource name of the recorded id, and its
        // exception type is NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static AuthIntroBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same object as getRootView, typed as View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Builds the layout, adds it to viewGroup when attachToParent is true, then binds it. With
     * true, viewGroup must be non-null or addView throws.
     */
    public static AuthIntroBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is never delegated to the inflater; viewGroup only supplies layout parameters
        // here.
        View inflate = layoutInflater.inflate(R.layout.auth_intro, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Typed accessor for the ScrollView root.
     */
    public ScrollView getRootView() {
        return this.rootView;
    }
}
