/*
 * Gives typed access to the ten child views of the activity_delete_subscriptions_payment layout.
 * inflate builds the view tree and hands it to bind, which looks up each view by id and only then
 * calls the private constructor to store them in final fields. If any id is absent, bind stops at
 * the first one and throws, so a binding never exists with a missing view.
 */
package com.dalteria.parking.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

/**
 * Silences the lint check on resource ids treated as compile-time constants; the R.id values here
 * are only assigned to a local variable.
 */
@SuppressLint("NonConstantResourceId")
public final class ActivityDeleteSubscriptionsPaymentBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so any other
     * root class fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final TextView cardInfo;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final AppCompatTextView editButton;

    @NonNull
    public final TextView inUseIntructions;

    @NonNull
    public final TextView inUseList;

    @NonNull
    public final TextView inUseTitle;

    @NonNull
    public final ScrollView lotScrollView;

    @NonNull
    public final ConstraintLayout paymentLayout;

    @NonNull
    public final TextView paymentMethodTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityDeleteSubscriptionsPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancelButton, @NonNull TextView cardInfo, @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView editButton, @NonNull TextView inUseIntructions, @NonNull TextView inUseList, @NonNull TextView inUseTitle, @NonNull ScrollView lotScrollView, @NonNull ConstraintLayout paymentLayout, @NonNull TextView paymentMethodTitle) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.cardInfo = cardInfo;
        this.confirmButton = confirmButton;
        this.editButton = editButton;
        this.inUseIntructions = inUseIntructions;
        this.inUseList = inUseList;
        this.inUseTitle = inUseTitle;
        this.lotScrollView = lotScrollView;
        this.paymentLayout = paymentLayout;
        this.paymentMethodTitle = paymentMethodTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is attached nowhere; the
     * caller places getRoot() itself.
     */
    @NonNull
    public static ActivityDeleteSubscriptionsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteSubscriptionsPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params fit that container, but attaching is always
        // deferred to the addView below. A true attachToParent needs a non-null parent, or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_delete_subscriptions_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeleteSubscriptionsPaymentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // id is written before each lookup, so a break leaves it holding the id that was not
            // found. findChildViewById searches below rootView, not rootView itself.
            id = R.id.cancelButton;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // Order matters when several ids are missing: with cardInfo and editButton both
            // absent, the error names cardInfo and editButton is never looked up.
            id = R.id.cardInfo;
            TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardInfo == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.editButton;
            AppCompatTextView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.inUseIntructions;
            TextView inUseIntructions = ViewBindings.findChildViewById(rootView, id);
            if (inUseIntructions == null) {
                break missingId;
            }

            id = R.id.inUseList;
            TextView inUseList = ViewBindings.findChildViewById(rootView, id);
            if (inUseList == null) {
                break missingId;
            }

            id = R.id.inUseTitle;
            TextView inUseTitle = ViewBindings.findChildViewById(rootView, id);
            if (inUseTitle == null) {
                break missingId;
            }

            id = R.id.lotScrollView;
            ScrollView lotScrollView = ViewBindings.findChildViewById(rootView, id);
            if (lotScrollView == null) {
                break missingId;
            }

            id = R.id.paymentLayout;
            ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }

            id = R.id.paymentMethodTitle;
            TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodTitle == null) {
                break missingId;
            }

            return new ActivityDeleteSubscriptionsPaymentBinding((ConstraintLayout) rootView, cancelButton,
                    cardInfo, confirmButton, editButton, inUseIntructions, inUseList, inUseTitle,
                    lotScrollView, paymentLayout, paymentMethodTitle);
        }
        // Converts the numeric id to its package:type/entry name, so the message shows a readable
        // name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
