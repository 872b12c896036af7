/*
 * Wraps an inflated sign_up layout, whose root is a ScrollView, and keeps a typed, final reference
 * to each of its named child views so callers can reach them without repeated lookups. Callers
 * either use one of the inflate methods, which inflate R.layout.sign_up and pass the result to
 * bind, or call bind directly on a view they have already inflated. bind finds each view in a
 * fixed order and stops at the first one that is absent, so a constructed binding never holds a
 * null looked-up field. The root is available only through getRoot, and containerScrollView refers
 * to that same root object.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.password.PasswordRequirementsView;

import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so bind is the only way to get an instance, and every field
 * is set exactly once there.
 */
public final class SignUpBinding {
  /**
   * Same object as containerScrollView. It is kept private and handed out only through getRoot.
   */
  private final ScrollView rootView;

  public final TextView alternateLabel;

  public final Barrier barrier1;

  public final ImageView closeButton;

  public final ImageView confirmationPasswordEye;

  /**
   * Text entry for the password confirmation. passwordField, by contrast, is typed as
   * PasswordRequirementsView, not EditText.
   */
  public final EditText confirmationPasswordField;

  public final TextView confirmationPasswordLabel;

  /**
   * The email, firstName, lastName, password, phone and confirmationPassword fields each come with
   * a label TextView and a validation TextView, all looked up by their own IDs.
   */
  public final TextView confirmationPasswordValidation;

  /**
   * Not a child lookup: bind fills it with the root view itself, so this field and getRoot return
   * the same ScrollView.
   */
  public final ScrollView containerScrollView;

  public final TextView continueAsGuestLabel;

  public final EditText emailField;

  public final TextView emailLabel;

  public final TextView emailValidation;

  /**
   * facebookButton, googleButton and signUpButton are typed as CardView, not Button, so code that
   * uses them works against the CardView API.
   */
  public final CardView facebookButton;

  public final EditText firstNameField;

  public final TextView firstNameLabel;

  public final TextView firstNameValidation;

  public final CardView googleButton;

  public final ImageView image;

  public final EditText lastNameField;

  public final TextView lastNameLabel;

  public final TextView lastNameValidation;

  public final ImageView passwordEye;

  /**
   * The declared type matters: bind assigns the found view to this type, so a view of another type
   * under this ID fails with ClassCastException, not with the missing-view error.
   */
  public final PasswordRequirementsView passwordField;

  public final TextView passwordLabel;

  public final TextView passwordValidation;

  public final EditText phoneField;

  /**
   * A LinearLayout looked up in its own right. phoneField and signUpcountryCodePicker are separate
   * fields, each found by its own ID.
   */
  public final LinearLayout phoneFieldLL;

  public final TextView phoneLabel;

  public final TextView phoneValidation;

  public final CardView signUpButton;

  /**
   * A CountryCodePicker from the com.rilixtech library, bound like any other view.
   */
  public final CountryCodePicker signUpcountryCodePicker;

  public final TextView subtitle;

  public final TextView termsAndConditions;

  public final TextView titleTV;

