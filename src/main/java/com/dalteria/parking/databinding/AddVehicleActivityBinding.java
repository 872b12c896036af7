/*
 * Binds the add_vehicle_activity layout to an immutable object holding its ScrollView root and 17
 * typed views beneath it, including three CheckBoxes, a Spinner, a CountryCodePicker from the
 * rilixtech library, a LicensePlateView of this app, an EditText and two text-view buttons. Both
 * inflate overloads end in bind, which looks each view up by ID in field order and calls the
 * private constructor only when every one is found. The first missing ID aborts with an exception
 * naming it, and a view of an unexpected class fails its cast, so layout and field types must stay
 * in step.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.LicensePlateView;

import androidx.viewbinding.ViewBindings;

public final class AddVehicleActivityBinding {
  /**
   * Private and returned by getRoot; bind casts the root to ScrollView, so a root of another type
   * never reaches this field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox autoChargeCheckbox;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final CheckBox defaultCheckbox;

  @NonNull
  public final TextView licensePlateDisclaimer;

  @NonNull
  public final LicensePlateView licensePlateField;

  @NonNull
  public final Spinner licensePlateState;

  @NonNull
  public final TextView licensePlateStateValidation;

  @NonNull
  public final TextView licensePlateValidation;

  @NonNull
  public final CheckBox monthlyActivate;

  @NonNull
  public final TextView monthlyActivateDescription;

  @NonNull
  public final EditText nicknameField;

  @NonNull
  public final AppCompatTextView removeButton;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which checks every argument for null before
   * calling; the constructor itself stores them as given.
   */
  private AddVehicleActivityBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox autoChargeCheckbox, @NonNull ImageView backButton,
      @NonNull ImageView carImage, @NonNull CountryCodePicker countryCodePicker,
      @NonNull CheckBox defaultCheckbox, @NonNull TextView licensePlateDisclaimer,
      @NonNull LicensePlateView licensePlateField, @NonNull Spinner licensePlateState,
      @NonNull TextView licensePlateStateValidation, @NonNull TextView licensePlateValidation,
      @NonNull CheckBox monthlyActivate, @NonNull TextView monthlyActivateDescription,
      @NonNull EditText nicknameField, @NonNull AppCompatTextView removeButton,
      @NonNull AppCompatTextView saveButton, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.autoChargeCheckbox = autoChargeCheckbox;
    this.backButton = backButton;
    this.carImage = carImage;
    this.countryCodePicker = countryCodePicker;
    this.defaultCheckbox = defaultCheckbox;
    this.licensePlateDisclaimer = licensePlateDisclaimer;
    this.licensePlateField = licensePlateField;
    this.licensePlateState = licensePlateState;
    this.licensePlateStateValidation = licensePlateStateValidation;
    this.licensePlateValidation = licensePlateValidation;
    this.monthlyActivate = monthlyActivate;
    this.monthlyActivateDescription = monthlyActivateDescription;
    this.nicknameField = nicknameField;
    this.removeButton = removeButton;
    this.saveButton = saveButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from, and the caller is left to attach the root.
   */
  @NonNull
  public static AddVehicleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can make layout params of the
    // parent's type yet still return the root rather than the parent.
    View root = inflater.inflate(R.layout.add_vehicle_activity, parent, false);
    // addView is called on parent directly, so true here requires a non-null parent; attachment
    // happens before bind, so the view remains in the parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry these IDs. Lookups follow field order and stop
   * at the first null, so if carImage and saveButton are both absent, the message names only
   * carImage because it is checked first.
   */
  @NonNull
  public static AddVehicleActivityBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autoChargeCheckbox;
      // A view found under this ID but of another class makes the cast throw ClassCastException,
      // not the missing-view exception below.
      CheckBox autoChargeCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (autoChargeCheckbox == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.carImage;
      ImageView carImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      // CountryCodePicker comes from the rilixtech library; the layout must use that class under
      // this ID for the cast to succeed.
      CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.defaultCheckbox;
      CheckBox defaultCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (defaultCheckbox == null) {
        break missingId;
      }

      id = R.id.licensePlateDisclaimer;
      TextView licensePlateDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDisclaimer == null) {
        break missingId;
      }

      id = R.id.licensePlateField;
      LicensePlateView licensePlateField = (LicensePlateView) ViewBindings.findChildViewById(rootView, id);
      if (licensePlateField == null) {
        break missingId;
      }

      id = R.id.licensePlateState;
      // The Spinner is only located here; this binding does not set its entries or adapter.
      Spinner licensePlateState = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (licensePlateState == null) {
        break missingId;
      }

      id = R.id.licensePlateStateValidation;
      TextView licensePlateStateValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licensePlateStateValidation == null) {
        break missingId;
      }

      id = R.id.licensePlateValidation;
      TextView licensePlateValidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (licensePlateValidation == null) {
        break missingId;
      }

      id = R.id.monthlyActivate;
      CheckBox monthlyActivate = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (monthlyActivate == null) {
        break missingId;
      }

      id = R.id.monthlyActivateDescription;
      TextView monthlyActivateDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyActivateDescription == null) {
        break missingId;
      }

      id = R.id.nicknameField;
      EditText nicknameField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameField == null) {
        break missingId;
      }

      id = R.id.removeButton;
      AppCompatTextView removeButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatTextView saveButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast happens only after all 17 lookups pass, so a root that is not a ScrollView
      // throws ClassCastException even when every child view exists.
      return new AddVehicleActivityBinding((ScrollView) rootView, autoChargeCheckbox, backButton,
          carImage, countryCodePicker, defaultCheckbox, licensePlateDisclaimer, licensePlateField,
          licensePlateState, licensePlateStateValidation, licensePlateValidation, monthlyActivate,
          monthlyActivateDescription, nicknameField, removeButton, saveButton, subtitleTextView,
          titleTextView);
    }
    // id still holds the ID of the failed lookup, so getResourceName yields its full name, such as
    // com.dalteria.parking:id/licensePlateState.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads, which return bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
