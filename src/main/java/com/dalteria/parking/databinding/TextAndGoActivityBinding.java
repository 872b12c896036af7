/*
 * Wraps the text_and_go_activity layout. inflate builds the view tree and bind walks it, looking
 * up sixteen required child views in a fixed order and storing them with the ConstraintLayout root
 * in one immutable object. The first lookup that returns null stops the walk, and its resource
 * name goes into a NullPointerException, so a partial binding is never returned. Callers reach the
 * form's edit fields, option rows and labels through the public final fields, and reach the root
 * only through getRoot.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class TextAndGoActivityBinding {
  /**
   * Private, so the root is exposed only through getRoot; its type is ConstraintLayout because
   * bind casts the inflated root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView markMySpotButton;

  @NonNull
  public final LinearLayout textAndGoForm;

  @NonNull
  public final EditText textAndGoLicensePlateTextview;

  @NonNull
  public final EditText textAndGoParkingSpotNumberTextview;

  @NonNull
  public final EditText textAndGoPhoneNumberTextview;

  @NonNull
  public final RelativeLayout textAndGoPickUpCarNowLayout;

  @NonNull
  public final ImageView textAndGoSaveInformationIconImageview;

  @NonNull
  public final RelativeLayout textAndGoSaveMyInformationLayout;

  @NonNull
  public final RelativeLayout textAndGoSchedulePickupLayout;

  @NonNull
  public final TextView textAndGoSmsRates;

  /**
   * Bound like the other views even though a Guideline draws nothing; bind still fails if it is
   * absent.
   */
  @NonNull
  public final Guideline textAndGoStartGuideline;

  @NonNull
  public final EditText textAndGoValetTicketNumberTextview;

  @NonNull
  public final EditText textAndGoVehicleColorTextview;

  @NonNull
  public final EditText textAndGoVehicleTypeTextview;

  @NonNull
  public final RelativeLayout title;

  private TextAndGoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TextView markMySpotButton,
      @NonNull LinearLayout textAndGoForm, @NonNull EditText textAndGoLicensePlateTextview,
      @NonNull EditText textAndGoParkingSpotNumberTextview,
      @NonNull EditText textAndGoPhoneNumberTextview,
      @NonNull RelativeLayout textAndGoPickUpCarNowLayout,
      @NonNull ImageView textAndGoSaveInformationIconImageview,
      @NonNull RelativeLayout textAndGoSaveMyInformationLayout,
      @NonNull RelativeLayout textAndGoSchedulePickupLayout, @NonNull TextView textAndGoSmsRates,
      @NonNull Guideline textAndGoStartGuideline,
      @NonNull EditText textAndGoValetTicketNumberTextview,
      @NonNull EditText textAndGoVehicleColorTextview, @NonNull EditText textAndGoVehicleTypeTextview,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.markMySpotButton = markMySpotButton;
    this.textAndGoForm = textAndGoForm;
    this.textAndGoLicensePlateTextview = textAndGoLicensePlateTextview;
    this.textAndGoParkingSpotNumberTextview = textAndGoParkingSpotNumberTextview;
    this.textAndGoPhoneNumberTextview = textAndGoPhoneNumberTextview;
    this.textAndGoPickUpCarNowLayout = textAndGoPickUpCarNowLayout;
    this.textAndGoSaveInformationIconImageview = textAndGoSaveInformationIconImageview;
    this.textAndGoSaveMyInformationLayout = textAndGoSaveMyInformationLayout;
    this.textAndGoSchedulePickupLayout = textAndGoSchedulePickupLayout;
    this.textAndGoSmsRates = textAndGoSmsRates;
    this.textAndGoStartGuideline = textAndGoStartGuideline;
    this.textAndGoValetTicketNumberTextview = textAndGoValetTicketNumberTextview;
    this.textAndGoVehicleColorTextview = textAndGoVehicleColorTextview;
    this.textAndGoVehicleTypeTextview = textAndGoVehicleTypeTextview;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextAndGoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's XML layout parameters are
    // dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextAndGoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, addView does it, so the same
    // bind call runs either way. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.text_and_go_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextAndGoActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step writes id before searching, so when a break leaves the block, id still names the
    // view that was not found. Example: if mainLayout and title were both missing, the walk stops
    // at the first step and the message reports mainLayout, never title.
    missingId: {
      id = R.id.mainLayout;
      // findChildViewById is generic, so the assignment carries a checked cast: a view with this
      // ID but another class throws ClassCastException here rather than reaching the null check.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.markMySpotButton;
      TextView markMySpotButton = ViewBindings.findChildViewById(rootView, id);
      if (markMySpotButton == null) {
        break missingId;
      }

      // The ID spelling differs from the field name (text_and_go_form versus textAndGoForm);
      // renaming the ID in the layout means updating this reference, or R.id no longer has the
      // constant and compilation fails.
      id = R.id.text_and_go_form;
      LinearLayout textAndGoForm = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoForm == null) {
        break missingId;
      }

      id = R.id.textAndGoLicensePlateTextview;
      EditText textAndGoLicensePlateTextview = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoLicensePlateTextview == null) {
        break missingId;
      }

      id = R.id.textAndGoParkingSpotNumberTextview;
      EditText textAndGoParkingSpotNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoParkingSpotNumberTextview == null) {
        break missingId;
      }

      id = R.id.textAndGoPhoneNumberTextview;
      EditText textAndGoPhoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoPhoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.text_and_go_pick_up_car_now_layout;
      RelativeLayout textAndGoPickUpCarNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoPickUpCarNowLayout == null) {
        break missingId;
      }

      id = R.id.text_and_go_save_information_icon_imageview;
      ImageView textAndGoSaveInformationIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoSaveInformationIconImageview == null) {
        break missingId;
      }

      id = R.id.text_and_go_save_my_information_layout;
      RelativeLayout textAndGoSaveMyInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoSaveMyInformationLayout == null) {
        break missingId;
      }

      id = R.id.textAndGoSchedulePickupLayout;
      RelativeLayout textAndGoSchedulePickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoSchedulePickupLayout == null) {
        break missingId;
      }

      id = R.id.text_and_go_sms_rates;
      TextView textAndGoSmsRates = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoSmsRates == null) {
        break missingId;
      }

      id = R.id.text_and_go_start_guideline;
      Guideline textAndGoStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoStartGuideline == null) {
        break missingId;
      }

      id = R.id.textAndGoValetTicketNumberTextview;
      EditText textAndGoValetTicketNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoValetTicketNumberTextview == null) {
        break missingId;
      }

      id = R.id.textAndGoVehicleColorTextview;
      EditText textAndGoVehicleColorTextview = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoVehicleColorTextview == null) {
        break missingId;
      }

      id = R.id.textAndGoVehicleTypeTextview;
      EditText textAndGoVehicleTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoVehicleTypeTextview == null) {
        break missingId;
      }

      // title is the last check, so a layout missing only this view still runs all fifteen earlier
      // lookups before failing.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; six of the views are
      // EditTexts, so swapping two of them would still compile but store each view in the other's
      // field.
      return new TextAndGoActivityBinding((ConstraintLayout) rootView, mainLayout, markMySpotButton,
          textAndGoForm, textAndGoLicensePlateTextview, textAndGoParkingSpotNumberTextview,
          textAndGoPhoneNumberTextview, textAndGoPickUpCarNowLayout,
          textAndGoSaveInformationIconImageview, textAndGoSaveMyInformationLayout,
          textAndGoSchedulePickupLayout, textAndGoSmsRates, textAndGoStartGuideline,
          textAndGoValetTicketNumberTextview, textAndGoVehicleColorTextview,
          textAndGoVehicleTypeTextview, title);
    }
    // getResourceName yields the full package:type/entry form of the ID, which is what appears in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
