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

import bindings.ViewFinder;

/**
 * Typed handles to every view with an ID in auth_intro. The root ScrollView is declared last but
 * assigned first in the constructor.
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

    private final ScrollView rootView;

    /**
     * Argument order must match the bind call exactly. Several arguments share a type (four
     * TextViews, three AppCompatTextViews, two CardViews), so a swap would still compile and
     * silently bind the wrong widget.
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
     * Checks the children in alphabetical order of their ids and fails on the first one not found.
     * Because id is updated before each lookup, the error names that view. When two views are both
     * missing, the one earlier in this sequence is the one reported.
     */
    public static AuthIntroBinding bind(View view) {
        int id = R.ViewId.accessMonthlyButton;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(view, R.ViewId.accessMonthlyButton);
        if (appCompatTextView != null) {
            id = R.ViewId.backButton;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.ViewId.backButton);
            if (imageView != null) {
                id = R.ViewId.facebookButton;
                CardView cardView = (CardView) ViewFinder.findChildViewById(view, R.ViewId.facebookButton);
                if (cardView != null) {
                    id = R.ViewId.googleButton;
                    CardView cardView2 = (CardView) ViewFinder.findChildViewById(view, R.ViewId.googleButton);
                    if (cardView2 != null) {
                        id = R.ViewId.header;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.ViewId.header);
                        if (textView != null) {
                            id = R.ViewId.headerDivider;
                            // Held as a plain View, so any widget type may carry headerDivider
                            // without a cast failure.
                            View divider = ViewFinder.findChildViewById(view, R.ViewId.headerDivider);
                            if (divider != null) {
                                id = R.ViewId.headerlayout;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.ViewId.headerlayout);
                                if (linearLayout != null) {
                                    id = R.ViewId.image;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.ViewId.image);
                                    if (imageView2 != null) {
                                        id = R.ViewId.loginWithLabel;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.ViewId.loginWithLabel);
                                        if (textView2 != null) {
                                            id = R.ViewId.monthlyLabel;
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.ViewId.monthlyLabel);
                                            if (textView3 != null) {
                                                id = R.ViewId.signInButton;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(view, R.ViewId.signInButton);
                                                if (appCompatTextView2 != null) {
                                                    id = R.ViewId.signInLabel;
                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.ViewId.signInLabel);
                                                    if (textView4 != null) {
                                                        id = R.ViewId.signUpButton;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(view, R.ViewId.signUpButton);
                                                        if (appCompatTextView3 != null) {
                                                            id = R.ViewId.subscriptionsDialogContainer;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.ViewId.subscriptionsDialogContainer);
                                                            if (linearLayout2 != null) {
                                                                id = R.ViewId.subtitle;
                                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.ViewId.subtitle);
                                                                if (textView5 != null) {
                                                                    id = R.ViewId.titleTV;
                                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(view, R.ViewId.titleTV);
                                                                    if (textView6 != null) {
                                                                        // The root cast requires the layout's top-level
                                                                        // element to remain a ScrollView.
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
        // id still holds the last lookup attempted, which is the first one that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AuthIntroBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * viewGroup may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    public static AuthIntroBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.auth_intro, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ScrollView getRootView() {
        return this.rootView;
    }
}
