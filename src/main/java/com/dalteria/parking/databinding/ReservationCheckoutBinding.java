/*
 * Holds direct references to each view of the reservation checkout layout, so callers read and
 * update them without repeated lookups. The two inflate overloads create the layout and pass its
 * root to bind. bind can also be called on its own for a view tree inflated elsewhere. bind looks
 * up each child by id in a fixed order and builds an instance only when every lookup succeeds, so
 * a constructed binding never holds a null reference. Instances keep no state beyond these final
 * fields, and getRoot returns the top-level ScrollView that a screen shows as its content.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.ParkingCredentialsView;
import com.dalteria.parking.presentation.common.PeriodSelectorView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor. Each public field is final and
 * assigned once, so it keeps pointing at the same view object for the life of the binding.
 */
public final class ReservationCheckoutBinding {
  /**
   * The top-level ScrollView is private and exposed only through getRoot. bind casts the passed
   * root to this type only after all child lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final LinearLayout appliedRVAccessCodeContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatTextView buttonSignIn;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final TextView discountField;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerPrice;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView oversizeField;

  @NonNull
  public final TextView oversizeLabel;

  @NonNull
  public final ParkingCredentialsView parkingCredentialsView;

  @NonNull
  public final TextView parkingEventRateDialog;

  @NonNull
  public final TextView parkingReservation;

  /**
   * Bound from the resource id parking_reservation_label rather than a camel-case id, as are
   * purchaseTotalLabel, rootLayout and yellowSeparator. Search the layout by the snake-case id
   * when tracing these four.
   */
  @NonNull
  public final TextView parkingReservationLabel;

  @NonNull
  public final PeriodSelectorView periodSelector;

  @NonNull
  public final CheckBox printedAckCheckbox;

  @NonNull
  public final TextView printedAtValidation;

  @NonNull
  public final LinearLayout promoAppliedContainer;

  @NonNull
  public final AppCompatTextView promoCodeButton;

  @NonNull
  public final EditText promoCodeField;

  @NonNull
  public final ConstraintLayout promoContainer;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final CheckBox promotionCheckbox;

  @NonNull
  public final TextView purchaseTotal;

  @NonNull
  public final TextView purchaseTotalLabel;

  /**
   * A ConstraintLayout found under the ScrollView root and distinct from rootView. Its resource id
   * is root_layout, so the field and the id are spelled differently.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout rvAppliedPromoCodeContainer;

  @NonNull
  public final TextView rvTtvAccessCodeDesc;

  @NonNull
  public final TextView rvTvAccessCode;

  @NonNull
  public final TextView rvTvPromoCode;

  @NonNull
  public final TextView rvTvPromoCodeDesc;

  @NonNull
  public final TextView rvTvRemoveAccessCode;

  @NonNull
  public final TextView rvTvRemovePromoCode;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final TextView serviceFeeLabel;

  @NonNull
  public final RelativeLayout signInLayout;

  @NonNull
  public final TextView taxes;

  @NonNull
  public final TextView timeToPurchaseField;

  @NonNull
  public final TextView timeToPurchaseLabel;

  @NonNull
  public final TextView totalEventRateDialog;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and any view class in the
   * layout satisfies it.
   */
  @NonNull
  public final View yellowSeparator;

