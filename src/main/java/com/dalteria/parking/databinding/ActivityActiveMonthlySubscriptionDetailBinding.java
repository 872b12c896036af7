/*
 * Gives typed references to the children of the monthly-subscription detail layout so callers can
 * reach each view without looking it up again. A binding is built in one of two ways: inflate
 * creates R.layout.activity_active_monthly_subscription_detail and passes the new root to bind, or
 * a caller passes an already inflated root to bind directly. bind looks up all 38 children by id
 * in a fixed order and constructs the object only when every one is found. If any is missing, it
 * throws an exception naming the first missing id. All fields are final, so the references cannot
 * be reassigned after construction.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * A binding exists only if bind succeeded, so every public field below is non-null from
 * construction onward. Callers may use any field without a null check.
 */
public final class ActivityActiveMonthlySubscriptionDetailBinding {
  /**
   * Kept private and exposed through getRoot. That getter returns it as a LinearLayout, the type
   * bind casts the root to.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is the descendant with the matching R.id found by bind. Its declared type is
   * the type that lookup is cast to.
   */
  public final LinearLayout actionBar;

  public final ImageView backButton;

  public final TextView billingDetails;

  public final TextView cancelParkingText;

  public final TextView editFailedPaymentMethod;

  public final TextView editPaymentMethod;

  public final ConstraintLayout failedPaymentContainer;

  public final TextView failedPaymentMethod;

  /**
   * The three line fields are plain View, so any widget class with that id passes the lookup in
   * bind.
   */
  public final View lineA;

  public final View lineB;

  public final View lineC;

  public final TextView lotName;

  public final TextView myMonthlyParkingTitle;

  public final TextView nextBillingDate;

  public final TextView nextBillingDateTag;

  public final TextView parkingPass;

  public final TextView parkingPassTag;

  public final TextView paymentFailedDialog;

  public final TextView paymentMethod;

  public final TextView paymentMethodTag;

  public final TextView paymentMethodTagFailed;

  public final ImageView pin;

  public final TextView quotePrice;

  public final TextView retryButton;

  /**
   * Declared as AppCompatTextView rather than a button type, so the view carrying this id must be
   * an AppCompatTextView or a subclass of it.
   */
  public final AppCompatTextView saveChangesButton;

  public final AppCompatButton searchForParkingButton;

  public final ConstraintLayout selectedRate;

  public final ConstraintLayout selectedSubscriptionsRate;

  public final TextView serviceFee;

  public final TextView serviceFeeTag;

  public final TextView subscriptionDetails;

  public final TextView subscriptionDetailsTitle;

  public final ConstraintLayout subscriptionsContainerView;

  public final TextView taxesDialog;

  public final ConstraintLayout titleAndAccessCode;

  public final TextView totalDue;

  public final TextView totalDueTag;

