/*
 * Holds typed references to the views of the preferred_card_monthly_fragment layout: an account
 * number input, text views, buttons, a frame panel and a loading indicator. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks each required child by id and builds
 * an immutable holder. The root must be a ConstraintLayout. It is exposed both through getRoot and
 * through monthlyRootLayout, so the two always refer to one object.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class PreferredCardMonthlyFragmentBinding implements ViewBinding {
  /**
   * Private, and returned typed as ConstraintLayout by getRoot.
   */
  private final ConstraintLayout rootView;

  public final AppCompatEditText accountNumberEditText;

  public final AppCompatImageView carLogoImageView;

  public final FrameLayout contentPanel;

  public final AppCompatButton feedbackButton;

  public final AppCompatTextView introMessageTextView;

  public final AppCompatTextView lookingPurchaseParkingTextView;

  /**
   * Not found by lookup: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  public final ConstraintLayout monthlyRootLayout;

  public final ContentLoadingProgressBar requestLoadingProgressBar;

  public final AppCompatButton requestTransientPreferredButton;

  public final AppCompatTextView selectParkingCustomersTextView;

  public final AppCompatButton startSearchButton;

  /**
   * Private so that every instance passes through the null checks in bind.
   */
  private PreferredCardMonthlyFragmentBinding(ConstraintLayout rootView,
      AppCompatEditText accountNumberEditText, AppCompatImageView carLogoImageView,
      FrameLayout contentPanel, AppCompatButton feedbackButton,
      AppCompatTextView introMessageTextView, AppCompatTextView lookingPurchaseParkingTextView,
      ConstraintLayout monthlyRootLayout, ContentLoadingProgressBar requestLoadingProgressBar,
      AppCompatButton requestTransientPreferredButton,
      AppCompatTextView selectParkingCustomersTextView, AppCompatButton startSearchButton) {
    this.rootView = rootView;
    this.accountNumberEditText = accountNumberEditText;
    this.carLogoImageView = carLogoImageView;
    this.contentPanel = contentPanel;
    this.feedbackButton = feedbackButton;
    this.introMessageTextView = introMessageTextView;
    this.lookingPurchaseParkingTextView = lookingPurchaseParkingTextView;
    this.monthlyRootLayout = monthlyRootLayout;
    this.requestLoadingProgressBar = requestLoadingProgressBar;
    this.requestTransientPreferredButton = requestTransientPreferredButton;
    this.selectParkingCustomersTextView = selectParkingCustomersTextView;
    this.startSearchButton = startSearchButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and the root is not
   * attached anywhere.
   */
  public static PreferredCardMonthlyFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PreferredCardMonthlyFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and bind then casts the correct view.
    View root = inflater.inflate(R.layout.preferred_card_monthly_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreferredCardMonthlyFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.accountNumberEditText;
      // A null result jumps out of the labelled block with id still set. For example, if this
      // field is missing, the message names accountNumberEditText even if later views are missing
      // too.
      AppCompatEditText accountNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEditText == null) {
        break missingId;
      }

      id = R.id.carLogoImageView;
      AppCompatImageView carLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (carLogoImageView == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      AppCompatButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.introMessageTextView;
      AppCompatTextView introMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (introMessageTextView == null) {
        break missingId;
      }

      id = R.id.lookingPurchaseParkingTextView;
      AppCompatTextView lookingPurchaseParkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (lookingPurchaseParkingTextView == null) {
        break missingId;
      }

      // Taken from rootView directly instead of by lookup, because findChildViewById only searches
      // below rootView. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout monthlyRootLayout = (ConstraintLayout) rootView;

      id = R.id.requestLoadingProgressBar;
      ContentLoadingProgressBar requestLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (requestLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.requestTransientPreferredButton;
      AppCompatButton requestTransientPreferredButton = ViewBindings.findChildViewById(rootView, id);
      if (requestTransientPreferredButton == null) {
        break missingId;
      }

      id = R.id.selectParkingCustomersTextView;
      AppCompatTextView selectParkingCustomersTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectParkingCustomersTextView == null) {
        break missingId;
      }

      id = R.id.startSearchButton;
      AppCompatButton startSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (startSearchButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. rootView is passed twice, once as the root and
      // once as monthlyRootLayout.
      return new PreferredCardMonthlyFragmentBinding((ConstraintLayout) rootView,
          accountNumberEditText, carLogoImageView, contentPanel, feedbackButton,
          introMessageTextView, lookingPurchaseParkingTextView, monthlyRootLayout,
          requestLoadingProgressBar, requestTransientPreferredButton, selectParkingCustomersTextView,
          startSearchButton);
    }
    // Translates the failing numeric id into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