  /**
   * Only stores references and does no checks of its own. It relies on bind having already
   * rejected every absent view.
   */
  private SignUpBinding(ScrollView rootView, TextView alternateLabel,
      Barrier barrier1, ImageView closeButton,
      ImageView confirmationPasswordEye, EditText confirmationPasswordField,
      TextView confirmationPasswordLabel, TextView confirmationPasswordValidation,
      ScrollView containerScrollView, TextView continueAsGuestLabel,
      EditText emailField, TextView emailLabel, TextView emailValidation,
      CardView facebookButton, EditText firstNameField,
      TextView firstNameLabel, TextView firstNameValidation,
      CardView googleButton, ImageView image, EditText lastNameField,
      TextView lastNameLabel, TextView lastNameValidation,
      ImageView passwordEye, PasswordRequirementsView passwordField,
      TextView passwordLabel, TextView passwordValidation,
      EditText phoneField, LinearLayout phoneFieldLL,
      TextView phoneLabel, TextView phoneValidation,
      CardView signUpButton, CountryCodePicker signUpcountryCodePicker,
      TextView subtitle, TextView termsAndConditions, TextView titleTV) {
    this.rootView = rootView;
    this.alternateLabel = alternateLabel;
    this.barrier1 = barrier1;
    this.closeButton = closeButton;
    this.confirmationPasswordEye = confirmationPasswordEye;
    this.confirmationPasswordField = confirmationPasswordField;
    this.confirmationPasswordLabel = confirmationPasswordLabel;
    this.confirmationPasswordValidation = confirmationPasswordValidation;
    this.containerScrollView = containerScrollView;
    this.continueAsGuestLabel = continueAsGuestLabel;
    this.emailField = emailField;
    this.emailLabel = emailLabel;
    this.emailValidation = emailValidation;
    this.facebookButton = facebookButton;
    this.firstNameField = firstNameField;
    this.firstNameLabel = firstNameLabel;
    this.firstNameValidation = firstNameValidation;
    this.googleButton = googleButton;
    this.image = image;
    this.lastNameField = lastNameField;
    this.lastNameLabel = lastNameLabel;
    this.lastNameValidation = lastNameValidation;
    this.passwordEye = passwordEye;
    this.passwordField = passwordField;
    this.passwordLabel = passwordLabel;
    this.passwordValidation = passwordValidation;
    this.phoneField = phoneField;
    this.phoneFieldLL = phoneFieldLL;
    this.phoneLabel = phoneLabel;
    this.phoneValidation = phoneValidation;
    this.signUpButton = signUpButton;
    this.signUpcountryCodePicker = signUpcountryCodePicker;
    this.subtitle = subtitle;
    this.termsAndConditions = termsAndConditions;
    this.titleTV = titleTV;
  }

  /**
   * Returns the ScrollView given to bind. This is the view to set as content or to attach, since
   * the binding itself is not a View.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to build layout params from,
   * and the root is left unattached for the caller to place, for example through
   * setContentView(binding.getRoot()).
   */
  public static SignUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params.
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // new root, and bind needs the root.
    View root = inflater.inflate(R.layout.sign_up, parent, false);
    // Adding the view by hand after inflation gives the same tree as attaching during inflation,
    // while keeping the new root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated sign_up root. That root must be a ScrollView, or the cast inside
   * the block throws ClassCastException.
   */
  public static SignUpBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup break straight to the single throw after it.
    // Success leaves through the return inside the block, so only a failure reaches the code
    // below.
    missingId: {
      // Lookups run in this order and stop at the first absent view. For example, if both
      // phoneLabel and titleTV are missing, only phoneLabel is reported, and titleTV is never
      // searched.
      id = R.id.alternate_label;
      TextView alternateLabel = ViewBindings.findChildViewById(rootView, R.id.alternate_label);
      if (alternateLabel == null) {
        break missingId;
      }

      // Barrier is a ConstraintLayout helper but still a View, so it goes through the same lookup
      // and must be present like the others.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, R.id.barrier1);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmationPasswordEye;
      ImageView confirmationPasswordEye = ViewBindings.findChildViewById(rootView, R.id.confirmationPasswordEye);
      if (confirmationPasswordEye == null) {
        break missingId;
      }

      id = R.id.confirmationPasswordField;
      EditText confirmationPasswordField = ViewBindings.findChildViewById(rootView, R.id.confirmationPasswordField);
      if (confirmationPasswordField == null) {
        break missingId;
      }

      id = R.id.confirmationPasswordLabel;
      TextView confirmationPasswordLabel = ViewBindings.findChildViewById(rootView, R.id.confirmationPasswordLabel);
      if (confirmationPasswordLabel == null) {
        break missingId;
      }

      id = R.id.confirmationPasswordValidation;
      TextView confirmationPasswordValidation = ViewBindings.findChildViewById(rootView, R.id.confirmationPasswordValidation);
      if (confirmationPasswordValidation == null) {
        break missingId;
      }

      // The root itself, so no ID is set or checked. A root that is not a ScrollView throws
      // ClassCastException here, and only after the seven lookups above have succeeded.
      ScrollView containerScrollView = (ScrollView) rootView;

      id = R.id.continueAsGuestLabel;
      TextView continueAsGuestLabel = ViewBindings.findChildViewById(rootView, R.id.continueAsGuestLabel);
      if (continueAsGuestLabel == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = ViewBindings.findChildViewById(rootView, R.id.emailField);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, R.id.emailLabel);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailValidation;
      TextView emailValidation = ViewBindings.findChildViewById(rootView, R.id.emailValidation);
      if (emailValidation == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      CardView facebookButton = ViewBindings.findChildViewById(rootView, R.id.facebookButton);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, R.id.firstNameField);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, R.id.firstNameLabel);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.firstNameValidation;
      TextView firstNameValidation = ViewBindings.findChildViewById(rootView, R.id.firstNameValidation);
      if (firstNameValidation == null) {
        break missingId;
      }