  public final TextView typeTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned non-null. The parameters follow the same order as the field declarations
   * and the lookups.
   */
  private ActivityActiveMonthlySubscriptionDetailBinding(LinearLayout rootView,
      LinearLayout actionBar, ImageView backButton, TextView billingDetails,
      TextView cancelParkingText, TextView editFailedPaymentMethod, TextView editPaymentMethod,
      ConstraintLayout failedPaymentContainer, TextView failedPaymentMethod, View lineA, View lineB,
      View lineC, TextView lotName, TextView myMonthlyParkingTitle, TextView nextBillingDate,
      TextView nextBillingDateTag, TextView parkingPass, TextView parkingPassTag,
      TextView paymentFailedDialog, TextView paymentMethod, TextView paymentMethodTag,
      TextView paymentMethodTagFailed, ImageView pin, TextView quotePrice, TextView retryButton,
      AppCompatTextView saveChangesButton, AppCompatButton searchForParkingButton,
      ConstraintLayout selectedRate, ConstraintLayout selectedSubscriptionsRate, TextView serviceFee,
      TextView serviceFeeTag, TextView subscriptionDetails, TextView subscriptionDetailsTitle,
      ConstraintLayout subscriptionsContainerView, TextView taxesDialog,
      ConstraintLayout titleAndAccessCode, TextView totalDue, TextView totalDueTag,
      TextView typeTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backButton = backButton;
    this.billingDetails = billingDetails;
    this.cancelParkingText = cancelParkingText;
    this.editFailedPaymentMethod = editFailedPaymentMethod;
    this.editPaymentMethod = editPaymentMethod;
    this.failedPaymentContainer = failedPaymentContainer;
    this.failedPaymentMethod = failedPaymentMethod;
    this.lineA = lineA;
    this.lineB = lineB;
    this.lineC = lineC;
    this.lotName = lotName;
    this.myMonthlyParkingTitle = myMonthlyParkingTitle;
    this.nextBillingDate = nextBillingDate;
    this.nextBillingDateTag = nextBillingDateTag;
    this.parkingPass = parkingPass;
    this.parkingPassTag = parkingPassTag;
    this.paymentFailedDialog = paymentFailedDialog;
    this.paymentMethod = paymentMethod;
    this.paymentMethodTag = paymentMethodTag;
    this.paymentMethodTagFailed = paymentMethodTagFailed;
    this.pin = pin;
    this.quotePrice = quotePrice;
    this.retryButton = retryButton;
    this.saveChangesButton = saveChangesButton;
    this.searchForParkingButton = searchForParkingButton;
    this.selectedRate = selectedRate;
    this.selectedSubscriptionsRate = selectedSubscriptionsRate;
    this.serviceFee = serviceFee;
    this.serviceFeeTag = serviceFeeTag;
    this.subscriptionDetails = subscriptionDetails;
    this.subscriptionDetailsTitle = subscriptionDetailsTitle;
    this.subscriptionsContainerView = subscriptionsContainerView;
    this.taxesDialog = taxesDialog;
    this.titleAndAccessCode = titleAndAccessCode;
    this.totalDue = totalDue;
    this.totalDueTag = totalDueTag;
    this.typeTitle = typeTitle;
  }

  /**
   * Returns the view that was passed to bind. Callers attach this view, for example as an
   * activity's content view, to show the layout.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root has no layout params from a
   * parent until the caller adds it to one.
   */
  public static ActivityActiveMonthlySubscriptionDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  public static ActivityActiveMonthlySubscriptionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. This lets the root be handed to bind on its own in
    // both cases. Parent is still passed so the inflater can build layout params that suit it.
    // Attaching then happens explicitly below, only when requested.
    View root = inflater.inflate(R.layout.activity_active_monthly_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate. When attachToParent is true, the view has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any root that contains these ids, not only one produced by inflate. The root must
   * itself be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  public static ActivityActiveMonthlySubscriptionDetailBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A labeled block lets each failed lookup skip construction with a single break. After the
    // break, control falls through to the throw with id still holding the id that was not found.
    missingId: {
      // Ids are checked in this fixed order. If several views are missing, only the first one in
      // this sequence is reported. For example, if both backButton and typeTitle are absent, the
      // message names backButton.
      id = R.id.actionBar;
      // The lookup searches the root's descendants and returns null when nothing has this id. The
      // generic result is cast to the declared type here. A view with the right id but an
      // incompatible class therefore throws ClassCastException rather than being reported as
      // missing.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.billingDetails;
      TextView billingDetails = ViewBindings.findChildViewById(rootView, id);
      if (billingDetails == null) {
        break missingId;
      }

      id = R.id.cancelParkingText;
      TextView cancelParkingText = ViewBindings.findChildViewById(rootView, id);
      if (cancelParkingText == null) {
        break missingId;
      }

      id = R.id.editFailedPaymentMethod;
      TextView editFailedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (editFailedPaymentMethod == null) {
        break missingId;
      }

      id = R.id.editPaymentMethod;
      TextView editPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentMethod == null) {
        break missingId;
      }

      id = R.id.failedPaymentContainer;
      ConstraintLayout failedPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentContainer == null) {
        break missingId;
      }

      id = R.id.failedPaymentMethod;
      TextView failedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentMethod == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can only fail by returning null, never by a
      // failed cast.
      id = R.id.lineA;
      View lineA = ViewBindings.findChildViewById(rootView, id);
      if (lineA == null) {
        break missingId;
      }

      id = R.id.lineB;
      View lineB = ViewBindings.findChildViewById(rootView, id);
      if (lineB == null) {
        break missingId;
      }

      id = R.id.lineC;
      View lineC = ViewBindings.findChildViewById(rootView, id);
      if (lineC == null) {
        break missingId;
      }