  /**
   * Only assigns and performs no checks of its own; it relies on bind having rejected every null
   * first. Many parameters share the TextView type, so swapping two arguments at the call in bind
   * would still compile but bind the wrong views.
   */
  private ReservationCheckoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView actionButton, @NonNull LinearLayout appliedRVAccessCodeContainer,
      @NonNull ImageView backButton, @NonNull AppCompatTextView buttonSignIn,
      @NonNull TextView disclaimerTextView, @NonNull TextView discountField,
      @NonNull TextView discountLabel, @NonNull LinearLayout header, @NonNull TextView headerPrice,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle, @NonNull ImageView ivInfo,
      @NonNull TextView oversizeField, @NonNull TextView oversizeLabel,
      @NonNull ParkingCredentialsView parkingCredentialsView,
      @NonNull TextView parkingEventRateDialog, @NonNull TextView parkingReservation,
      @NonNull TextView parkingReservationLabel, @NonNull PeriodSelectorView periodSelector,
      @NonNull CheckBox printedAckCheckbox, @NonNull TextView printedAtValidation,
      @NonNull LinearLayout promoAppliedContainer, @NonNull AppCompatTextView promoCodeButton,
      @NonNull EditText promoCodeField, @NonNull ConstraintLayout promoContainer,
      @NonNull TextView promoTitle, @NonNull CheckBox promotionCheckbox,
      @NonNull TextView purchaseTotal, @NonNull TextView purchaseTotalLabel,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout rvAppliedPromoCodeContainer,
      @NonNull TextView rvTtvAccessCodeDesc, @NonNull TextView rvTvAccessCode,
      @NonNull TextView rvTvPromoCode, @NonNull TextView rvTvPromoCodeDesc,
      @NonNull TextView rvTvRemoveAccessCode, @NonNull TextView rvTvRemovePromoCode,
      @NonNull LinearLayout sectionsContainer, @NonNull TextView serviceFee,
      @NonNull TextView serviceFeeLabel, @NonNull RelativeLayout signInLayout,
      @NonNull TextView taxes, @NonNull TextView timeToPurchaseField,
      @NonNull TextView timeToPurchaseLabel, @NonNull TextView totalEventRateDialog,
      @NonNull View yellowSeparator) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appliedRVAccessCodeContainer = appliedRVAccessCodeContainer;
    this.backButton = backButton;
    this.buttonSignIn = buttonSignIn;
    this.disclaimerTextView = disclaimerTextView;
    this.discountField = discountField;
    this.discountLabel = discountLabel;
    this.header = header;
    this.headerPrice = headerPrice;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.ivInfo = ivInfo;
    this.oversizeField = oversizeField;
    this.oversizeLabel = oversizeLabel;
    this.parkingCredentialsView = parkingCredentialsView;
    this.parkingEventRateDialog = parkingEventRateDialog;
    this.parkingReservation = parkingReservation;
    this.parkingReservationLabel = parkingReservationLabel;
    this.periodSelector = periodSelector;
    this.printedAckCheckbox = printedAckCheckbox;
    this.printedAtValidation = printedAtValidation;
    this.promoAppliedContainer = promoAppliedContainer;
    this.promoCodeButton = promoCodeButton;
    this.promoCodeField = promoCodeField;
    this.promoContainer = promoContainer;
    this.promoTitle = promoTitle;
    this.promotionCheckbox = promotionCheckbox;
    this.purchaseTotal = purchaseTotal;
    this.purchaseTotalLabel = purchaseTotalLabel;
    this.rootLayout = rootLayout;
    this.rvAppliedPromoCodeContainer = rvAppliedPromoCodeContainer;
    this.rvTtvAccessCodeDesc = rvTtvAccessCodeDesc;
    this.rvTvAccessCode = rvTvAccessCode;
    this.rvTvPromoCode = rvTvPromoCode;
    this.rvTvPromoCodeDesc = rvTvPromoCodeDesc;
    this.rvTvRemoveAccessCode = rvTvRemoveAccessCode;
    this.rvTvRemovePromoCode = rvTvRemovePromoCode;
    this.sectionsContainer = sectionsContainer;
    this.serviceFee = serviceFee;
    this.serviceFeeLabel = serviceFeeLabel;
    this.signInLayout = signInLayout;
    this.taxes = taxes;
    this.timeToPurchaseField = timeToPurchaseField;
    this.timeToPurchaseLabel = timeToPurchaseLabel;
    this.totalEventRateDialog = totalEventRateDialog;
    this.yellowSeparator = yellowSeparator;
  }

  /**
   * Returns the same view that was passed to bind; after inflate, this is the freshly inflated
   * layout root.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout params from the layout file
   * are not applied until a caller adds it to a container.
   */
  @NonNull
  public static ReservationCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the attach step below calls addView on
   * it directly.
   */
  @NonNull
  public static ReservationCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. The false
    // flag keeps the inflater from attaching, so attaching happens below and only on request.
    View root = inflater.inflate(R.layout.reservation_checkout, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws for a missing view, the root
      // has already been added to parent.
      parent.addView(root);
    }
    // The lookups run on the inflated root, not on parent, so they search only this layout.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one produced by inflate. The root must be a ScrollView, and
   * every listed id must be found under it with the expected view type; otherwise this throws.
   */
  @NonNull
  public static ReservationCheckoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below, with id still
    // holding the resource id it just tried. Normal completion never falls through, because the
    // block ends in a return.
    missingId: {
      // Each step assigns id before its lookup, so the error path reports exactly the view that
      // failed. For example, if actionButton and appliedRVAccessCodeContainer are found but
      // backButton is not, the break happens with id equal to R.id.backButton, and that is the
      // name in the message. When several views are missing, only the first in this order is
      // reported.
      id = R.id.actionButton;
      // Casting null does not throw, so a missing view still reaches the null check. A view of a
      // different class under this id throws ClassCastException instead of breaking.
      AppCompatTextView actionButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appliedRVAccessCodeContainer;
      LinearLayout appliedRVAccessCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appliedRVAccessCodeContainer == null) {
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

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerPrice;
      TextView headerPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerPrice == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView headerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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

      id = R.id.parkingCredentialsView;
      ParkingCredentialsView parkingCredentialsView = (ParkingCredentialsView) ViewBindings.findChildViewById(rootView, id);
      if (parkingCredentialsView == null) {
        break missingId;
      }

      id = R.id.parkingEventRateDialog;
      TextView parkingEventRateDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingEventRateDialog == null) {
        break missingId;
      }

      id = R.id.parkingReservation;
      TextView parkingReservation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingReservation == null) {
        break missingId;
      }

      id = R.id.parking_reservation_label;
      TextView parkingReservationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingReservationLabel == null) {
        break missingId;
      }

      // Project view classes such as PeriodSelectorView and ParkingCredentialsView are looked up
      // and cast the same way as platform widgets. Changing their class in the layout fails here
      // at runtime with a ClassCastException.
      id = R.id.periodSelector;
      PeriodSelectorView periodSelector = (PeriodSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (periodSelector == null) {
        break missingId;
      }

      id = R.id.printedAckCheckbox;
      CheckBox printedAckCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (printedAckCheckbox == null) {
        break missingId;
      }

      id = R.id.printedAtValidation;
      TextView printedAtValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (printedAtValidation == null) {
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

      // root_layout is looked up under rootView like every other id, so it names a nested view,
      // not the ScrollView passed in.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rvAppliedPromoCodeContainer;
      LinearLayout rvAppliedPromoCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedPromoCodeContainer == null) {
        break missingId;
      }

      id = R.id.rvTtvAccessCodeDesc;
      TextView rvTtvAccessCodeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvTtvAccessCodeDesc == null) {
        break missingId;
      }

      id = R.id.rvTvAccessCode;
      TextView rvTvAccessCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvTvAccessCode == null) {
        break missingId;
      }

      id = R.id.rvTvPromoCode;
      TextView rvTvPromoCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvTvPromoCode == null) {
        break missingId;
      }

      id = R.id.rvTvPromoCodeDesc;
      TextView rvTvPromoCodeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvTvPromoCodeDesc == null) {
        break missingId;
      }

      id = R.id.rvTvRemoveAccessCode;
      TextView rvTvRemoveAccessCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvTvRemoveAccessCode == null) {
        break missingId;
      }

      id = R.id.rvTvRemovePromoCode;
      TextView rvTvRemovePromoCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rvTvRemovePromoCode == null) {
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

      id = R.id.serviceFeeLabel;
      TextView serviceFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeLabel == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      RelativeLayout signInLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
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

      id = R.id.yellow_separator;
      // No cast is applied, so this lookup fails only when the id is absent, never on a type
      // mismatch.
      View yellowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (yellowSeparator == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every child lookup has succeeded. A root
      // of the wrong type therefore surfaces as a ClassCastException, not as a missing-view error.
      return new ReservationCheckoutBinding((ScrollView) rootView, actionButton,
          appliedRVAccessCodeContainer, backButton, buttonSignIn, disclaimerTextView, discountField,
          discountLabel, header, headerPrice, headerSubtitle, headerTitle, ivInfo, oversizeField,
          oversizeLabel, parkingCredentialsView, parkingEventRateDialog, parkingReservation,
          parkingReservationLabel, periodSelector, printedAckCheckbox, printedAtValidation,
          promoAppliedContainer, promoCodeButton, promoCodeField, promoContainer, promoTitle,
          promotionCheckbox, purchaseTotal, purchaseTotalLabel, rootLayout,
          rvAppliedPromoCodeContainer, rvTtvAccessCodeDesc, rvTvAccessCode, rvTvPromoCode,
          rvTvPromoCodeDesc, rvTvRemoveAccessCode, rvTvRemovePromoCode, sectionsContainer,
          serviceFee, serviceFeeLabel, signInLayout, taxes, timeToPurchaseField,
          timeToPurchaseLabel, totalEventRateDialog, yellowSeparator);
    }
    // Converts the numeric id left by the failed step into its resource name, in
    // package:type/entry form. The message then identifies the view by its layout id rather than
    // by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so code that handles a missing view must
    // catch that type. The method never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
