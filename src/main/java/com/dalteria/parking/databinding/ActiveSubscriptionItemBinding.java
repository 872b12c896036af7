/*
 * Gives typed access to the active subscription item, a ConstraintLayout whose children show the
 * subscription title, details, charged price and fee text. It also holds a pin icon, a quote info
 * block, and a failed payment area with its own dialog text and update button. bind checks each
 * child in turn and builds the binding only when all are present. itemLayout is the one field not
 * found by lookup. Both inflate overloads end in bind, so the same checks apply to freshly
 * inflated and existing views.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class ActiveSubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargedPrice;

  @NonNull
  public final ConstraintLayout failedPaymentContainer;

  @NonNull
  public final TextView feeDisc;

  /**
   * The same object that getRoot returns, exposed a second time under its layout name.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView paymentFailedDialog;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final ConstraintLayout quoteInfo;

  @NonNull
  public final TextView subscriptionDetails;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView viewDialog;

  private ActiveSubscriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargedPrice,
      @NonNull ConstraintLayout failedPaymentContainer, @NonNull TextView feeDisc,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView paymentFailedDialog,
      @NonNull ImageView pin, @NonNull ConstraintLayout quoteInfo,
      @NonNull TextView subscriptionDetails, @NonNull TextView subscriptionTitle,
      @NonNull Button updateButton, @NonNull TextView viewDialog) {
    this.rootView = rootView;
    this.chargedPrice = chargedPrice;
    this.failedPaymentContainer = failedPaymentContainer;
    this.feeDisc = feeDisc;
    this.itemLayout = itemLayout;
    this.paymentFailedDialog = paymentFailedDialog;
    this.pin = pin;
    this.quoteInfo = quoteInfo;
    this.subscriptionDetails = subscriptionDetails;
    this.subscriptionTitle = subscriptionTitle;
    this.updateButton = updateButton;
    this.viewDialog = viewDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root. The parent, when given, only shapes
    // the root's layout params until the root is attached below.
    View root = inflater.inflate(R.layout.active_subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveSubscriptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chargedPrice;
      TextView chargedPrice = ViewBindings.findChildViewById(rootView, id);
      if (chargedPrice == null) {
        break missingId;
      }

      id = R.id.failedPaymentContainer;
      // Typed as ConstraintLayout, like quoteInfo, so these containers must inflate as
      // ConstraintLayout or a subclass.
      ConstraintLayout failedPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentContainer == null) {
        break missingId;
      }

      id = R.id.feeDisc;
      TextView feeDisc = ViewBindings.findChildViewById(rootView, id);
      if (feeDisc == null) {
        break missingId;
      }

      // The item layout is the root view itself.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // The root cast for itemLayout has already run by now, so a root that is not a
      // ConstraintLayout throws ClassCastException before paymentFailedDialog or any later ID is
      // checked. id was not updated for that cast, because no lookup took place that could fail.
      id = R.id.paymentFailedDialog;
      TextView paymentFailedDialog = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailedDialog == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.quoteInfo;
      ConstraintLayout quoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (quoteInfo == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails;
      TextView subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetails == null) {
        break missingId;
      }

      id = R.id.subscriptionTitle;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.updateButton;
      // Typed as Button rather than TextView, so a view of another type under this ID fails the
      // cast at this assignment.
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.viewDialog;
      TextView viewDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewDialog == null) {
        break missingId;
      }

      // rootView and itemLayout are passed as the same instance, so the constructor stores one
      // view in two fields.
      return new ActiveSubscriptionItemBinding((ConstraintLayout) rootView, chargedPrice,
          failedPaymentContainer, feeDisc, itemLayout, paymentFailedDialog, pin, quoteInfo,
          subscriptionDetails, subscriptionTitle, updateButton, viewDialog);
    }
    // Only lookups assign id, so the name reported is always that of a searched child, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