      id = R.id.lotName;
      TextView lotName = ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.myMonthlyParkingTitle;
      TextView myMonthlyParkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (myMonthlyParkingTitle == null) {
        break missingId;
      }

      id = R.id.nextBillingDate;
      TextView nextBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingDate == null) {
        break missingId;
      }

      id = R.id.nextBillingDateTag;
      TextView nextBillingDateTag = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingDateTag == null) {
        break missingId;
      }

      id = R.id.parkingPass;
      TextView parkingPass = ViewBindings.findChildViewById(rootView, id);
      if (parkingPass == null) {
        break missingId;
      }

      id = R.id.parkingPassTag;
      TextView parkingPassTag = ViewBindings.findChildViewById(rootView, id);
      if (parkingPassTag == null) {
        break missingId;
      }

      id = R.id.paymentFailedDialog;
      TextView paymentFailedDialog = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailedDialog == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodTag;
      TextView paymentMethodTag = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTag == null) {
        break missingId;
      }

      id = R.id.paymentMethodTagFailed;
      TextView paymentMethodTagFailed = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTagFailed == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.quotePrice;
      TextView quotePrice = ViewBindings.findChildViewById(rootView, id);
      if (quotePrice == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      // The cast requires AppCompatTextView. A plain TextView with this id would fail here with
      // ClassCastException even though it was found.
      AppCompatTextView saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.searchForParkingButton;
      // The cast requires AppCompatButton, so a plain Button with this id fails the cast.
      AppCompatButton searchForParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (searchForParkingButton == null) {
        break missingId;
      }

      id = R.id.selectedRate;
      ConstraintLayout selectedRate = ViewBindings.findChildViewById(rootView, id);
      if (selectedRate == null) {
        break missingId;
      }

      id = R.id.selectedSubscriptionsRate;
      ConstraintLayout selectedSubscriptionsRate = ViewBindings.findChildViewById(rootView, id);
      if (selectedSubscriptionsRate == null) {
        break missingId;
      }

      id = R.id.serviceFee;
      TextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.serviceFeeTag;
      TextView serviceFeeTag = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTag == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails;
      TextView subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetails == null) {
        break missingId;
      }

      id = R.id.subscriptionDetailsTitle;
      TextView subscriptionDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionsContainerView;
      ConstraintLayout subscriptionsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsContainerView == null) {
        break missingId;
      }

      id = R.id.taxesDialog;
      TextView taxesDialog = ViewBindings.findChildViewById(rootView, id);
      if (taxesDialog == null) {
        break missingId;
      }

      id = R.id.titleAndAccessCode;
      ConstraintLayout titleAndAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (titleAndAccessCode == null) {
        break missingId;
      }

      id = R.id.totalDue;
      TextView totalDue = ViewBindings.findChildViewById(rootView, id);
      if (totalDue == null) {
        break missingId;
      }

      id = R.id.totalDueTag;
      TextView totalDueTag = ViewBindings.findChildViewById(rootView, id);
      if (totalDueTag == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      // This is the last lookup. Reaching the return below proves that every earlier check passed.
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The rootView cast happens only after every child is found. A missing child is therefore
      // reported before a wrong root type is detected.
      return new ActivityActiveMonthlySubscriptionDetailBinding((LinearLayout) rootView, actionBar,
          backButton, billingDetails, cancelParkingText, editFailedPaymentMethod, editPaymentMethod,
          failedPaymentContainer, failedPaymentMethod, lineA, lineB, lineC, lotName,
          myMonthlyParkingTitle, nextBillingDate, nextBillingDateTag, parkingPass, parkingPassTag,
          paymentFailedDialog, paymentMethod, paymentMethodTag, paymentMethodTagFailed, pin,
          quotePrice, retryButton, saveChangesButton, searchForParkingButton, selectedRate,
          selectedSubscriptionsRate, serviceFee, serviceFeeTag, subscriptionDetails,
          subscriptionDetailsTitle, subscriptionsContainerView, taxesDialog, titleAndAccessCode,
          totalDue, totalDueTag, typeTitle);
    }
    // Reached only through a break, so id is a real R.id value from one of the lookups above.
    // getResourceName turns it into the full resource name in package:type/entry form, which ends
    // in id/ followed by the view's name, for example id/lotName.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended. A caller
    // catching exceptions from bind or inflate should expect this type, or ClassCastException for
    // a view of the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
