/*
 * Gives typed, non-null access to the views of the on_demand_check_out layout, whose root must be
 * a LinearLayout. Either inflate overload inflates that layout and passes its root to bind;
 * callers holding an already inflated root call bind directly. bind looks up each of the 52 child
 * views by resource ID in a fixed order, casts it to its declared type and passes all of them
 * through the private constructor into public final fields. The first ID with no matching view
 * aborts the whole lookup with a NullPointerException naming that ID. After construction the
 * object only hands out these references and the root, through getRoot or getRootView, and keeps
 * no other state.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and one field per required child view, and nothing changes after construction, so
 * a binding stays tied to the view tree it was built from and a newly inflated tree needs its own
 * bind call.
 */
public final class OnDemandCheckOutBinding {
    /**
     * Private and typed as LinearLayout; it is exposed as a LinearLayout through getRootView and
     * as a plain View through getRoot.
     */
    private final LinearLayout rootView;

    public final LinearLayout appliedAccessCodeContainer;

    public final LinearLayout appliedPromoCodeContainer;

    public final ImageView backButton;

    /**
     * Typed as AppCompatTextView rather than TextView: bind casts to this subclass, so the layout
     * must yield an AppCompatTextView for this ID or binding fails with ClassCastException.
     */
    public final AppCompatTextView buttonSignIn;

    public final AppCompatTextView completePurchaseButton;

    public final TextView disclaimerTextView;

    public final TextView discountField;

    public final TextView discountLabel;

    public final TextView expirationTimeField;

    public final LinearLayout header;

    /**
     * Declared as a plain View rather than a widget subclass, so bind performs no cast for it and
     * any view type carrying the header1 ID is accepted.
     */
    public final View header1;

    public final TextView headerPriceField;

    public final ImageView ivInfo;

    public final TextView licensePlateField;

    public final TextView locationCodeField;

    public final TextView locationCodeLabel;

    public final TextView lotAddressField;

    public final TextView oversizeField;

    public final TextView oversizeLabel;

    public final TextView parkingEventRateDialog;

    public final TextView parkingReservationLabel;

    public final TextView parkingSession;

    public final TextView parkingSpotsField;

    public final TextView passportLabel;

    public final LinearLayout passportLabelLayout;

    public final ImageView passportLogo;

    public final LinearLayout promoAppliedContainer;

    public final AppCompatTextView promoCodeButton;

    /**
     * The only EditText in this binding; bind's cast fails with ClassCastException if the layout
     * declares a different widget under promoCodeField.
     */
    public final EditText promoCodeField;

    public final ConstraintLayout promoContainer;

    public final TextView promoTitle;

    public final CheckBox promotionCheckbox;

    public final TextView purchaseTotal;

    public final TextView purchaseTotalLabel;

    public final ConstraintLayout rootLayout1;

    public final LinearLayout sectionsContainer;

    public final TextView serviceFee;

    public final TextView serviceFeeLabel;

    public final TextView sessionDurationField;

    public final RelativeLayout signInLayout;

    public final CheckBox smsReminderCheckBox;

    public final TextView taxes;

    public final TextView timeToPurchaseField;

    public final TextView timeToPurchaseLabel;

    public final TextView totalEventRateDialog;

    public final TextView tvAccessCode;

    public final TextView tvAccessCodeDesc;

    public final TextView tvPromoCode;

    public final TextView tvPromoCodeDesc;

    public final TextView tvRemoveAccessCode;

    public final TextView tvRemovePromoCode;

    /**
     * Like header1, a plain View, so only its presence is checked and never its widget type.
     */
    public final View yellowSeparator;

