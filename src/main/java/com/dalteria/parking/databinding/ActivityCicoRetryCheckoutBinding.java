/*
 * Gives typed access to the views of the activity_cico_retry_checkout layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required child by id in declaration order and either throws naming the first absent id, or
 * builds the binding through the private constructor. Every reference is final and fixed at
 * construction, and the root is available only via getRoot. Several ids use underscores (iv_info,
 * root_layout1, yellow_separator and others) while their fields are camelCase, so the id form is
 * what appears in lookups and error messages.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * As a ViewBinding, it can be handled by code that only needs getRoot, without knowing this
 * layout's children.
 */
public final class ActivityCicoRetryCheckoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, a LinearLayout, returned as that type by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are set only by the constructor, and bind supplies them only after
     * confirming each one is non-null. They stay valid for as long as this view tree is in use.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatTextView buttonSignIn;

    @NonNull
    public final AppCompatTextView completePurchaseButton;

    @NonNull
    public final TextView disclaimerTextView;

    @NonNull
    public final TextView expirationTimeField;

    @NonNull
    public final LinearLayout header;

    /**
     * Declared as plain View, so bind accepts any view class under this id, unlike header beside
     * it, which must be a LinearLayout.
     */
    @NonNull
    public final View header1;

    @NonNull
    public final TextView headerPriceField;

    /**
     * The field name differs from its id iv_info. Searching for ivInfo in the layout or in an
     * error message will not find it; the id spelling is what appears there.
     */
    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final TextView licensePlateField;

    @NonNull
    public final TextView locationCodeField;

    @NonNull
    public final TextView locationCodeLabel;

    @NonNull
    public final TextView lotAddressField;

    @NonNull
    public final TextView parkingReservationLabel;

    @NonNull
    public final TextView parkingSession;

    @NonNull
    public final TextView parkingSpotsField;

    @NonNull
    public final CheckBox promotionCheckbox;

    @NonNull
    public final TextView purchaseTotal;

    @NonNull
    public final TextView purchaseTotalLabel;

    /**
     * A ConstraintLayout nested beneath the LinearLayout root and found by the id root_layout1. It
     * is a child, not the object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout1;

    @NonNull
    public final LinearLayout sectionsContainer;

    @NonNull
    public final TextView serviceFee;

    @NonNull
    public final TextView serviceFeeLabel;

    @NonNull
    public final TextView sessionDurationField;

    @NonNull
    public final RelativeLayout signInLayout;

    @NonNull
    public final CheckBox smsReminderCheckBox;

    @NonNull
    public final TextView taxes;

    @NonNull
    public final View yellowSeparator;

    /**
     * Only bind calls this, after every lookup has succeeded, and each argument is stored
     * unchanged. Parameter order must match the argument list in bind: two adjacent parameters of
     * the same type, such as purchaseTotal and purchaseTotalLabel, would compile even if swapped
     * and silently bind the wrong views.
     */
    private ActivityCicoRetryCheckoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backButton, @NonNull AppCompatTextView buttonSignIn,
            @NonNull AppCompatTextView completePurchaseButton,
            @NonNull TextView disclaimerTextView, @NonNull TextView expirationTimeField,
            @NonNull LinearLayout header, @NonNull View header1, @NonNull TextView headerPriceField,
            @NonNull ImageView ivInfo, @NonNull TextView licensePlateField,
            @NonNull TextView locationCodeField, @NonNull TextView locationCodeLabel,
            @NonNull TextView lotAddressField, @NonNull TextView parkingReservationLabel,
            @NonNull TextView parkingSession, @NonNull TextView parkingSpotsField,
            @NonNull CheckBox promotionCheckbox, @NonNull TextView purchaseTotal,
            @NonNull TextView purchaseTotalLabel, @NonNull ConstraintLayout rootLayout1,
            @NonNull LinearLayout sectionsContainer, @NonNull TextView serviceFee,
            @NonNull TextView serviceFeeLabel, @NonNull TextView sessionDurationField,
            @NonNull RelativeLayout signInLayout, @NonNull CheckBox smsReminderCheckBox,
            @NonNull TextView taxes, @NonNull View yellowSeparator) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.buttonSignIn = buttonSignIn;
        this.completePurchaseButton = completePurchaseButton;
        this.disclaimerTextView = disclaimerTextView;
        this.expirationTimeField = expirationTimeField;
        this.header = header;
        this.header1 = header1;
        this.headerPriceField = headerPriceField;
        this.ivInfo = ivInfo;
        this.licensePlateField = licensePlateField;
        this.locationCodeField = locationCodeField;
        this.locationCodeLabel = locationCodeLabel;
        this.lotAddressField = lotAddressField;
        this.parkingReservationLabel = parkingReservationLabel;
        this.parkingSession = parkingSession;
        this.parkingSpotsField = parkingSpotsField;
        this.promotionCheckbox = promotionCheckbox;
        this.purchaseTotal = purchaseTotal;
        this.purchaseTotalLabel = purchaseTotalLabel;
        this.rootLayout1 = rootLayout1;
        this.sectionsContainer = sectionsContainer;
        this.serviceFee = serviceFee;
        this.serviceFeeLabel = serviceFeeLabel;
        this.sessionDurationField = sessionDurationField;
        this.signInLayout = signInLayout;
        this.smsReminderCheckBox = smsReminderCheckBox;
        this.taxes = taxes;
        this.yellowSeparator = yellowSeparator;
    }

    /**
     * Returns the same root instance that bind received on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach. The returned root is detached and has
     * no parent-based layout params until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityCicoRetryCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here because LayoutInflater would otherwise return the parent
     * rather than the layout's root, and bind must receive the root itself. Attaching is done
     * afterwards through addView, which requires a non-null parent whenever attachToParent is
     * true.
     */
    @NonNull
    public static ActivityCicoRetryCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cico_retry_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityCicoRetryCheckoutBinding.bind(root);
    }

    /**
     * Works both on a tree produced by inflate and on any existing view that contains these ids.
     * It inflates nothing itself.
     */
    @NonNull
    public static ActivityCicoRetryCheckoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Each break leaves this labeled block and lands on the error path that follows, while
        // full success returns from inside it. Because checks stop at the first null, only one id
        // is ever reported: if buttonSignIn and taxes were both absent, the exception would name
        // buttonSignIn, since its lookup comes first.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.buttonSignIn;
            AppCompatTextView buttonSignIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignIn == null) {
                break missingId;
            }

            id = R.id.completePurchaseButton;
            AppCompatTextView completePurchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (completePurchaseButton == null) {
                break missingId;
            }

            id = R.id.disclaimerTextView;
            TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerTextView == null) {
                break missingId;
            }

            id = R.id.expirationTimeField;
            TextView expirationTimeField = ViewBindings.findChildViewById(rootView, id);
            if (expirationTimeField == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header1;
            View header1 = ViewBindings.findChildViewById(rootView, id);
            if (header1 == null) {
                break missingId;
            }

            id = R.id.headerPriceField;
            TextView headerPriceField = ViewBindings.findChildViewById(rootView, id);
            if (headerPriceField == null) {
                break missingId;
            }

            // The id is written in its underscore form here; the local and the field use ivInfo.
            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.licensePlateField;
            TextView licensePlateField = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateField == null) {
                break missingId;
            }

            id = R.id.locationCodeField;
            TextView locationCodeField = ViewBindings.findChildViewById(rootView, id);
            if (locationCodeField == null) {
                break missingId;
            }

            id = R.id.locationCodeLabel;
            TextView locationCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (locationCodeLabel == null) {
                break missingId;
            }

            id = R.id.lotAddressField;
            TextView lotAddressField = ViewBindings.findChildViewById(rootView, id);
            if (lotAddressField == null) {
                break missingId;
            }

            id = R.id.parking_reservation_label;
            TextView parkingReservationLabel = ViewBindings.findChildViewById(rootView, id);
            if (parkingReservationLabel == null) {
                break missingId;
            }

            id = R.id.parkingSession;
            TextView parkingSession = ViewBindings.findChildViewById(rootView, id);
            if (parkingSession == null) {
                break missingId;
            }

            id = R.id.parkingSpotsField;
            TextView parkingSpotsField = ViewBindings.findChildViewById(rootView, id);
            if (parkingSpotsField == null) {
                break missingId;
            }

            id = R.id.promotionCheckbox;
            CheckBox promotionCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (promotionCheckbox == null) {
                break missingId;
            }

            id = R.id.purchaseTotal;
            TextView purchaseTotal = ViewBindings.findChildViewById(rootView, id);
            if (purchaseTotal == null) {
                break missingId;
            }

            id = R.id.purchase_total_label;
            TextView purchaseTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (purchaseTotalLabel == null) {
                break missingId;
            }

            id = R.id.root_layout1;
            ConstraintLayout rootLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout1 == null) {
                break missingId;
            }

            id = R.id.sectionsContainer;
            LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionsContainer == null) {
                break missingId;
            }

            id = R.id.serviceFee;
            TextView serviceFee = ViewBindings.findChildViewById(rootView, id);
            if (serviceFee == null) {
                break missingId;
            }

            id = R.id.service_fee_label;
            TextView serviceFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (serviceFeeLabel == null) {
                break missingId;
            }

            id = R.id.sessionDurationField;
            TextView sessionDurationField = ViewBindings.findChildViewById(rootView, id);
            if (sessionDurationField == null) {
                break missingId;
            }

            id = R.id.signInLayout;
            RelativeLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
            if (signInLayout == null) {
                break missingId;
            }

            id = R.id.smsReminderCheckBox;
            CheckBox smsReminderCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (smsReminderCheckBox == null) {
                break missingId;
            }

            id = R.id.taxes;
            TextView taxes = ViewBindings.findChildViewById(rootView, id);
            if (taxes == null) {
                break missingId;
            }

            id = R.id.yellow_separator;
            View yellowSeparator = ViewBindings.findChildViewById(rootView, id);
            if (yellowSeparator == null) {
                break missingId;
            }

            // The LinearLayout cast comes after every child is found. A root of another class
            // throws ClassCastException here, not the missing-view exception.
            return new ActivityCicoRetryCheckoutBinding((LinearLayout) rootView, backButton,
                    buttonSignIn, completePurchaseButton, disclaimerTextView, expirationTimeField,
                    header, header1, headerPriceField, ivInfo, licensePlateField,
                    locationCodeField, locationCodeLabel, lotAddressField, parkingReservationLabel,
                    parkingSession, parkingSpotsField, promotionCheckbox, purchaseTotal,
                    purchaseTotalLabel, rootLayout1, sectionsContainer, serviceFee,
                    serviceFeeLabel, sessionDurationField, signInLayout, smsReminderCheckBox,
                    taxes, yellowSeparator);
        }
        // Runs only after a break, with id holding the failing lookup. With purchase_total_label
        // absent, for example, the message ends with id/purchase_total_label rather than the field
        // name purchaseTotalLabel.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here instead of returning null means a binding object, once returned, always
        // holds every required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
