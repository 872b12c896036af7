/*
 * Binds the add_payment layout to one immutable object holding typed references to its ScrollView
 * root and 28 views beneath it, among them edit fields, labels, validation texts, a CheckBox,
 * custom number, expiration and ZIP code views and a Google Pay PayButton. Both inflate overloads
 * build the view tree and hand it to bind. bind looks each view up by ID in a fixed order and
 * calls the private constructor only when all of them are found. A missing ID makes bind throw,
 * and a view or root of another type fails its cast, so the layout and these field types must
 * change together.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life, even if the tree is changed afterwards.
 */
public final class AddPaymentBinding {
  /**
   * Holds the view that bind received; it is private and reached through getRoot, and bind casts
   * it to ScrollView before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView addPaymentButton;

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

  @NonNull
  public final CheckBox defaultCheckbox;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final View expirationCVVSeparator;

  @NonNull
  public final ExpirationDateEditText expirationField;

  @NonNull
  public final TextView expirationLabel;

  @NonNull
  public final TextView expirationValidation;

  @NonNull
  public final PayButton googlePayButton;

  @NonNull
  public final ConstraintLayout googlePayContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final ConstraintLayout layoutNickname;

  @NonNull
  public final View lineA;

  @NonNull
  public final View lineB;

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
  public final TextView or;

  @NonNull
  public final ZipCodeTextView zipcodeField;

  @NonNull
  public final TextView zipcodeLabel;

  @NonNull
  public final TextView zipcodeValidation;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checks because bind has already rejected every null.
   */
  private AddPaymentBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView addPaymentButton,
      @NonNull ImageView closeButton, @NonNull TextView cvvDisclaimer, @NonNull EditText cvvField,
      @NonNull TextView cvvLabel, @NonNull TextView cvvValidation, @NonNull CheckBox defaultCheckbox,
      @NonNull TextView disclaimer, @NonNull View expirationCVVSeparator,
      @NonNull ExpirationDateEditText expirationField, @NonNull TextView expirationLabel,
      @NonNull TextView expirationValidation, @NonNull PayButton googlePayButton,
      @NonNull ConstraintLayout googlePayContainer, @NonNull LinearLayout header,
      @NonNull View headerSeparator, @NonNull ConstraintLayout layoutNickname, @NonNull View lineA,
      @NonNull View lineB, @NonNull EditText nicknameField, @NonNull TextView nicknameLabel,
      @NonNull CreditCardNumberView numberField, @NonNull TextView numberLabel,
      @NonNull TextView numberValidation, @NonNull TextView or, @NonNull ZipCodeTextView zipcodeField,
      @NonNull TextView zipcodeLabel, @NonNull TextView zipcodeValidation) {
    this.rootView = rootView;
    this.addPaymentButton = addPaymentButton;
    this.closeButton = closeButton;
    this.cvvDisclaimer = cvvDisclaimer;
    this.cvvField = cvvField;
    this.cvvLabel = cvvLabel;
    this.cvvValidation = cvvValidation;
    this.defaultCheckbox = defaultCheckbox;
    this.disclaimer = disclaimer;
    this.expirationCVVSeparator = expirationCVVSeparator;
    this.expirationField = expirationField;
    this.expirationLabel = expirationLabel;
    this.expirationValidation = expirationValidation;
    this.googlePayButton = googlePayButton;
    this.googlePayContainer = googlePayContainer;
    this.header = header;
    this.headerSeparator = headerSeparator;
    this.layoutNickname = layoutNickname;
    this.lineA = lineA;
    this.lineB = lineB;
    this.nicknameField = nicknameField;
    this.nicknameLabel = nicknameLabel;
    this.numberField = numberField;
    this.numberLabel = numberLabel;
    this.numberValidation = numberValidation;
    this.or = or;
    this.zipcodeField = zipcodeField;
    this.zipcodeLabel = zipcodeLabel;
    this.zipcodeValidation = zipcodeValidation;
  }

  /**
   * Returns the field itself, the same view that inflate produced or that bind was given.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * build layout params from, and the caller must add the root to a container itself.
   */
  @NonNull
  public static AddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params of the parent's type for
    // the root; false keeps inflate returning the root itself rather than the parent, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.add_payment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly; the
    // view is added before bind runs, so it stays attached even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose descendants carry these IDs, whether it came from inflate or was
   * inflated elsewhere. Views are looked up in field order and the first null ends the search, so
   * if both cvvField and zipcodeField are absent, the exception names only cvvField, which is
   * checked earlier.
   */
  @NonNull
  public static AddPaymentBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break means a lookup returned null; its normal end is never
    // reached, because its last statement returns.
    missingId: {
      id = R.id.addPaymentButton;
      // findChildViewById searches the views under rootView and returns null when none has the ID;
      // a view found with a different class fails the cast with ClassCastException, not the
      // missing-view exception.
      AppCompatTextView addPaymentButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addPaymentButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cvvDisclaimer;
      TextView cvvDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cvvDisclaimer == null) {
        break missingId;
      }

      id = R.id.cvvField;
      EditText cvvField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cvvField == null) {
        break missingId;
      }

      id = R.id.cvvLabel;
      TextView cvvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cvvLabel == null) {
        break missingId;
      }

      id = R.id.cvvValidation;
      TextView cvvValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cvvValidation == null) {
        break missingId;
      }

      id = R.id.defaultCheckbox;
      CheckBox defaultCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (defaultCheckbox == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.expirationCVVSeparator;
      // Typed as plain View, so no cast is made and any view class with this ID is accepted;
      // headerSeparator, lineA and lineB are looked up the same way.
      View expirationCVVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (expirationCVVSeparator == null) {
        break missingId;
      }

      id = R.id.expirationField;
      // ExpirationDateEditText, like CreditCardNumberView and ZipCodeTextView below, is a class of
      // this app, so the layout must name that class or a subclass of it for the cast to pass.
      ExpirationDateEditText expirationField = (ExpirationDateEditText) ViewBindings.findChildViewById(rootView, id);
      if (expirationField == null) {
        break missingId;
      }

      id = R.id.expirationLabel;
      TextView expirationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expirationLabel == null) {
        break missingId;
      }

      id = R.id.expirationValidation;
      TextView expirationValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expirationValidation == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      // The layout must declare the Google Pay library's PayButton under this ID; this binding
      // only references it and does not configure it.
      PayButton googlePayButton = (PayButton) ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.googlePayContainer;
      ConstraintLayout googlePayContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (googlePayContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      // The resource ID is spelled layout_nickname while the field is layoutNickname, so searches
      // of the layout must use the underscore form.
      id = R.id.layout_nickname;
      ConstraintLayout layoutNickname = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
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

      id = R.id.nicknameField;
      EditText nicknameField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameField == null) {
        break missingId;
      }

      id = R.id.nicknameLabel;
      TextView nicknameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.numberField;
      CreditCardNumberView numberField = (CreditCardNumberView) ViewBindings.findChildViewById(rootView, id);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.numberLabel;
      TextView numberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.numberValidation;
      TextView numberValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberValidation == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.zipcodeField;
      ZipCodeTextView zipcodeField = (ZipCodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (zipcodeField == null) {
        break missingId;
      }

      id = R.id.zipcodeLabel;
      TextView zipcodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zipcodeLabel == null) {
        break missingId;
      }

      id = R.id.zipcodeValidation;
      TextView zipcodeValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zipcodeValidation == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a ScrollView
      // throws ClassCastException even when all 28 views exist.
      return new AddPaymentBinding((ScrollView) rootView, addPaymentButton, closeButton,
          cvvDisclaimer, cvvField, cvvLabel, cvvValidation, defaultCheckbox, disclaimer,
          expirationCVVSeparator, expirationField, expirationLabel, expirationValidation,
          googlePayButton, googlePayContainer, header, headerSeparator, layoutNickname, lineA,
          lineB, nicknameField, nicknameLabel, numberField, numberLabel, numberValidation, or,
          zipcodeField, zipcodeLabel, zipcodeValidation);
    }
    // id still holds the ID whose lookup returned null, so the message names that view, for
    // example "com.dalteria.parking:id/cvvField".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate overloads, which return its result unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
