/*
 * Gives typed access to the views of the activity_selected_subscriptions_detail layout, whose root
 * is a ScrollView. inflate produces the view tree and passes it to bind; bind resolves twenty-two
 * child views by id in a fixed order and only then calls the private constructor, which copies
 * them into final fields. An id that resolves to nothing aborts bind with a NullPointerException
 * carrying that id's resource name, so no partly filled binding is ever built.
 */
package com.dalteria.parking.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

/**
 * Suppresses the lint warning about non-constant resource ids; the ids are used only as plain int
 * values below.
 */
@SuppressLint("NonConstantResourceId")
public final class ActivitySelectedSubscriptionsDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; its type matches the cast in bind, so a layout
     * whose root is not a ScrollView fails there.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Like every public field here, set exactly once by the constructor with a view bind found, so
     * it never needs a null check and always refers to the same view.
     */
    @NonNull
    public final TextView accessCode;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final TextView availablility;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatButton checkoutButton;

    @NonNull
    public final DatePicker dateSelector;

    @NonNull
    public final TextView details;

    @NonNull
    public final TextView detailsList;

    @NonNull
    public final TextView lotName;

    @NonNull
    public final ConstraintLayout phoneAndAmenities;

    @NonNull
    public final TextView quotePrice;

    @NonNull
    public final ConstraintLayout quotePriceLayout;

    @NonNull
    public final ConstraintLayout selectedRate;

    @NonNull
    public final TextView selectedRateDisclosure;

    @NonNull
    public final TextView selectedRateTitle;

    @NonNull
    public final ConstraintLayout selectedSubscriptionsRate;

    @NonNull
    public final ConstraintLayout startDate;

    @NonNull
    public final TextView startDateDisclosure;

    @NonNull
    public final TextView startDateTitle;

    @NonNull
    public final ConstraintLayout titleAndAccessCode;

    @NonNull
    public final TextView typeTitle;

    @NonNull
    public final TextView viewAmenities;

    /**
     * Reachable only from bind, after all twenty-two lookups succeeded; it just stores the
     * references.
     */
    private ActivitySelectedSubscriptionsDetailBinding(@NonNull ScrollView rootView, @NonNull TextView accessCode, @NonNull LinearLayout actionBar, @NonNull TextView availablility, @NonNull ImageView backButton, @NonNull AppCompatButton checkoutButton, @NonNull DatePicker dateSelector, @NonNull TextView details, @NonNull TextView detailsList, @NonNull TextView lotName, @NonNull ConstraintLayout phoneAndAmenities, @NonNull TextView quotePrice, @NonNull ConstraintLayout quotePriceLayout, @NonNull ConstraintLayout selectedRate, @NonNull TextView selectedRateDisclosure, @NonNull TextView selectedRateTitle, @NonNull ConstraintLayout selectedSubscriptionsRate, @NonNull ConstraintLayout startDate, @NonNull TextView startDateDisclosure, @NonNull TextView startDateTitle, @NonNull ConstraintLayout titleAndAccessCode, @NonNull TextView typeTitle, @NonNull TextView viewAmenities) {
        this.rootView = rootView;
        this.accessCode = accessCode;
        this.actionBar = actionBar;
        this.availablility = availablility;
        this.backButton = backButton;
        this.checkoutButton = checkoutButton;
        this.dateSelector = dateSelector;
        this.details = details;
        this.detailsList = detailsList;
        this.lotName = lotName;
        this.phoneAndAmenities = phoneAndAmenities;
        this.quotePrice = quotePrice;
        this.quotePriceLayout = quotePriceLayout;
        this.selectedRate = selectedRate;
        this.selectedRateDisclosure = selectedRateDisclosure;
        this.selectedRateTitle = selectedRateTitle;
        this.selectedSubscriptionsRate = selectedSubscriptionsRate;
        this.startDate = startDate;
        this.startDateDisclosure = startDateDisclosure;
        this.startDateTitle = startDateTitle;
        this.titleAndAccessCode = titleAndAccessCode;
        this.typeTitle = typeTitle;
        this.viewAmenities = viewAmenities;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the returned root
     * has no container-specific layout params.
     */
    @NonNull
    public static ActivitySelectedSubscriptionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectedSubscriptionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not forwarded: the layout is inflated detached, using
        // parent only for layout params, then added by hand if requested. The root returned by
        // getRoot is therefore the inflated view in both cases, and a true flag with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_selected_subscriptions_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree that was inflated elsewhere, as long as it holds every listed id below
     * its root and the root is a ScrollView; otherwise it throws instead of returning.
     */
    @NonNull
    public static ActivitySelectedSubscriptionsDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // Assigning id first lets the break below report this view; findChildViewById skips
            // rootView itself and its result is cast to the declared type, so a view of another
            // class under this id throws ClassCastException rather than being bound.
            id = R.id.accessCode;
            TextView accessCode = ViewBindings.findChildViewById(rootView, id);
            if (accessCode == null) {
                break missingId;
            }

            // The type on the left decides what the found view must be; here a LinearLayout is
            // required.
            id = R.id.actionBar;
            LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.availablility;
            TextView availablility = ViewBindings.findChildViewById(rootView, id);
            if (availablility == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.checkoutButton;
            AppCompatButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
            if (checkoutButton == null) {
                break missingId;
            }

            // A DatePicker is required under this id; a different widget here fails with
            // ClassCastException, not with the missing-view error.
            id = R.id.dateSelector;
            DatePicker dateSelector = ViewBindings.findChildViewById(rootView, id);
            if (dateSelector == null) {
                break missingId;
            }

            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.detailsList;
            TextView detailsList = ViewBindings.findChildViewById(rootView, id);
            if (detailsList == null) {
                break missingId;
            }

            id = R.id.lotName;
            TextView lotName = ViewBindings.findChildViewById(rootView, id);
            if (lotName == null) {
                break missingId;
            }

            id = R.id.phoneAndAmenities;
            ConstraintLayout phoneAndAmenities = ViewBindings.findChildViewById(rootView, id);
            if (phoneAndAmenities == null) {
                break missingId;
            }

            id = R.id.quotePrice;
            TextView quotePrice = ViewBindings.findChildViewById(rootView, id);
            if (quotePrice == null) {
                break missingId;
            }

            id = R.id.quotePriceLayout;
            ConstraintLayout quotePriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (quotePriceLayout == null) {
                break missingId;
            }

            id = R.id.selectedRate;
            ConstraintLayout selectedRate = ViewBindings.findChildViewById(rootView, id);
            if (selectedRate == null) {
                break missingId;
            }

            id = R.id.selectedRateDisclosure;
            TextView selectedRateDisclosure = ViewBindings.findChildViewById(rootView, id);
            if (selectedRateDisclosure == null) {
                break missingId;
            }

            id = R.id.selectedRateTitle;
            TextView selectedRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectedRateTitle == null) {
                break missingId;
            }

            // Lookups stop at the first gap: if both selectedSubscriptionsRate and typeTitle were
            // absent, the error would name selectedSubscriptionsRate and typeTitle would never be
            // searched.
            id = R.id.selectedSubscriptionsRate;
            ConstraintLayout selectedSubscriptionsRate = ViewBindings.findChildViewById(rootView, id);
            if (selectedSubscriptionsRate == null) {
                break missingId;
            }

            id = R.id.startDate;
            ConstraintLayout startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }

            id = R.id.startDateDisclosure;
            TextView startDateDisclosure = ViewBindings.findChildViewById(rootView, id);
            if (startDateDisclosure == null) {
                break missingId;
            }

            id = R.id.startDateTitle;
            TextView startDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (startDateTitle == null) {
                break missingId;
            }

            id = R.id.titleAndAccessCode;
            ConstraintLayout titleAndAccessCode = ViewBindings.findChildViewById(rootView, id);
            if (titleAndAccessCode == null) {
                break missingId;
            }

            id = R.id.typeTitle;
            TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
            if (typeTitle == null) {
                break missingId;
            }

            id = R.id.viewAmenities;
            TextView viewAmenities = ViewBindings.findChildViewById(rootView, id);
            if (viewAmenities == null) {
                break missingId;
            }

            // Only reached after all twenty-two lookups; casting rootView to ScrollView is the
            // last step that can still fail.
            return new ActivitySelectedSubscriptionsDetailBinding((ScrollView) rootView, accessCode,
                    actionBar, availablility, backButton, checkoutButton, dateSelector, details,
                    detailsList, lotName, phoneAndAmenities, quotePrice, quotePriceLayout,
                    selectedRate, selectedRateDisclosure, selectedRateTitle,
                    selectedSubscriptionsRate, startDate, startDateDisclosure, startDateTitle,
                    titleAndAccessCode, typeTitle, viewAmenities);
        }
        // id still holds the value that failed, and getResourceName turns it into its
        // package:type/entry form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind's non-null result contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
