/*
 * Binds the payment layout, a ScrollView root, to twenty-two typed child fields. Most inputs have
 * a label and a validation TextView beside them, and the layout also holds a Google Pay button
 * with its container, a header and separator views. This class only holds the references and sets
 * no text or listeners. The inflate overloads create the tree and pass it to bind. bind looks up
 * every id in turn and constructs the object only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.wallet.button.PayButton;
import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.CreditCardNumberView;
import com.dalteria.parking.presentation.common.ExpirationDateEditText;
import com.dalteria.parking.presentation.common.ZipCodeTextView;

import androidx.viewbinding.ViewBindings;

public final class PaymentBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView addPaymentButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cvvDisclaimer;

  @NonNull
  public final EditText cvvField;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final TextView cvvValidation;

  @NonNull
  public final View expirationCVVSeparator;

  @NonNull
  public final ExpirationDateEditText expirationField;

  @NonNull
  public final TextView expirationLabel;

  @NonNull
  public final TextView expirationValidation;

  /**
   * PayButton from the Play services wallet library, bound here like any other view; configuring
   * it is left to callers.
   */
  @NonNull
  public final PayButton googlePayButton;

  @NonNull
  public final ConstraintLayout googlePayContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final View lineA;

  @NonNull
  public final View lineB;

  @NonNull
  public final CreditCardNumberView numberField;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final TextView numberValidation;

  @NonNull
  public final TextView or;

  @NonNull
  public final ZipCodeTextView zipcodeField;

  @NonNull
  public final TextView zipcodeLabel;

  @NonNull
  public final TextView zipcodeValidation;

  /**
   * Takes the root plus every child in the order bind finds them. Many parameters share the type
   * TextView, so swapping two arguments would still compile and would silently point fields at the
   * wrong views.
   */
  private PaymentBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView addPaymentButton,
      @NonNull ImageView backButton, @NonNull TextView cvvDisclaimer, @NonNull EditText cvvField,
      @NonNull TextView cvvLabel, @NonNull TextView cvvValidation,
      @NonNull View expirationCVVSeparator, @NonNull ExpirationDateEditText expirationField,
      @NonNull TextView expirationLabel, @NonNull TextView expirationValidation,
      @NonNull PayButton googlePayButton, @NonNull ConstraintLayout googlePayContainer,
      @NonNull LinearLayout header, @NonNull View lineA, @NonNull View lineB,
      @NonNull CreditCardNumberView numberField, @NonNull TextView numberLabel,
      @NonNull TextView numberValidation, @NonNull TextView or,
      @NonNull ZipCodeTextView zipcodeField, @NonNull TextView zipcodeLabel,
      @NonNull TextView zipcodeValidation) {
    this.rootView = rootView;
    this.addPaymentButton = addPaymentButton;
    this.backButton = backButton;
    this.cvvDisclaimer = cvvDisclaimer;
    this.cvvField = cvvField;
    this.cvvLabel = cvvLabel;
    this.cvvValidation = cvvValidation;
    this.expirationCVVSeparator = expirationCVVSeparator;
    this.expirationField = expirationField;
    this.expirationLabel = expirationLabel;
    this.expirationValidation = expirationValidation;
    this.googlePayButton = googlePayButton;
    this.googlePayContainer = googlePayContainer;
    this.header = header;
    this.lineA = lineA;
    this.lineB = lineB;
    this.numberField = numberField;
    this.numberLabel = numberLabel;
    this.numberValidation = numberValidation;
    this.or = or;
    this.zipcodeField = zipcodeField;
    this.zipcodeLabel = zipcodeLabel;
    this.zipcodeValidation = zipcodeValidation;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the ScrollView's own layout_ attributes are not turned into layout
    // parameters; prefer the other overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Lookups run in alphabetical order of their id names, from addPaymentButton to
    // zipcodeValidation, and that order decides which absent view gets reported.
    missingId: {
      id = R.id.addPaymentButton;
      AppCompatTextView addPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.expirationCVVSeparator;
      View expirationCVVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (expirationCVVSeparator == null) {
        break missingId;
      }

      id = R.id.expirationField;
      // findChildViewById is generic, so assigning its result to ExpirationDateEditText inserts a
      // cast. A view of another class at this id throws a ClassCastException here instead of
      // taking the missing-view path. The same holds for the PayButton, CreditCardNumberView and
      // ZipCodeTextView lookups.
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

      id = R.id.googlePayButton;
      PayButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.googlePayContainer;
      ConstraintLayout googlePayContainer = ViewBindings.findChildViewById(rootView, id);
      if (googlePayContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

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

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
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

      id = R.id.zipcodeValidation;
      TextView zipcodeValidation = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeValidation == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every child is known to exist.
      return new PaymentBinding((ScrollView) rootView, addPaymentButton, backButton, cvvDisclaimer,
          cvvField, cvvLabel, cvvValidation, expirationCVVSeparator, expirationField,
          expirationLabel, expirationValidation, googlePayButton, googlePayContainer, header,
          lineA, lineB, numberField, numberLabel, numberValidation, or, zipcodeField, zipcodeLabel,
          zipcodeValidation);
    }
    // If both cvvField and header were absent, only cvvField reaches this line because its lookup
    // runs first; the message names it in package:id/cvvField form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