    /**
     * Private, so bind is the only caller; every argument arrives already found, null-checked and
     * cast. The parameter order must match the argument order in bind's return statement, because
     * most parameters share the TextView type and a swap would still compile but store the wrong
     * view in a field.
     */
    private OnDemandCheckOutBinding(LinearLayout rootView, LinearLayout appliedAccessCodeContainer,
            LinearLayout appliedPromoCodeContainer, ImageView backButton, AppCompatTextView buttonSignIn,
            AppCompatTextView completePurchaseButton, TextView disclaimerTextView, TextView discountField,
            TextView discountLabel, TextView expirationTimeField, LinearLayout header, View header1,
            TextView headerPriceField, ImageView ivInfo, TextView licensePlateField, TextView locationCodeField,
            TextView locationCodeLabel, TextView lotAddressField, TextView oversizeField, TextView oversizeLabel,
            TextView parkingEventRateDialog, TextView parkingReservationLabel, TextView parkingSession,
            TextView parkingSpotsField, TextView passportLabel, LinearLayout passportLabelLayout,
            ImageView passportLogo, LinearLayout promoAppliedContainer, AppCompatTextView promoCodeButton,
            EditText promoCodeField, ConstraintLayout promoContainer, TextView promoTitle, CheckBox promotionCheckbox,
            TextView purchaseTotal, TextView purchaseTotalLabel, ConstraintLayout rootLayout1,
            LinearLayout sectionsContainer, TextView serviceFee, TextView serviceFeeLabel,
            TextView sessionDurationField, RelativeLayout signInLayout, CheckBox smsReminderCheckBox,
            TextView taxes, TextView timeToPurchaseField, TextView timeToPurchaseLabel, TextView totalEventRateDialog,
            TextView tvAccessCode, TextView tvAccessCodeDesc, TextView tvPromoCode, TextView tvPromoCodeDesc,
            TextView tvRemoveAccessCode, TextView tvRemovePromoCode, View yellowSeparator) {
        // Plain assignments with no checks of their own; non-null values are guaranteed by bind
        // before it calls this constructor.
        this.rootView = rootView;
        this.appliedAccessCodeContainer = appliedAccessCodeContainer;
        this.appliedPromoCodeContainer = appliedPromoCodeContainer;
        this.backButton = backButton;
        this.buttonSignIn = buttonSignIn;
        this.completePurchaseButton = completePurchaseButton;
        this.disclaimerTextView = disclaimerTextView;
        this.discountField = discountField;
        this.discountLabel = discountLabel;
        this.expirationTimeField = expirationTimeField;
        this.header = header;
        this.header1 = header1;
        this.headerPriceField = headerPriceField;
        this.ivInfo = ivInfo;
        this.licensePlateField = licensePlateField;
        this.locationCodeField = locationCodeField;
        this.locationCodeLabel = locationCodeLabel;
        this.lotAddressField = lotAddressField;
        this.oversizeField = oversizeField;
        this.oversizeLabel = oversizeLabel;
        this.parkingEventRateDialog = parkingEventRateDialog;
        this.parkingReservationLabel = parkingReservationLabel;
        this.parkingSession = parkingSession;
        this.parkingSpotsField = parkingSpotsField;
        this.passportLabel = passportLabel;
        this.passportLabelLayout = passportLabelLayout;
        this.passportLogo = passportLogo;
        this.promoAppliedContainer = promoAppliedContainer;
        this.promoCodeButton = promoCodeButton;
        this.promoCodeField = promoCodeField;
        this.promoContainer = promoContainer;
        this.promoTitle = promoTitle;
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
        this.timeToPurchaseField = timeToPurchaseField;
        this.timeToPurchaseLabel = timeToPurchaseLabel;
        this.totalEventRateDialog = totalEventRateDialog;
        this.tvAccessCode = tvAccessCode;
        this.tvAccessCodeDesc = tvAccessCodeDesc;
        this.tvPromoCode = tvPromoCode;
        this.tvPromoCodeDesc = tvPromoCodeDesc;
        this.tvRemoveAccessCode = tvRemoveAccessCode;
        this.tvRemovePromoCode = tvRemovePromoCode;
        this.yellowSeparator = yellowSeparator;
    }

    /**
     * Builds a binding from an already inflated root. Each step searches rootView's descendants
     * with ViewBindings.findChildViewById and casts the result to the field's type; a view of the
     * wrong type throws ClassCastException at that step rather than reaching the missing-view
     * path. The local id always holds the ID tried last, and the error path after the block reads
     * it.
     */
    public static OnDemandCheckOutBinding bind(View rootView) {
        // Declared outside the labeled block so it stays in scope for the error message after the
        // block; every lookup assigns it before searching.
        int id;
        // Labeled block: each failed lookup does break missingId, which skips the remaining
        // lookups and the return and falls through to the throw below. A successful run never
        // leaves the block normally, because it ends in return.
        missingId:
        {
            // Lookups run in this order, and only the first missing ID is reported. If
            // appliedAccessCodeContainer is found but appliedPromoCodeContainer and backButton are
            // both absent, id still equals R.id.appliedPromoCodeContainer at the break, so that
            // name goes into the exception and backButton is never searched.
            id = R.id.appliedAccessCodeContainer;
            // A null result passes the cast unharmed and is caught by the check that follows, so
            // the cast only matters once a view was actually found.
            LinearLayout appliedAccessCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (appliedAccessCodeContainer == null) {
                break missingId;
            }

            id = R.id.appliedPromoCodeContainer;
            LinearLayout appliedPromoCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (appliedPromoCodeContainer == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.buttonSignIn;
            AppCompatTextView buttonSignIn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonSignIn == null) {
                break missingId;
            }

            id = R.id.completePurchaseButton;
            // Same AppCompatTextView requirement as buttonSignIn; a plain TextView under this ID
            // fails the cast here.
            AppCompatTextView completePurchaseButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (completePurchaseButton == null) {
                break missingId;
            }

            id = R.id.disclaimerTextView;
            TextView disclaimerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (disclaimerTextView == null) {
                break missingId;
            }

            id = R.id.discountField;
            TextView discountField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountField == null) {
                break missingId;
            }

            id = R.id.discountLabel;
            TextView discountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }

