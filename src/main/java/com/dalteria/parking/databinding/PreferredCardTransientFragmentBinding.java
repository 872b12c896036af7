/*
 * Holds direct references to the views of the preferred_card_transient_fragment layout, which
 * include name, email and phone text fields, several buttons and a loading progress bar. inflate
 * builds the view tree and passes it to bind; bind can also be called directly on an existing
 * tree. bind looks up each child view by id and creates an instance only when all are present;
 * otherwise it throws, naming the first missing id. The root ConstraintLayout is stored twice:
 * privately behind getRoot and publicly as transientRootLayout.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class PreferredCardTransientFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carLogoImageView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatButton feedbackButton;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final AppCompatTextView lookingPurchaseParkingTextView;

  @NonNull
  public final AppCompatEditText phoneEditText;

  /**
   * Typed as ContentLoadingProgressBar, so bind's lookup resolves to that class, and the view in
   * the layout must be one.
   */
  @NonNull
  public final ContentLoadingProgressBar requestLoadingProgressBar;

  @NonNull
  public final AppCompatButton requestTransientPreferredButton;

  @NonNull
  public final AppCompatTextView selectParkingCustomersTextView;

  @NonNull
  public final AppCompatButton startSearchButton;

  /**
   * The same object as rootView; bind takes it from the root itself rather than by a lookup, and
   * unlike rootView it is public.
   */
  @NonNull
  public final ConstraintLayout transientRootLayout;

  /**
   * Private so that instances come only from bind, after every view was found; the constructor
   * only assigns fields.
   */
  private PreferredCardTransientFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carLogoImageView, @NonNull FrameLayout contentPanel,
      @NonNull AppCompatEditText emailEditText, @NonNull AppCompatButton feedbackButton,
      @NonNull AppCompatEditText firstNameEditText, @NonNull AppCompatEditText lastNameEditText,
      @NonNull AppCompatTextView lookingPurchaseParkingTextView,
      @NonNull AppCompatEditText phoneEditText,
      @NonNull ContentLoadingProgressBar requestLoadingProgressBar,
      @NonNull AppCompatButton requestTransientPreferredButton,
      @NonNull AppCompatTextView selectParkingCustomersTextView,
      @NonNull AppCompatButton startSearchButton,
      @NonNull ConstraintLayout transientRootLayout) {
    this.rootView = rootView;
    this.carLogoImageView = carLogoImageView;
    this.contentPanel = contentPanel;
    this.emailEditText = emailEditText;
    this.feedbackButton = feedbackButton;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.lookingPurchaseParkingTextView = lookingPurchaseParkingTextView;
    this.phoneEditText = phoneEditText;
    this.requestLoadingProgressBar = requestLoadingProgressBar;
    this.requestTransientPreferredButton = requestTransientPreferredButton;
    this.selectParkingCustomersTextView = selectParkingCustomersTextView;
    this.startSearchButton = startSearchButton;
    this.transientRootLayout = transientRootLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredCardTransientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredCardTransientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.preferred_card_transient_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a root missing a view throws after it has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static PreferredCardTransientFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that it still holds the failing id after a break.
    int id;
    // Any null lookup breaks out of this block, skips the return, and reaches the throw with id
    // still set.
    missingId: {
      // Checks run in this order, so only the first absent view is reported; if both emailEditText
      // and startSearchButton are missing, the message names emailEditText.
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

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      AppCompatButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      AppCompatEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      AppCompatEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lookingPurchaseParkingTextView;
      AppCompatTextView lookingPurchaseParkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (lookingPurchaseParkingTextView == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.requestLoadingProgressBar;
      // The variable's declared type fixes what the generic lookup returns.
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

      // No lookup is needed because this field is the root itself; the cast requires the root
      // passed to bind to be a ConstraintLayout.
      ConstraintLayout transientRootLayout = (ConstraintLayout) rootView;

      // The same cast is applied again for rootView, so both fields refer to one object; a root of
      // the wrong type fails with a ClassCastException at the earlier cast.
      return new PreferredCardTransientFragmentBinding((ConstraintLayout) rootView, carLogoImageView,
          contentPanel, emailEditText, feedbackButton, firstNameEditText, lastNameEditText,
          lookingPurchaseParkingTextView, phoneEditText, requestLoadingProgressBar,
          requestTransientPreferredButton, selectParkingCustomersTextView, startSearchButton,
          transientRootLayout);
    }
    // The numeric id becomes its full resource name, so the message reads as a view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, in keeping with the non-null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
