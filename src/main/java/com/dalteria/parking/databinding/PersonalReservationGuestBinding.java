/*
 * Wraps the personal_reservation_guest form, a ScrollView root with first name, last name, email
 * and phone entry fields, their labels and validation TextViews, a CountryCodePicker, a Barrier, a
 * header, a subtitle, and back and update buttons. It matches PersonalInfoLocationBinding in shape
 * but looks up the ids countryCodePicInfo, phoneContainer and phoneEditField, so a layout needs
 * those ids for this binding to accept it. Instances come only from bind, reached directly or
 * through an inflate overload, and bind returns one only when every child id resolves.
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
import androidx.constraintlayout.widget.Barrier;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class PersonalReservationGuestBinding {
  /**
   * Cast to ScrollView inside bind, so getRoot can return the concrete container type; a root of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Barrier barrier1;

  /**
   * Must be a CountryCodePicker from the rilixtech library under id countryCodePicInfo; bind fails
   * if it is missing or of another type.
   */
  @NonNull
  public final CountryCodePicker countryCodePicInfo;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailValidation;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final TextView firstNameValidation;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final TextView lastNameValidation;

  /**
   * A LinearLayout looked up separately from phoneEditField; both are required, so the layout must
   * give each its own id.
   */
  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final EditText phoneEditField;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneValidation;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView updateButton;

  /**
   * Private so that no instance exists without the checks in bind; it only copies its arguments.
   * The positional order must stay in step with the call in bind, since swapping two TextView
   * arguments would still compile.
   */
  private PersonalReservationGuestBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backButton, @NonNull Barrier barrier1,
      @NonNull CountryCodePicker countryCodePicInfo, @NonNull EditText emailField,
      @NonNull TextView emailLabel, @NonNull TextView emailValidation,
      @NonNull EditText firstNameField, @NonNull TextView firstNameLabel,
      @NonNull TextView firstNameValidation, @NonNull LinearLayout header,
      @NonNull EditText lastNameField, @NonNull TextView lastNameLabel,
      @NonNull TextView lastNameValidation, @NonNull LinearLayout phoneContainer,
      @NonNull EditText phoneEditField, @NonNull TextView phoneLabel,
      @NonNull TextView phoneValidation, @NonNull TextView subtitle,
      @NonNull AppCompatTextView updateButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barrier1 = barrier1;
    this.countryCodePicInfo = countryCodePicInfo;
    this.emailField = emailField;
    this.emailLabel = emailLabel;
    this.emailValidation = emailValidation;
    this.firstNameField = firstNameField;
    this.firstNameLabel = firstNameLabel;
    this.firstNameValidation = firstNameValidation;
    this.header = header;
    this.lastNameField = lastNameField;
    this.lastNameLabel = lastNameLabel;
    this.lastNameValidation = lastNameValidation;
    this.phoneContainer = phoneContainer;
    this.phoneEditField = phoneEditField;
    this.phoneLabel = phoneLabel;
    this.phoneValidation = phoneValidation;
    this.subtitle = subtitle;
    this.updateButton = updateButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalReservationGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false; the caller
    // receives a root that is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalReservationGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent is used only for layout
    // parameters. The explicit addView below performs the attach, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.personal_reservation_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means any required id missing from the layout surfaces as an
    // exception here, before the caller touches a field.
    return bind(root);
  }

  @NonNull
  public static PersonalReservationGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out with id left at the id
    // just tried and skips the return. Control therefore reaches the throw below only when some
    // view is absent.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.countryCodePicInfo;
      // The result is cast before the null check, so a view of the wrong class under this id
      // throws ClassCastException rather than the missing-view message; a null passes the cast and
      // is caught by the check.
      CountryCodePicker countryCodePicInfo = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicInfo == null) {
        break missingId;
      }

      id = R.id.emailField;
      EditText emailField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailValidation;
      TextView emailValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailValidation == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      EditText firstNameField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.firstNameValidation;
      TextView firstNameValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameValidation == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      EditText lastNameField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameValidation;
      TextView lastNameValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameValidation == null) {
        break missingId;
      }

      // Lookups proceed in field order; with phoneContainer and phoneEditField both absent, the
      // message names phoneContainer only, because the first failure ends the search.
      id = R.id.phoneContainer;
      LinearLayout phoneContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneEditField;
      EditText phoneEditField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEditField == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneValidation;
      TextView phoneValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneValidation == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatTextView updateButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reaching this return means all nineteen lookups succeeded, so every @NonNull field
      // receives a real view.
      return new PersonalReservationGuestBinding((ScrollView) rootView, backButton, barrier1,
          countryCodePicInfo, emailField, emailLabel, emailValidation, firstNameField,
          firstNameLabel, firstNameValidation, header, lastNameField, lastNameLabel,
          lastNameValidation, phoneContainer, phoneEditField, phoneLabel, phoneValidation, subtitle,
          updateButton);
    }
    // Resolves the numeric id to its package:id/entry resource name for the message; if the id is
    // not found in these resources, getResourceName throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