            id = R.id.expirationTimeField;
            TextView expirationTimeField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expirationTimeField == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header1;
            // No cast here: the field is a plain View, so any view carrying the header1 ID
            // satisfies the binding.
            View header1 = ViewBindings.findChildViewById(rootView, id);
            if (header1 == null) {
                break missingId;
            }

            id = R.id.headerPriceField;
            TextView headerPriceField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerPriceField == null) {
                break missingId;
            }

            // The resource name iv_info differs from the field name ivInfo; renaming the ID in the
            // layout means changing this R.id reference too, while the field name can stay as it
            // is.
            id = R.id.iv_info;
            ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.licensePlateField;
            TextView licensePlateField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (licensePlateField == null) {
                break missingId;
            }

            id = R.id.locationCodeField;
            TextView locationCodeField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationCodeField == null) {
                break missingId;
            }

            id = R.id.locationCodeLabel;
            TextView locationCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationCodeLabel == null) {
                break missingId;
            }

            id = R.id.lotAddressField;
            TextView lotAddressField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lotAddressField == null) {
                break missingId;
            }

            id = R.id.oversizeField;
            TextView oversizeField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oversizeField == null) {
                break missingId;
            }

            id = R.id.oversizeLabel;
            TextView oversizeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oversizeLabel == null) {
                break missingId;
            }

            id = R.id.parkingEventRateDialog;
            TextView parkingEventRateDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (parkingEventRateDialog == null) {
                break missingId;
            }

            id = R.id.parking_reservation_label;
            TextView parkingReservationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (parkingReservationLabel == null) {
                break missingId;
            }

            id = R.id.parkingSession;
            TextView parkingSession = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (parkingSession == null) {
                break missingId;
            }

            id = R.id.parkingSpotsField;
            TextView parkingSpotsField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (parkingSpotsField == null) {
                break missingId;
            }

            id = R.id.passportLabel;
            TextView passportLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passportLabel == null) {
                break missingId;
            }

            id = R.id.passportLabelLayout;
            LinearLayout passportLabelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (passportLabelLayout == null) {
                break missingId;
            }

            id = R.id.passportLogo;
            ImageView passportLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (passportLogo == null) {
                break missingId;
            }

            id = R.id.promoAppliedContainer;
            LinearLayout promoAppliedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (promoAppliedContainer == null) {
                break missingId;
            }

            id = R.id.promoCodeButton;
            AppCompatTextView promoCodeButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (promoCodeButton == null) {
                break missingId;
            }

            id = R.id.promoCodeField;
            // If the layout declares a widget other than an EditText under promoCodeField, this
            // line throws ClassCastException before the null check is reached.
            EditText promoCodeField = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (promoCodeField == null) {
                break missingId;
            }

            id = R.id.promoContainer;
            ConstraintLayout promoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (promoContainer == null) {
                break missingId;
            }

            id = R.id.promoTitle;
            TextView promoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promoTitle == null) {
                break missingId;
            }

            id = R.id.promotionCheckbox;
            CheckBox promotionCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (promotionCheckbox == null) {
                break missingId;
            }

            id = R.id.purchaseTotal;
            TextView purchaseTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (purchaseTotal == null) {
                break missingId;
            }

            id = R.id.purchase_total_label;
            TextView purchaseTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (purchaseTotalLabel == null) {
                break missingId;
            }

            id = R.id.root_layout1;
            // root_layout1 is a ConstraintLayout found below the root and is distinct from the
            // LinearLayout rootView; findChildViewById skips rootView itself, so the root could
            // not satisfy this lookup even if it carried this ID.
            ConstraintLayout rootLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLayout1 == null) {
                break missingId;
            }

            id = R.id.sectionsContainer;
            LinearLayout sectionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionsContainer == null) {
                break missingId;
            }

            id = R.id.serviceFee;
            TextView serviceFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (serviceFee == null) {
                break missingId;
            }

            id = R.id.service_fee_label;
            TextView serviceFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (serviceFeeLabel == null) {
                break missingId;
            }

            id = R.id.sessionDurationField;
            TextView sessionDurationField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sessionDurationField == null) {
                break missingId;
            }

            id = R.id.signInLayout;
            RelativeLayout signInLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (signInLayout == null) {
                break missingId;
            }

            id = R.id.smsReminderCheckBox;
            CheckBox smsReminderCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (smsReminderCheckBox == null) {
                break missingId;
            }

            id = R.id.taxes;
            TextView taxes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taxes == null) {
                break missingId;
            }

            id = R.id.timeToPurchaseField;
            TextView timeToPurchaseField = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeToPurchaseField == null) {
                break missingId;
            }

            id = R.id.timeToPurchaseLabel;
            TextView timeToPurchaseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeToPurchaseLabel == null) {
                break missingId;
            }

            id = R.id.totalEventRateDialog;
            TextView totalEventRateDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalEventRateDialog == null) {
                break missingId;
            }

            id = R.id.tvAccessCode;
            TextView tvAccessCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccessCode == null) {
                break missingId;
            }

            id = R.id.tvAccessCodeDesc;
            TextView tvAccessCodeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccessCodeDesc == null) {
                break missingId;
            }

            id = R.id.tvPromoCode;
            TextView tvPromoCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCode == null) {
                break missingId;
            }

            id = R.id.tvPromoCodeDesc;
            TextView tvPromoCodeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCodeDesc == null) {
                break missingId;
            }

            id = R.id.tvRemoveAccessCode;
            TextView tvRemoveAccessCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAccessCode == null) {
                break missingId;
            }

            id = R.id.tvRemovePromoCode;
            TextView tvRemovePromoCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemovePromoCode == null) {
                break missingId;
            }

            id = R.id.yellow_separator;
            // Last lookup; like header1, the result is kept as a plain View with no cast.
            View yellowSeparator = ViewBindings.findChildViewById(rootView, id);
            if (yellowSeparator == null) {
                break missingId;
            }

            // Reached only when all 52 lookups succeeded. The root cast to LinearLayout runs last,
            // so a missing child is reported before a wrong root type, which fails with
            // ClassCastException only after every child was found.
            return new OnDemandCheckOutBinding((LinearLayout) rootView, appliedAccessCodeContainer,
                    appliedPromoCodeContainer, backButton, buttonSignIn, completePurchaseButton, disclaimerTextView,
                    discountField, discountLabel, expirationTimeField, header, header1, headerPriceField, ivInfo,
                    licensePlateField, locationCodeField, locationCodeLabel, lotAddressField, oversizeField,
                    oversizeLabel, parkingEventRateDialog, parkingReservationLabel, parkingSession, parkingSpotsField,
                    passportLabel, passportLabelLayout, passportLogo, promoAppliedContainer, promoCodeButton,
                    promoCodeField, promoContainer, promoTitle, promotionCheckbox, purchaseTotal, purchaseTotalLabel,
                    rootLayout1, sectionsContainer, serviceFee, serviceFeeLabel, sessionDurationField, signInLayout,
                    smsReminderCheckBox, taxes, timeToPurchaseField, timeToPurchaseLabel, totalEventRateDialog,
                    tvAccessCode, tvAccessCodeDesc, tvPromoCode, tvPromoCodeDesc, tvRemoveAccessCode, tvRemovePromoCode,
                    yellowSeparator);
        }
        // Reached only through a break. getResourceName turns the int ID into its
        // package:type/entry form and throws Resources.NotFoundException if the ID is unknown to
        // these resources.
        String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view; its message names the first ID that
        // failed and none of the later ones.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same object as getRootView, widened to View for callers that need no
     * LinearLayout methods.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Returns the very view that bind received, cast to LinearLayout, so changes made through it
     * affect the live layout.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * and nothing is attached; the caller must place getRoot into a view tree itself.
     */
    public static OnDemandCheckOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent fails with NullPointerException at
     * parent.addView.
     */
    public static OnDemandCheckOutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false: the parent, if given, only supplies
        // LayoutParams, and inflate returns the layout's own root rather than the parent, which is
        // the view bind needs.
        View root = inflater.inflate(R.layout.on_demand_check_out, parent, false);
        if (attachToParent) {
            // Added manually so the root keeps the LayoutParams generated from parent. This runs
            // before bind, so a missing view throws after the root has already been added to
            // parent.
            parent.addView(root);
        }
        // Binding happens here, so a layout lacking any required ID fails inside inflate itself.
        return bind(root);
    }
}
