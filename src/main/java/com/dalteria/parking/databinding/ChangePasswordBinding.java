/*
 * Binds the change-password layout, a ScrollView root with thirteen required children: labels,
 * validation texts, a password field, a requirements view, two eye icons, and back and reset
 * controls. An inflate overload builds the layout and passes its root to bind. bind resolves the
 * children by id in order and throws at the first absent one. The scrollView field needs no lookup
 * of its own, because bind fills it with the root itself.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.password.PasswordRequirementsView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds public final references to the bound views. Both rootView and scrollView point at the
 * layout's root.
 */
public final class ChangePasswordBinding {
    public final ImageView backButton;

    public final TextView cancelLabel;

    public final TextView currentPasswordLabel;

    public final CardView header;

    public final ImageView newPasswordEye;

    /**
     * Typed as PasswordRequirementsView, so the view under this id must be of that class, or the
     * cast in bind fails.
     */
    public final PasswordRequirementsView newPasswordField;

    public final TextView newPasswordLabel;

    public final TextView newPasswordValidation;

    public final ImageView passwordEye;

    public final EditText passwordField;

    public final TextView passwordValidation;

    public final TextView profileInformationHeader;

    public final AppCompatTextView resetButton;

    /**
     * Set from the same object as rootView, so scrollView and getRootView return one instance.
     */
    public final ScrollView scrollView;

    private final ScrollView rootView;

    /**
     * The first and last parameters receive the same ScrollView from bind. Argument order must
     * match these assignments because many parameters share a type.
     */
    private ChangePasswordBinding(ScrollView scrollView, ImageView imageView, TextView textView, TextView textView2, CardView cardView, ImageView imageView2, PasswordRequirementsView passwordRequirementsView, TextView textView3, TextView textView4, ImageView imageView3, EditText editText, TextView textView5, TextView textView6, AppCompatTextView appCompatTextView, ScrollView scrollView2) {
        this.rootView = scrollView;
        this.backButton = imageView;
        this.cancelLabel = textView;
        this.currentPasswordLabel = textView2;
        this.header = cardView;
        this.newPasswordEye = imageView2;
        this.newPasswordField = passwordRequirementsView;
        this.newPasswordLabel = textView3;
        this.newPasswordValidation = textView4;
        this.passwordEye = imageView3;
        this.passwordField = editText;
        this.passwordValidation = textView5;
        this.profileInformationHeader = textView6;
        this.resetButton = appCompatTextView;
        this.scrollView = scrollView2;
    }

    /**
     * Looks up thirteen children in field order, recording each id before its lookup and casting
     * each result to its field type. Only when all are non-null does it cast the root and build
     * the binding.
     */
    public static ChangePasswordBinding bind(View view) {
        // If backButton, cancelLabel and currentPasswordLabel are found but header is absent, id
        // holds R.id.header when the throw runs, so the message names header.
        int id = R.id.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);
        if (imageView != null) {
            id = R.id.cancelLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cancelLabel);
            if (textView != null) {
                id = R.id.currentPasswordLabel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.currentPasswordLabel);
                if (textView2 != null) {
                    id = R.id.header;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.header);
                    if (cardView != null) {
                        id = R.id.newPasswordEye;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.newPasswordEye);
                        if (imageView2 != null) {
                            id = R.id.newPasswordField;
                            PasswordRequirementsView passwordRequirementsView = (PasswordRequirementsView) ViewBindings.findChildViewById(view, R.id.newPasswordField);
                            if (passwordRequirementsView != null) {
                                id = R.id.newPasswordLabel;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.newPasswordLabel);
                                if (textView3 != null) {
                                    id = R.id.newPasswordValidation;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.newPasswordValidation);
                                    if (textView4 != null) {
                                        id = R.id.passwordEye;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.passwordEye);
                                        if (imageView3 != null) {
                                            id = R.id.passwordField;
                                            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.passwordField);
                                            if (editText != null) {
                                                id = R.id.passwordValidation;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.passwordValidation);
                                                if (textView5 != null) {
                                                    id = R.id.profileInformationHeader;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.profileInformationHeader);
                                                    if (textView6 != null) {
                                                        id = R.id.resetButton;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.resetButton);
                                                        if (appCompatTextView != null) {
                                                            // The root is cast once and passed twice, filling
                                                            // both rootView and scrollView. A root that is not a
                                                            // ScrollView fails here with a ClassCastException.
                                                            ScrollView scrollView = (ScrollView) view;
                                                            return new ChangePasswordBinding(scrollView, imageView, textView, textView2, cardView, imageView2, passwordRequirementsView, textView3, textView4, imageView3, editText, textView5, textView6, appCompatTextView, scrollView);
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
        // Any failed lookup lands here with id naming the view that was not found. The exception
        // type is NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    public static ChangePasswordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the root as a plain View.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates, then adds the root to viewGroup only when attachToParent is true, which requires a
     * non-null viewGroup, and finally binds.
     */
    public static ChangePasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; viewGroup only supplies layout parameters for the root.
        View inflate = layoutInflater.inflate(R.layout.change_password, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Typed accessor for the ScrollView root, the same instance as the scrollView field.
     */
    public ScrollView getRootView() {
        return this.rootView;
    }
}
