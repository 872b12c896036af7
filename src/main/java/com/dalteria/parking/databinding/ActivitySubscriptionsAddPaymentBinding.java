/*
 * Gives typed access to the twenty-one child views of the activity_subscriptions_add_payment
 * layout. The root is a ConstraintLayout holding labels, validation texts, separators and input
 * fields, including three custom view classes. inflate creates the tree and hands it to bind,
 * which finds each view by id in a fixed order, stopping with a NullPointerException at the first
 * id it cannot find. Only when all are found does the private constructor store them in final
 * fields, so every field of a returned binding is set.
 */
package com.dalteria.parking.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.CreditCardNumberView;
import com.dalteria.parking.presentation.common.ExpirationDateEditText;
import com.dalteria.parking.presentation.common.ZipCodeTextView;

/**
 * Turns off the lint warning about resource ids used as constants; here they are just read into an
 * int.
 */
@SuppressLint("NonConstantResourceId")
public final class ActivitySubscriptionsAddPaymentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so this is never null.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView addPaymentButton;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView cvvDisclaimer;

    @NonNull
    public final EditText cvvField;

    @NonNull
    public final TextView cvvLabel;

    @NonNull
    public final TextView cvvValidation;

    /**
     * Declared as plain View, so any view class under this id is accepted; headerSeparator below
     * is typed the same way.
     */
    @NonNull
    public final View expirationCVVSeparator;

    /**
     * The lookup demands this exact custom class, or a subclass; a plain EditText under this id
     * fails with ClassCastException.
     */
    @NonNull
    public final ExpirationDateEditText expirationField;

    @NonNull
    public final TextView expirationLabel;

    @NonNull
    public final TextView expirationValidation;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final View headerSeparator;

    @NonNull
    public final EditText nicknameField;

    @NonNull
    public final TextView nicknameLabel;

    @NonNull
    public final CreditCardNumberView numberField;

    @NonNull
    public final TextView numberLabel;

    @NonNull
    public final TextView numberValidation;

    @NonNull
    public final ZipCodeTextView zipcodeField;

    @NonNull
    public final TextView zipcodeLabel;

    @NonNull
    public final TextView zipcodeValidation;

    /**
     * Private, leaving bind as the sole creator, so each argument is known to be non-null.
     */
    private ActivitySubscriptionsAddPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addPaymentButton, @NonNull AppCompatTextView cancelButton, @NonNull ImageView closeButton, @NonNull TextView cvvDisclaimer, @NonNull EditText cvvField, @NonNull TextView cvvLabel, @NonNull TextView cvvValidation, @NonNull View expirationCVVSeparator, @NonNull ExpirationDateEditText expirationField, @NonNull TextView expirationLabel, @NonNull TextView expirationValidation, @NonNull LinearLayout header, @NonNull View headerSeparator, @NonNull EditText nicknameField, @NonNull TextView nicknameLabel, @NonNull CreditCardNumberView numberField, @NonNull TextView numberLabel, @NonNull TextView numberValidation, @NonNull ZipCodeTextView zipcodeField, @NonNull TextView zipcodeLabel, @NonNull TextView zipcodeValidation) {
        this.rootView = rootView;
        this.addPaymentButton = addPaymentButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.cvvDisclaimer = cvvDisclaimer;
        this.cvvField = cvvField;
        this.cvvLabel = cvvLabel;
        this.cvvValidation = cvvValidation;
        this.expirationCVVSeparator = expirationCVVSeparator;
        this.expirationField = expirationField;
        this.expirationLabel = expirationLabel;
        this.expirationValidation = expirationValidation;
        this.header = header;
        this.headerSeparator = headerSeparator;
        this.nicknameField = nicknameField;
        this.nicknameLabel = nicknameLabel;
        this.numberField = numberField;
        this.numberLabel = numberLabel;
        this.numberValidation = numberValidation;
        this.zipcodeField = zipcodeField;
        this.zipcodeLabel = zipcodeLabel;
        this.zipcodeValidation = zipcodeValidation;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching; the caller is responsible for placing getRoot()
     * in the hierarchy.
     */
    @NonNull
    public static ActivitySubscriptionsAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscriptionsAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching is wanted, using parent only to build layout
        // params, then attaches with addView so the returned root is always the inflated layout.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_subscriptions_add_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that contains all twenty-one ids below its root, with a ConstraintLayout
     * as the root; a missing id and a wrong root class fail in different ways.
     */
    @NonNull
    public static ActivitySubscriptionsAddPaymentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // Setting id before the search means a null result leaves id naming this view for the
            // error; the search covers descendants only, never rootView itself.
            id = R.id.addPaymentButton;
            AppCompatTextView addPaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (addPaymentButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.cvvDisclaimer;
            TextView cvvDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (cvvDisclaimer == null) {
                break missingId;
            }

            id = R.id.cvvField;
            EditText cvvField = ViewBindings.findChildViewById(rootView, id);
            if (cvvField == null) {
                break missingId;
            }

            id = R.id.cvvLabel;
            TextView cvvLabel = ViewBindings.findChildViewById(rootView, id);
            if (cvvLabel == null) {
                break missingId;
            }

            id = R.id.cvvValidation;
            TextView cvvValidation = ViewBindings.findChildViewById(rootView, id);
            if (cvvValidation == null) {
                break missingId;
            }

            // A separator of any view class satisfies this lookup, because the target type is
            // View.
            id = R.id.expirationCVVSeparator;
            View expirationCVVSeparator = ViewBindings.findChildViewById(rootView, id);
            if (expirationCVVSeparator == null) {
                break missingId;
            }

            id = R.id.expirationField;
            ExpirationDateEditText expirationField = ViewBindings.findChildViewById(rootView, id);
            if (expirationField == null) {
                break missingId;
            }

            id = R.id.expirationLabel;
            TextView expirationLabel = ViewBindings.findChildViewById(rootView, id);
            if (expirationLabel == null) {
                break missingId;
            }

            id = R.id.expirationValidation;
            TextView expirationValidation = ViewBindings.findChildViewById(rootView, id);
            if (expirationValidation == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerSeparator;
            View headerSeparator = ViewBindings.findChildViewById(rootView, id);
            if (headerSeparator == null) {
                break missingId;
            }

            id = R.id.nicknameField;
            EditText nicknameField = ViewBindings.findChildViewById(rootView, id);
            if (nicknameField == null) {
                break missingId;
            }

            id = R.id.nicknameLabel;
            TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLabel == null) {
                break missingId;
            }

            // CreditCardNumberView is required under this id; a view of another class there throws
            // ClassCastException instead of the missing-view error.
            id = R.id.numberField;
            CreditCardNumberView numberField = ViewBindings.findChildViewById(rootView, id);
            if (numberField == null) {
                break missingId;
            }

            id = R.id.numberLabel;
            TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
            if (numberLabel == null) {
                break missingId;
            }

            id = R.id.numberValidation;
            TextView numberValidation = ViewBindings.findChildViewById(rootView, id);
            if (numberValidation == null) {
                break missingId;
            }

            id = R.id.zipcodeField;
            ZipCodeTextView zipcodeField = ViewBindings.findChildViewById(rootView, id);
            if (zipcodeField == null) {
                break missingId;
            }

            id = R.id.zipcodeLabel;
            TextView zipcodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (zipcodeLabel == null) {
                break missingId;
            }

            // Checked last, so it is reported only when every earlier id was found; with
            // zipcodeLabel and zipcodeValidation both missing, the error names zipcodeLabel.
            id = R.id.zipcodeValidation;
            TextView zipcodeValidation = ViewBindings.findChildViewById(rootView, id);
            if (zipcodeValidation == null) {
                break missingId;
            }

            // Runs only after all twenty-one lookups succeed; the ConstraintLayout cast can still
            // throw if the root is another class.
            return new ActivitySubscriptionsAddPaymentBinding((ConstraintLayout) rootView, addPaymentButton,
                    cancelButton, closeButton, cvvDisclaimer, cvvField, cvvLabel, cvvValidation,
                    expirationCVVSeparator, expirationField, expirationLabel, expirationValidation,
                    header, headerSeparator, nicknameField, nicknameLabel, numberField, numberLabel,
                    numberValidation, zipcodeField, zipcodeLabel, zipcodeValidation);
        }
        // id holds the value whose lookup came back null; getResourceName maps it to its
        // package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull promise of bind and both inflate
        // overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
