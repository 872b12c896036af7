/*
 * Holds typed references to the views of the preferred_card_qr_code_fragment layout, whose root is
 * a ScrollView: account number and expiry texts, messages, logos, a QR code image and several
 * buttons. The inflate overloads inflate the layout and pass its root to bind. bind checks each
 * required child by id, in a fixed order, and builds the holder only when all of them are present.
 * A missing child makes bind throw, naming the first absent id in that order.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class PreferredCardQrCodeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ScrollView type kept.
   */
  private final ScrollView rootView;

  public final AppCompatTextView accountNumberLabelTextView;

  public final AppCompatTextView accountNumberTextView;

  public final AppCompatTextView disclaimerTextView;

  public final AppCompatTextView expiresOnLabelTextView;

  public final AppCompatTextView expiresOnTextView;

  public final AppCompatButton feedbackButton;

  public final AppCompatButton forgetAccountButton;

  public final AppCompatButton locationsButton;

  /**
   * Declared as plain View, so any kind of view carrying this id satisfies the binding.
   */
  public final View logoSeparatorView;

  public final AppCompatTextView messageTextView;

  public final AppCompatTextView monthlyPreferredCustomerTextView;

  public final AppCompatImageView parkingLogoImageView;

  public final AppCompatTextView parkingLogoTextView;

  public final AppCompatTextView poweredByTextView;

  public final AppCompatTextView preferredEnabledMessageTextView;

  public final AppCompatImageView qrCodeImageView;

  public final AppCompatImageView dalteRiaLogoImageView;

  /**
   * Private, so instances exist only after bind has confirmed that all seventeen children are
   * present.
   */
  private PreferredCardQrCodeFragmentBinding(ScrollView rootView,
      AppCompatTextView accountNumberLabelTextView, AppCompatTextView accountNumberTextView,
      AppCompatTextView disclaimerTextView, AppCompatTextView expiresOnLabelTextView,
      AppCompatTextView expiresOnTextView, AppCompatButton feedbackButton,
      AppCompatButton forgetAccountButton, AppCompatButton locationsButton, View logoSeparatorView,
      AppCompatTextView messageTextView, AppCompatTextView monthlyPreferredCustomerTextView,
      AppCompatImageView parkingLogoImageView, AppCompatTextView parkingLogoTextView,
      AppCompatTextView poweredByTextView, AppCompatTextView preferredEnabledMessageTextView,
      AppCompatImageView qrCodeImageView, AppCompatImageView dalteRiaLogoImageView) {
    this.rootView = rootView;
    this.accountNumberLabelTextView = accountNumberLabelTextView;
    this.accountNumberTextView = accountNumberTextView;
    this.disclaimerTextView = disclaimerTextView;
    this.expiresOnLabelTextView = expiresOnLabelTextView;
    this.expiresOnTextView = expiresOnTextView;
    this.feedbackButton = feedbackButton;
    this.forgetAccountButton = forgetAccountButton;
    this.locationsButton = locationsButton;
    this.logoSeparatorView = logoSeparatorView;
    this.messageTextView = messageTextView;
    this.monthlyPreferredCustomerTextView = monthlyPreferredCustomerTextView;
    this.parkingLogoImageView = parkingLogoImageView;
    this.parkingLogoTextView = parkingLogoTextView;
    this.poweredByTextView = poweredByTextView;
    this.preferredEnabledMessageTextView = preferredEnabledMessageTextView;
    this.qrCodeImageView = qrCodeImageView;
    this.dalteRiaLogoImageView = dalteRiaLogoImageView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params from a
   * container.
   */
  public static PreferredCardQrCodeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PreferredCardQrCodeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root and not parent. Attaching,
    // when requested, happens separately below.
    View root = inflater.inflate(R.layout.preferred_card_qr_code_fragment, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, and a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreferredCardQrCodeFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.accountNumberLabelTextView;
      // findChildViewById looks below rootView for the id and gives null when nothing matches.
      // That null breaks out of the labelled block with this id kept for the message.
      AppCompatTextView accountNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.accountNumberTextView;
      AppCompatTextView accountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      AppCompatTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.expiresOnLabelTextView;
      AppCompatTextView expiresOnLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiresOnLabelTextView == null) {
        break missingId;
      }

      id = R.id.expiresOnTextView;
      AppCompatTextView expiresOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiresOnTextView == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      AppCompatButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.forgetAccountButton;
      AppCompatButton forgetAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetAccountButton == null) {
        break missingId;
      }

      id = R.id.locationsButton;
      AppCompatButton locationsButton = ViewBindings.findChildViewById(rootView, id);
      if (locationsButton == null) {
        break missingId;
      }

      id = R.id.logoSeparatorView;
      // Unlike the other lookups, which cast to their AppCompat types and throw ClassCastException
      // at the assignment on a type mismatch, this one accepts any View.
      View logoSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (logoSeparatorView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.monthlyPreferredCustomerTextView;
      AppCompatTextView monthlyPreferredCustomerTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPreferredCustomerTextView == null) {
        break missingId;
      }

      id = R.id.parkingLogoImageView;
      AppCompatImageView parkingLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (parkingLogoImageView == null) {
        break missingId;
      }

      id = R.id.parkingLogoTextView;
      AppCompatTextView parkingLogoTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingLogoTextView == null) {
        break missingId;
      }

      id = R.id.poweredByTextView;
      AppCompatTextView poweredByTextView = ViewBindings.findChildViewById(rootView, id);
      if (poweredByTextView == null) {
        break missingId;
      }

      id = R.id.preferredEnabledMessageTextView;
      AppCompatTextView preferredEnabledMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (preferredEnabledMessageTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      // A null here is reported only if all earlier lookups succeeded, because each check breaks
      // out on the first missing id.
      AppCompatImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.dalteRiaLogoImageView;
      AppCompatImageView dalteRiaLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dalteRiaLogoImageView == null) {
        break missingId;
      }

      // Reached only when all seventeen children are found. The cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new PreferredCardQrCodeFragmentBinding((ScrollView) rootView,
          accountNumberLabelTextView, accountNumberTextView, disclaimerTextView,
          expiresOnLabelTextView, expiresOnTextView, feedbackButton, forgetAccountButton,
          locationsButton, logoSeparatorView, messageTextView, monthlyPreferredCustomerTextView,
          parkingLogoImageView, parkingLogoTextView, poweredByTextView,
          preferredEnabledMessageTextView, qrCodeImageView, dalteRiaLogoImageView);
    }
    // Turns the numeric id of the first missing child into its package:id/name resource name, so
    // the thrown message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
