/*
 * Gives typed access to the views of the current_reservation_activity layout so screen code can
 * use them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds each required child by id in a fixed order and passes all of them to
 * the private constructor, which stores them in final fields. If any required view is missing,
 * bind creates no object and throws with that view's resource name. An instance is created only
 * through inflate or bind, and it never changes afterwards, so its fields stay tied to one view
 * tree for as long as that tree is used.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.MultiPageViewPager;
import com.dalteria.parking.presentation.common.ParkingCredentialsView;
import com.dalteria.parking.presentation.common.PeriodSelectorView;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot without knowing
 * the concrete type or any of the child fields below.
 */
public final class CurrentReservationActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view that bind searched under. It is private and exposed
   * only through getRoot. Its static type is ConstraintLayout because bind casts the root to that
   * class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMyVehiclePlate;

  @NonNull
  public final TextView addToCalendarLabel;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that class or a subclass.
   * Otherwise the typed local assignment in bind fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppCompatTextView addVehicle;

  /**
   * A ConstraintLayout nested inside the root. Views laid out under it are positioned against this
   * container, not against rootView.
   */
  @NonNull
  public final ConstraintLayout amenitiesContainer;

  @NonNull
  public final AppCompatTextView cancelOrderButton;

  @NonNull
  public final AppCompatTextView changeVehicleButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * A ConstraintLayout Guideline, which is a helper that other views are constrained to and that
   * draws nothing itself. It is still found by id and must exist like any visible view.
   */
  @NonNull
  public final Guideline endMarginGuideline;

  /**
   * A ConstraintLayout Barrier, a helper whose position follows the views it references. bind
   * requires it to be present like the other fields.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final TextView headerSubtitle;

  /**
   * Typed LinearLayout although the name suggests text. Callers that want text must work with this
   * container's children instead.
   */
  @NonNull
  public final LinearLayout headerTitle;

  @NonNull
  public final TextView licensePlateNumberField;

  @NonNull
  public final TextView licensePlateNumberLabel;

  /**
   * Field types from the project's own presentation package, such as this one, must match the
   * class declared in the layout for the typed assignment in bind to succeed.
   */
  @NonNull
  public final MultiPageViewPager locationsViewPager;

  @NonNull
  public final TextView mainBarCode;

  @NonNull
  public final LinearLayout mainHeader;

  @NonNull
  public final ConstraintLayout mainHeaderSpaceView;

  @NonNull
  public final TextView mainHeaderTitle;

  /**
   * A project-specific view type. Its behaviour is defined in its own class; this binding only
   * stores the reference.
   */
  @NonNull
  public final ParkingCredentialsView parkingCredentialsView;

  @NonNull
  public final TextView printTextView;

  @NonNull
  public final TextView purchasedOnLabel;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View reservationAmenitiesBackground;

  @NonNull
  public final TextView reservationAmenitiesTitleTextView;

  @NonNull
  public final TextView reservationCodeTextView;

  @NonNull
  public final TextView reservationCodeTitleTextView;

  @NonNull
  public final View reservationDetailsBackground;

  @NonNull
  public final TextView reservationDetailsTextview;

  @NonNull
  public final ImageView reservationDirectionIconImageView;

  @NonNull
  public final TextView reservationEntranceTextView;

  @NonNull
  public final TextView reservationEntranceTitleTextView;

  @NonNull
  public final TextView reservationGetDirectionsTextView;

  @NonNull
  public final TextView reservationLotAddress2TextView;

  @NonNull
  public final TextView reservationLotAddressTextView;

  @NonNull
  public final TextView reservationLotNameTextView;

  @NonNull
  public final TextView reservationLotPriceTextView;

  @NonNull
  public final TextView reservationNumberField;

  @NonNull
  public final TextView reservationNumberLabel;

  @NonNull
  public final TextView reservationOperatedByLabel;

  /**
   * A project-specific view kept by reference only. As with every field, the instance here is the
   * one inside the inflated tree.
   */
  @NonNull
  public final PeriodSelectorView reservationPeriodSelectorView;

  @NonNull
  public final TextView reservationPrintedPassRequiredTextView;

  @NonNull
  public final View reservationProductDescriptionBackground;

  @NonNull
  public final TextView reservationProductDescriptionTextView;

  @NonNull
  public final TextView reservationProductDescriptionTitleTextView;

  @NonNull
  public final TextView reservationProductNameTextView;

  @NonNull
  public final TextView reservationProductNameTitleTextView;

  @NonNull
  public final TextView reservationPurchasedOnTextView;

  @NonNull
  public final AppCompatImageView reservationQrCodeImageView;

  /**
   * Bound from its own distinct id, separate from the field above, so the two image views can be
   * set independently.
   */
  @NonNull
  public final AppCompatImageView reservationQrCodeImageView2;

  @NonNull
  public final View reservationRedemptionInstructionsBackground;

  @NonNull
  public final TextView reservationRedemptionInstructionsTextView;

  @NonNull
  public final TextView reservationRedemptionInstructionsTitleTextView;

  @NonNull
  public final TextView reservationVehicleSizeTextView;

  /**
   * Bound from a separate id from the field above, so each of the two text views can be updated on
   * its own.
   */
  @NonNull
  public final TextView reservationVehicleSizeTextViewForLP;

  @NonNull
  public final Guideline startMarginGuideline;

  /**
   * Typed LinearLayout. Like headerTitle, it is a container rather than a TextView.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView vehicleBarCode;

  @NonNull
  public final TextView vehicleHeaderTitle;

  /**
   * The last field in the alphabetical order that bind uses for its lookups.
   */
  @NonNull
  public final ConstraintLayout vehicleSectionHeader;

  /**
   * Only bind calls this constructor, and only after every view has been found. Most parameters
   * share the type TextView, so swapping two of them in the call in bind would still compile but
   * would wire the wrong views to the fields. The argument order there must match this parameter
   * list exactly.
   */
  private CurrentReservationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMyVehiclePlate, @NonNull TextView addToCalendarLabel,
      @NonNull AppCompatTextView addVehicle, @NonNull ConstraintLayout amenitiesContainer,
      @NonNull AppCompatTextView cancelOrderButton, @NonNull AppCompatTextView changeVehicleButton,
      @NonNull ImageView closeButton, @NonNull Guideline endMarginGuideline,
      @NonNull Barrier headerBarrier, @NonNull TextView headerSubtitle,
      @NonNull LinearLayout headerTitle, @NonNull TextView licensePlateNumberField,
      @NonNull TextView licensePlateNumberLabel, @NonNull MultiPageViewPager locationsViewPager,
      @NonNull TextView mainBarCode, @NonNull LinearLayout mainHeader,
      @NonNull ConstraintLayout mainHeaderSpaceView, @NonNull TextView mainHeaderTitle,
      @NonNull ParkingCredentialsView parkingCredentialsView, @NonNull TextView printTextView,
      @NonNull TextView purchasedOnLabel, @NonNull View reservationAmenitiesBackground,
      @NonNull TextView reservationAmenitiesTitleTextView,
      @NonNull TextView reservationCodeTextView, @NonNull TextView reservationCodeTitleTextView,
      @NonNull View reservationDetailsBackground, @NonNull TextView reservationDetailsTextview,
      @NonNull ImageView reservationDirectionIconImageView,
      @NonNull TextView reservationEntranceTextView,
      @NonNull TextView reservationEntranceTitleTextView,
      @NonNull TextView reservationGetDirectionsTextView,
      @NonNull TextView reservationLotAddress2TextView,
      @NonNull TextView reservationLotAddressTextView,
      @NonNull TextView reservationLotNameTextView, @NonNull TextView reservationLotPriceTextView,
      @NonNull TextView reservationNumberField, @NonNull TextView reservationNumberLabel,
      @NonNull TextView reservationOperatedByLabel,
      @NonNull PeriodSelectorView reservationPeriodSelectorView,
      @NonNull TextView reservationPrintedPassRequiredTextView,
      @NonNull View reservationProductDescriptionBackground,
      @NonNull TextView reservationProductDescriptionTextView,
      @NonNull TextView reservationProductDescriptionTitleTextView,
      @NonNull TextView reservationProductNameTextView,
      @NonNull TextView reservationProductNameTitleTextView,
      @NonNull TextView reservationPurchasedOnTextView,
      @NonNull AppCompatImageView reservationQrCodeImageView,
      @NonNull AppCompatImageView reservationQrCodeImageView2,
      @NonNull View reservationRedemptionInstructionsBackground,
      @NonNull TextView reservationRedemptionInstructionsTextView,
      @NonNull TextView reservationRedemptionInstructionsTitleTextView,
      @NonNull TextView reservationVehicleSizeTextView,
      @NonNull TextView reservationVehicleSizeTextViewForLP,
      @NonNull Guideline startMarginGuideline, @NonNull LinearLayout title,
      @NonNull TextView vehicleBarCode, @NonNull TextView vehicleHeaderTitle,
      @NonNull ConstraintLayout vehicleSectionHeader) {
    // Stores the root first so that getRoot returns the same view that bind cast and searched
    // under.
    this.rootView = rootView;
    this.addMyVehiclePlate = addMyVehiclePlate;
    this.addToCalendarLabel = addToCalendarLabel;
    this.addVehicle = addVehicle;
    this.amenitiesContainer = amenitiesContainer;
    this.cancelOrderButton = cancelOrderButton;
    this.changeVehicleButton = changeVehicleButton;
    this.closeButton = closeButton;
    this.endMarginGuideline = endMarginGuideline;
    this.headerBarrier = headerBarrier;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.licensePlateNumberField = licensePlateNumberField;
    this.licensePlateNumberLabel = licensePlateNumberLabel;
    this.locationsViewPager = locationsViewPager;
    this.mainBarCode = mainBarCode;
    this.mainHeader = mainHeader;
    this.mainHeaderSpaceView = mainHeaderSpaceView;
    this.mainHeaderTitle = mainHeaderTitle;
    this.parkingCredentialsView = parkingCredentialsView;
    this.printTextView = printTextView;
    this.purchasedOnLabel = purchasedOnLabel;
    this.reservationAmenitiesBackground = reservationAmenitiesBackground;
    this.reservationAmenitiesTitleTextView = reservationAmenitiesTitleTextView;
    this.reservationCodeTextView = reservationCodeTextView;
    this.reservationCodeTitleTextView = reservationCodeTitleTextView;
    this.reservationDetailsBackground = reservationDetailsBackground;
    this.reservationDetailsTextview = reservationDetailsTextview;
    this.reservationDirectionIconImageView = reservationDirectionIconImageView;
    this.reservationEntranceTextView = reservationEntranceTextView;
    this.reservationEntranceTitleTextView = reservationEntranceTitleTextView;
    this.reservationGetDirectionsTextView = reservationGetDirectionsTextView;
    this.reservationLotAddress2TextView = reservationLotAddress2TextView;
    this.reservationLotAddressTextView = reservationLotAddressTextView;
    this.reservationLotNameTextView = reservationLotNameTextView;
    this.reservationLotPriceTextView = reservationLotPriceTextView;
    this.reservationNumberField = reservationNumberField;
    this.reservationNumberLabel = reservationNumberLabel;
    this.reservationOperatedByLabel = reservationOperatedByLabel;
    this.reservationPeriodSelectorView = reservationPeriodSelectorView;
    this.reservationPrintedPassRequiredTextView = reservationPrintedPassRequiredTextView;
    this.reservationProductDescriptionBackground = reservationProductDescriptionBackground;
    this.reservationProductDescriptionTextView = reservationProductDescriptionTextView;
    this.reservationProductDescriptionTitleTextView = reservationProductDescriptionTitleTextView;
    this.reservationProductNameTextView = reservationProductNameTextView;
    this.reservationProductNameTitleTextView = reservationProductNameTitleTextView;
    this.reservationPurchasedOnTextView = reservationPurchasedOnTextView;
    this.reservationQrCodeImageView = reservationQrCodeImageView;
    this.reservationQrCodeImageView2 = reservationQrCodeImageView2;
    this.reservationRedemptionInstructionsBackground = reservationRedemptionInstructionsBackground;
    this.reservationRedemptionInstructionsTextView = reservationRedemptionInstructionsTextView;
    this.reservationRedemptionInstructionsTitleTextView = reservationRedemptionInstructionsTitleTextView;
    this.reservationVehicleSizeTextView = reservationVehicleSizeTextView;
    this.reservationVehicleSizeTextViewForLP = reservationVehicleSizeTextViewForLP;
    this.startMarginGuideline = startMarginGuideline;
    this.title = title;
    this.vehicleBarCode = vehicleBarCode;
    this.vehicleHeaderTitle = vehicleHeaderTitle;
    this.vehicleSectionHeader = vehicleSectionHeader;
  }

  /**
   * Returns the stored root. It is the same object for the life of this binding, and it is the
   * view a caller places in the window or attaches to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. Passing null and false means the root gets no layout
   * params from a parent, so a caller that attaches it later has to supply sizing.
   */
  @NonNull
  public static CurrentReservationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent may be null and is only used while inflating.
   */
  @NonNull
  public static CurrentReservationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. This makes LayoutInflater return the layout's own root
    // rather than the parent, so bind receives the tree it must search. A non-null parent still
    // lets the inflater create layout params suited to that parent type.
    View root = inflater.inflate(R.layout.current_reservation_activity, parent, false);
    // Attaching here, after inflation, gives the same result as letting the inflater attach. It
    // keeps root pointing at the layout root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation only builds the views, and this call is where a missing id is detected. For
    // example, a layout lacking closeButton inflates without error and then throws here.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, but rootView must be a ConstraintLayout holding
   * every required id below it. A root of another class passes all the lookups and then fails at
   * the cast before the constructor call.
   */
  @NonNull
  public static CurrentReservationActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code after the block, without nested ifs. Only a full pass through every check reaches
    // the return.
    missingId: {
      // id is updated before each lookup, so at a break it still holds the id that returned null.
      // The error message after the block relies on that order.
      id = R.id.addMyVehiclePlate;
      // ViewBindings.findChildViewById searches the views below rootView for this id and returns
      // null when none matches. The root itself is not considered a match.
      TextView addMyVehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (addMyVehiclePlate == null) {
        break missingId;
      }

      id = R.id.addToCalendarLabel;
      TextView addToCalendarLabel = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarLabel == null) {
        break missingId;
      }

      id = R.id.addVehicle;
      AppCompatTextView addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.amenitiesContainer;
      ConstraintLayout amenitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesContainer == null) {
        break missingId;
      }

      id = R.id.cancelOrderButton;
      AppCompatTextView cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.changeVehicleButton;
      AppCompatTextView changeVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (changeVehicleButton == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order, so only the first missing view is reported. For
      // example, if both closeButton and title are absent, the break happens here and the message
      // names closeButton, because title is not checked until later.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Helper objects such as this Guideline are looked up and null-checked exactly like drawn
      // views. Deleting one from the layout makes bind throw too.
      id = R.id.endMarginGuideline;
      Guideline endMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endMarginGuideline == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      LinearLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.licensePlateNumberField;
      TextView licensePlateNumberField = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateNumberField == null) {
        break missingId;
      }

      id = R.id.licensePlateNumberLabel;
      TextView licensePlateNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateNumberLabel == null) {
        break missingId;
      }

      // The typed local forces a cast. If the view with this id is a plain ViewPager rather than
      // MultiPageViewPager, a ClassCastException is thrown here rather than the missing-view
      // exception.
      id = R.id.locationsViewPager;
      MultiPageViewPager locationsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (locationsViewPager == null) {
        break missingId;
      }

      id = R.id.mainBarCode;
      TextView mainBarCode = ViewBindings.findChildViewById(rootView, id);
      if (mainBarCode == null) {
        break missingId;
      }

      id = R.id.mainHeader;
      LinearLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.mainHeaderSpaceView;
      ConstraintLayout mainHeaderSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderSpaceView == null) {
        break missingId;
      }

      id = R.id.mainHeaderTitle;
      TextView mainHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderTitle == null) {
        break missingId;
      }

      // The same typed check applies to this project view. The layout must declare this exact
      // class or a subclass.
      id = R.id.parkingCredentialsView;
      ParkingCredentialsView parkingCredentialsView = ViewBindings.findChildViewById(rootView, id);
      if (parkingCredentialsView == null) {
        break missingId;
      }

      id = R.id.printTextView;
      TextView printTextView = ViewBindings.findChildViewById(rootView, id);
      if (printTextView == null) {
        break missingId;
      }

      id = R.id.purchasedOnLabel;
      TextView purchasedOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchasedOnLabel == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class with this id in the layout passes the type
      // check.
      id = R.id.reservationAmenitiesBackground;
      View reservationAmenitiesBackground = ViewBindings.findChildViewById(rootView, id);
      if (reservationAmenitiesBackground == null) {
        break missingId;
      }

      id = R.id.reservationAmenitiesTitleTextView;
      TextView reservationAmenitiesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationAmenitiesTitleTextView == null) {
        break missingId;
      }

      id = R.id.reservationCodeTextView;
      TextView reservationCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationCodeTextView == null) {
        break missingId;
      }

      id = R.id.reservationCodeTitleTextView;
      TextView reservationCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.reservationDetailsBackground;
      View reservationDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (reservationDetailsBackground == null) {
        break missingId;
      }

      id = R.id.reservationDetailsTextview;
      TextView reservationDetailsTextview = ViewBindings.findChildViewById(rootView, id);
      if (reservationDetailsTextview == null) {
        break missingId;
      }

      id = R.id.reservationDirectionIconImageView;
      ImageView reservationDirectionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (reservationDirectionIconImageView == null) {
        break missingId;
      }

      id = R.id.reservationEntranceTextView;
      TextView reservationEntranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationEntranceTextView == null) {
        break missingId;
      }

      id = R.id.reservationEntranceTitleTextView;
      TextView reservationEntranceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationEntranceTitleTextView == null) {
        break missingId;
      }

      id = R.id.reservationGetDirectionsTextView;
      TextView reservationGetDirectionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationGetDirectionsTextView == null) {
        break missingId;
      }

      id = R.id.reservationLotAddress2TextView;
      TextView reservationLotAddress2TextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationLotAddress2TextView == null) {
        break missingId;
      }

      id = R.id.reservationLotAddressTextView;
      TextView reservationLotAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationLotAddressTextView == null) {
        break missingId;
      }

      id = R.id.reservationLotNameTextView;
      TextView reservationLotNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationLotNameTextView == null) {
        break missingId;
      }

      id = R.id.reservationLotPriceTextView;
      TextView reservationLotPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationLotPriceTextView == null) {
        break missingId;
      }

      id = R.id.reservationNumberField;
      TextView reservationNumberField = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberField == null) {
        break missingId;
      }

      id = R.id.reservationNumberLabel;
      TextView reservationNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberLabel == null) {
        break missingId;
      }

      id = R.id.reservationOperatedByLabel;
      TextView reservationOperatedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (reservationOperatedByLabel == null) {
        break missingId;
      }

      // Another project-specific type. A mismatch between the layout's class and
      // PeriodSelectorView fails here with ClassCastException.
      id = R.id.reservationPeriodSelectorView;
      PeriodSelectorView reservationPeriodSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (reservationPeriodSelectorView == null) {
        break missingId;
      }

      id = R.id.reservationPrintedPassRequiredTextView;
      TextView reservationPrintedPassRequiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationPrintedPassRequiredTextView == null) {
        break missingId;
      }

      id = R.id.reservationProductDescriptionBackground;
      View reservationProductDescriptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (reservationProductDescriptionBackground == null) {
        break missingId;
      }

      id = R.id.reservationProductDescriptionTextView;
      TextView reservationProductDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationProductDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.reservationProductDescriptionTitleTextView;
      TextView reservationProductDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationProductDescriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.reservationProductNameTextView;
      TextView reservationProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationProductNameTextView == null) {
        break missingId;
      }

      id = R.id.reservationProductNameTitleTextView;
      TextView reservationProductNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationProductNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.reservationPurchasedOnTextView;
      TextView reservationPurchasedOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationPurchasedOnTextView == null) {
        break missingId;
      }

      // These two image lookups use different ids. Each must exist on its own, and a missing
      // second one is reported under its own name.
      id = R.id.reservationQrCodeImageView;
      AppCompatImageView reservationQrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (reservationQrCodeImageView == null) {
        break missingId;
      }

      id = R.id.reservationQrCodeImageView2;
      AppCompatImageView reservationQrCodeImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationQrCodeImageView2 == null) {
        break missingId;
      }

      id = R.id.reservationRedemptionInstructionsBackground;
      View reservationRedemptionInstructionsBackground = ViewBindings.findChildViewById(rootView, id);
      if (reservationRedemptionInstructionsBackground == null) {
        break missingId;
      }

      id = R.id.reservationRedemptionInstructionsTextView;
      TextView reservationRedemptionInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationRedemptionInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.reservationRedemptionInstructionsTitleTextView;
      TextView reservationRedemptionInstructionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationRedemptionInstructionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.reservationVehicleSizeTextView;
      TextView reservationVehicleSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationVehicleSizeTextView == null) {
        break missingId;
      }

      id = R.id.reservationVehicleSizeTextViewForLP;
      TextView reservationVehicleSizeTextViewForLP = ViewBindings.findChildViewById(rootView, id);
      if (reservationVehicleSizeTextViewForLP == null) {
        break missingId;
      }

      id = R.id.startMarginGuideline;
      Guideline startMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startMarginGuideline == null) {
        break missingId;
      }

      // A generic id such as title is still matched only inside rootView's tree, so views with the
      // same id elsewhere in the window do not count.
      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicleBarCode;
      TextView vehicleBarCode = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBarCode == null) {
        break missingId;
      }

      id = R.id.vehicleHeaderTitle;
      TextView vehicleHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeaderTitle == null) {
        break missingId;
      }

      // The final check. Reaching the next statement means every required view was found, so every
      // constructor argument is non-null.
      id = R.id.vehicleSectionHeader;
      ConstraintLayout vehicleSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSectionHeader == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout here, after all the lookups have passed. The arguments
      // follow the constructor's parameter order one for one.
      return new CurrentReservationActivityBinding((ConstraintLayout) rootView, addMyVehiclePlate,
          addToCalendarLabel, addVehicle, amenitiesContainer, cancelOrderButton,
          changeVehicleButton, closeButton, endMarginGuideline, headerBarrier, headerSubtitle,
          headerTitle, licensePlateNumberField, licensePlateNumberLabel, locationsViewPager,
          mainBarCode, mainHeader, mainHeaderSpaceView, mainHeaderTitle, parkingCredentialsView,
          printTextView, purchasedOnLabel, reservationAmenitiesBackground,
          reservationAmenitiesTitleTextView, reservationCodeTextView,
          reservationCodeTitleTextView, reservationDetailsBackground, reservationDetailsTextview,
          reservationDirectionIconImageView, reservationEntranceTextView,
          reservationEntranceTitleTextView, reservationGetDirectionsTextView,
          reservationLotAddress2TextView, reservationLotAddressTextView,
          reservationLotNameTextView, reservationLotPriceTextView, reservationNumberField,
          reservationNumberLabel, reservationOperatedByLabel, reservationPeriodSelectorView,
          reservationPrintedPassRequiredTextView, reservationProductDescriptionBackground,
          reservationProductDescriptionTextView, reservationProductDescriptionTitleTextView,
          reservationProductNameTextView, reservationProductNameTitleTextView,
          reservationPurchasedOnTextView, reservationQrCodeImageView, reservationQrCodeImageView2,
          reservationRedemptionInstructionsBackground, reservationRedemptionInstructionsTextView,
          reservationRedemptionInstructionsTitleTextView, reservationVehicleSizeTextView,
          reservationVehicleSizeTextViewForLP, startMarginGuideline, title, vehicleBarCode,
          vehicleHeaderTitle, vehicleSectionHeader);
    }
    // Runs only after a break, so id is the failing view's id. getResourceName turns it into the
    // full name, in the form package:id/entry, for example ending in id/closeButton. This lets the
    // message name the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the null result of the lookup. Callers of inflate or
    // bind get no partial binding; the exception propagates, and only the first missing view is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