      id = R.id.googleButton;
      CardView googleButton = ViewBindings.findChildViewById(rootView, R.id.googleButton);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      EditText lastNameField = ViewBindings.findChildViewById(rootView, R.id.lastNameField);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, R.id.lastNameLabel);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameValidation;
      TextView lastNameValidation = ViewBindings.findChildViewById(rootView, R.id.lastNameValidation);
      if (lastNameValidation == null) {
        break missingId;
      }

      id = R.id.passwordEye;
      ImageView passwordEye = ViewBindings.findChildViewById(rootView, R.id.passwordEye);
      if (passwordEye == null) {
        break missingId;
      }

      id = R.id.passwordField;
      // The assignment casts the found view to PasswordRequirementsView. A plain EditText under
      // this ID throws ClassCastException here, rather than the NullPointerException used for
      // missing views.
      PasswordRequirementsView passwordField = ViewBindings.findChildViewById(rootView, R.id.passwordField);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, R.id.passwordLabel);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.passwordValidation;
      TextView passwordValidation = ViewBindings.findChildViewById(rootView, R.id.passwordValidation);
      if (passwordValidation == null) {
        break missingId;
      }

      id = R.id.phoneField;
      EditText phoneField = ViewBindings.findChildViewById(rootView, R.id.phoneField);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phoneFieldLL;
      LinearLayout phoneFieldLL = ViewBindings.findChildViewById(rootView, R.id.phoneFieldLL);
      if (phoneFieldLL == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, R.id.phoneLabel);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneValidation;
      TextView phoneValidation = ViewBindings.findChildViewById(rootView, R.id.phoneValidation);
      if (phoneValidation == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      CardView signUpButton = ViewBindings.findChildViewById(rootView, R.id.signUpButton);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.signUpcountryCodePicker;
      CountryCodePicker signUpcountryCodePicker = ViewBindings.findChildViewById(rootView, R.id.signUpcountryCodePicker);
      if (signUpcountryCodePicker == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, R.id.termsAndConditions);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView is cast again for the root
      // field, giving the same object as containerScrollView.
      return new SignUpBinding((ScrollView) rootView, alternateLabel, barrier1, closeButton,
          confirmationPasswordEye, confirmationPasswordField, confirmationPasswordLabel,
          confirmationPasswordValidation, containerScrollView, continueAsGuestLabel, emailField,
          emailLabel, emailValidation, facebookButton, firstNameField, firstNameLabel,
          firstNameValidation, googleButton, image, lastNameField, lastNameLabel, lastNameValidation,
          passwordEye, passwordField, passwordLabel, passwordValidation, phoneField, phoneFieldLL,
          phoneLabel, phoneValidation, signUpButton, signUpcountryCodePicker, subtitle,
          termsAndConditions, titleTV);
    }
    // id still holds the ID of the lookup that failed, so the message names that view, e.g.
    // com.dalteria.parking:id/emailField.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked NullPointerException, callers need no throws clause, and a
    // layout that lacks a view fails here, at bind time, instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
