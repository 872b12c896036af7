/*
 * Binds the vehicle_info layout, whose root is a ScrollView, to twelve typed view references
 * covering the header, the plate field, state spinner, country-code picker, validation labels and
 * save button. inflate creates the tree and delegates to bind, which looks each ID up in order,
 * stops at the first absent one and throws a NullPointerException carrying that ID's resource
 * name. On success the private constructor stores every reference once, so fields never change
 * after construction.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.LicensePlateView;

public final class VehicleInfoBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Capitalized to match R.id.StateValidation, the ID bind uses for this lookup.
   */
  @NonNull
  public final TextView StateValidation;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView carImage;

  /**
   * Typed as the picker widget from the imported country-code library; the XML element with this
   * ID must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView licensePlateDisclaimer;

  /**
   * Typed as the app's own LicensePlateView, so the layout must declare that view, or a subclass,
   * under this ID.
   */
  @NonNull
  public final LicensePlateView licensePlateField;

  @NonNull
  public final Spinner licensePlateState;

  @NonNull
  public final TextView licensePlateValidation;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private VehicleInfoBinding(@NonNull ScrollView rootView, @NonNull TextView StateValidation,
      @NonNull ImageView backButton, @NonNull ImageView carImage,
      @NonNull CountryCodePicker countryCode, @NonNull ConstraintLayout header,
      @NonNull TextView licensePlateDisclaimer, @NonNull LicensePlateView licensePlateField,
      @NonNull Spinner licensePlateState, @NonNull TextView licensePlateValidation,
      @NonNull AppCompatTextView saveButton, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.StateValidation = StateValidation;
    this.backButton = backButton;
    this.carImage = carImage;
    this.countryCode = countryCode;
    this.header = header;
    this.licensePlateDisclaimer = licensePlateDisclaimer;
    this.licensePlateField = licensePlateField;
    this.licensePlateState = licensePlateState;
    this.licensePlateValidation = licensePlateValidation;
    this.saveButton = saveButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller then has to add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, when given, only supplies layout parameters; it gains the child
    // solely through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With twelve checks, the reported ID is whichever absent view comes earliest in this
    // sequence: if both carImage and saveButton are missing, the message names carImage.
    missingId: {
      id = R.id.StateValidation;
      TextView StateValidation = ViewBindings.findChildViewById(rootView, id);
      if (StateValidation == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.carImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.countryCode;
      // If the view under this ID is a different class, the implicit cast from the generic lookup
      // throws ClassCastException instead of reaching the null check.
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.licensePlateDisclaimer;
      TextView licensePlateDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDisclaimer == null) {
        break missingId;
      }

      id = R.id.licensePlateField;
      LicensePlateView licensePlateField = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateField == null) {
        break missingId;
      }

      id = R.id.licensePlateState;
      Spinner licensePlateState = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateState == null) {
        break missingId;
      }

      id = R.id.licensePlateValidation;
      TextView licensePlateValidation = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateValidation == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout's root element is a ScrollView; any other root type
      // throws ClassCastException after all lookups succeed.
      return new VehicleInfoBinding((ScrollView) rootView, StateValidation, backButton, carImage,
          countryCode, header, licensePlateDisclaimer, licensePlateField, licensePlateState,
          licensePlateValidation, saveButton, subtitleTextView, titleTextView);
    }
    // Reached only through a break, so id here is always one of the twelve IDs tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
