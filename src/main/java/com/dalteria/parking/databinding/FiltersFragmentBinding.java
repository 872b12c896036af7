/*
 * Ties the filters_fragment layout to typed view references. inflate turns the layout resource
 * into a view tree, and bind walks that tree looking up each required child by resource id. The
 * private constructor then stores every view found in a public final field. The lookups run in a
 * fixed order inside a labeled block, and the first id that finds nothing ends the block so the
 * method can throw a NullPointerException naming that id. Each inflate or bind call yields a new
 * object over the given tree, and instances share no state with each other.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.VehicleToggleSizeSelectorView;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: every field is final and set once by the constructor, so a binding always
 * points at the views of the one tree it was built from. Binding a newly inflated tree needs a new
 * instance from bind or inflate.
 */
public final class FiltersFragmentBinding {
  /**
   * Private and exposed only through getRoot, and typed as FrameLayout because bind casts the
   * tree's root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * The contractTypes views come in rows for early bird, nights and weekends, and twenty four
   * seven. Each row has a check ImageView, a label TextView, a description TextView and a
   * separator View. An ImageView holds no checked state of its own.
   */
  @NonNull
  public final ImageView contractTypesEarlyBirdCheck;

  @NonNull
  public final TextView contractTypesEarlyBirdDescTextView;

  /**
   * Separators are typed only as View, so any view class under these ids passes the lookup without
   * a cast failure.
   */
  @NonNull
  public final View contractTypesEarlyBirdSeparator;

  @NonNull
  public final TextView contractTypesEarlyBirdTextView;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing, yet they are still required ids: a
   * layout without one makes bind throw.
   */
  @NonNull
  public final Guideline contractTypesFinalGuideline;

  @NonNull
  public final Guideline contractTypesInitialGuideline;

  /**
   * One of three ConstraintLayout section containers, next to parkingFacilityLayout and
   * valetParkingLayout, each bound by its own id.
   */
  @NonNull
  public final ConstraintLayout contractTypesLayout;

  @NonNull
  public final ImageView contractTypesNightsAndWeekendsCheck;

  @NonNull
  public final TextView contractTypesNightsAndWeekendsDescTextView;

  @NonNull
  public final View contractTypesNightsAndWeekendsTextSeparator;

  @NonNull
  public final TextView contractTypesNightsAndWeekendsTextView;

  @NonNull
  public final TextView contractTypesTitle;

  @NonNull
  public final ImageView contractTypesTwentyFourSevenCheck;

  @NonNull
  public final TextView contractTypesTwentyFourSevenDescTextView;

  @NonNull
  public final View contractTypesTwentyFourSevenTextSeparator;

  @NonNull
  public final TextView contractTypesTwentyFourSevenTextView;

  @NonNull
  public final Guideline facilityFinalGuideline;

  @NonNull
  public final Guideline facilityInitialGuideline;

  @NonNull
  public final TextView filtersLabel;

  @NonNull
  public final LinearLayout garageDetailsLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Bound like every other field, so the layout must keep this id even if no caller reads label2.
   */
  @NonNull
  public final TextView label2;

  /**
   * The parkingFacility views form rows for open to either, indoor and outdoor. Each row has a
   * check ImageView, a separator View and a TextView, but unlike the contract-type rows no
   * description view.
   */
  @NonNull
  public final ImageView parkingFacilityImOpenToEitherCheck;

  @NonNull
  public final View parkingFacilityImOpenToEitherSeparator;

  @NonNull
  public final TextView parkingFacilityImOpenToEitherTextView;

  @NonNull
  public final ImageView parkingFacilityIndoorCheck;

  @NonNull
  public final View parkingFacilityIndoorSeparator;

  @NonNull
  public final TextView parkingFacilityIndoorTextView;

  @NonNull
  public final ConstraintLayout parkingFacilityLayout;

  @NonNull
  public final ImageView parkingFacilityOutdoorCheck;

  @NonNull
  public final View parkingFacilityOutdoorSeparator;

  @NonNull
  public final TextView parkingFacilityOutdoorTextView;

  @NonNull
  public final TextView parkingFacilityTitle;

  /**
   * The only list view here; this class sets no adapter or layout manager on it, and a
   * RecyclerView shows no items until it has both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline valetFinalGuideline;

  @NonNull
  public final Guideline valetInitialGuideline;

  /**
   * The valetOption views form rows for open to either, no id prefer self park, and yes, built
   * from the same check, separator and text view trio as the facility rows.
   */
  @NonNull
  public final ImageView valetOptionImOpenToEitherCheck;

  @NonNull
  public final View valetOptionImOpenToEitherSeparator;

  @NonNull
  public final TextView valetOptionImOpenToEitherTextView;

  @NonNull
  public final ImageView valetOptionNoIdPreferSelfParkCheck;

  @NonNull
  public final View valetOptionNoIdPreferSelfParkSeparator;

  @NonNull
  public final TextView valetOptionNoIdPreferSelfParkTextView;

  @NonNull
  public final ImageView valetOptionYesCheck;

  @NonNull
  public final View valetOptionYesSeparator;

  @NonNull
  public final TextView valetOptionYesTextView;

  @NonNull
  public final ConstraintLayout valetParkingLayout;

  @NonNull
  public final TextView valetParkingTitle;

  /**
   * The container and the selector view below have separate ids and separate lookups in bind, so
   * both must exist for a binding to be built.
   */
  @NonNull
  public final ConstraintLayout vehicleSizeSelector;

  /**
   * Typed as the app's own view class; the cast at its lookup throws ClassCastException if the
   * layout puts a different view class under this id.
   */
  @NonNull
  public final VehicleToggleSizeSelectorView vehicleSizeSelectorView;

  /**
   * Private, so bind (directly or through inflate) is the only way in, and it passes each argument
   * only after finding it non-null. The parameter order must match bind's argument list exactly.
   * Many neighbouring parameters share a type, so a swap would still compile but store the wrong
   * view in a field.
   */
  private FiltersFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button clearButton,
      @NonNull ImageView closeButton, @NonNull ImageView contractTypesEarlyBirdCheck,
      @NonNull TextView contractTypesEarlyBirdDescTextView,
      @NonNull View contractTypesEarlyBirdSeparator,
      @NonNull TextView contractTypesEarlyBirdTextView,
      @NonNull Guideline contractTypesFinalGuideline,
      @NonNull Guideline contractTypesInitialGuideline,
      @NonNull ConstraintLayout contractTypesLayout,
      @NonNull ImageView contractTypesNightsAndWeekendsCheck,
      @NonNull TextView contractTypesNightsAndWeekendsDescTextView,
      @NonNull View contractTypesNightsAndWeekendsTextSeparator,
      @NonNull TextView contractTypesNightsAndWeekendsTextView,
      @NonNull TextView contractTypesTitle, @NonNull ImageView contractTypesTwentyFourSevenCheck,
      @NonNull TextView contractTypesTwentyFourSevenDescTextView,
      @NonNull View contractTypesTwentyFourSevenTextSeparator,
      @NonNull TextView contractTypesTwentyFourSevenTextView,
      @NonNull Guideline facilityFinalGuideline, @NonNull Guideline facilityInitialGuideline,
      @NonNull TextView filtersLabel, @NonNull LinearLayout garageDetailsLayout,
      @NonNull LinearLayout headerLayout, @NonNull TextView label2,
      @NonNull ImageView parkingFacilityImOpenToEitherCheck,
      @NonNull View parkingFacilityImOpenToEitherSeparator,
      @NonNull TextView parkingFacilityImOpenToEitherTextView,
      @NonNull ImageView parkingFacilityIndoorCheck,
      @NonNull View parkingFacilityIndoorSeparator, @NonNull TextView parkingFacilityIndoorTextView,
      @NonNull ConstraintLayout parkingFacilityLayout,
      @NonNull ImageView parkingFacilityOutdoorCheck,
      @NonNull View parkingFacilityOutdoorSeparator,
      @NonNull TextView parkingFacilityOutdoorTextView,
      @NonNull TextView parkingFacilityTitle, @NonNull RecyclerView recyclerView,
      @NonNull Guideline valetFinalGuideline, @NonNull Guideline valetInitialGuideline,
      @NonNull ImageView valetOptionImOpenToEitherCheck,
      @NonNull View valetOptionImOpenToEitherSeparator,
      @NonNull TextView valetOptionImOpenToEitherTextView,
      @NonNull ImageView valetOptionNoIdPreferSelfParkCheck,
      @NonNull View valetOptionNoIdPreferSelfParkSeparator,
      @NonNull TextView valetOptionNoIdPreferSelfParkTextView,
      @NonNull ImageView valetOptionYesCheck, @NonNull View valetOptionYesSeparator,
      @NonNull TextView valetOptionYesTextView, @NonNull ConstraintLayout valetParkingLayout,
      @NonNull TextView valetParkingTitle, @NonNull ConstraintLayout vehicleSizeSelector,
      @NonNull VehicleToggleSizeSelectorView vehicleSizeSelectorView) {
    // Plain field stores with no checks and no listeners, so building a binding changes nothing on
    // the views themselves.
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.contractTypesEarlyBirdCheck = contractTypesEarlyBirdCheck;
    this.contractTypesEarlyBirdDescTextView = contractTypesEarlyBirdDescTextView;
    this.contractTypesEarlyBirdSeparator = contractTypesEarlyBirdSeparator;
    this.contractTypesEarlyBirdTextView = contractTypesEarlyBirdTextView;
    this.contractTypesFinalGuideline = contractTypesFinalGuideline;
    this.contractTypesInitialGuideline = contractTypesInitialGuideline;
    this.contractTypesLayout = contractTypesLayout;
    this.contractTypesNightsAndWeekendsCheck = contractTypesNightsAndWeekendsCheck;
    this.contractTypesNightsAndWeekendsDescTextView = contractTypesNightsAndWeekendsDescTextView;
    this.contractTypesNightsAndWeekendsTextSeparator = contractTypesNightsAndWeekendsTextSeparator;
    this.contractTypesNightsAndWeekendsTextView = contractTypesNightsAndWeekendsTextView;
    this.contractTypesTitle = contractTypesTitle;
    this.contractTypesTwentyFourSevenCheck = contractTypesTwentyFourSevenCheck;
    this.contractTypesTwentyFourSevenDescTextView = contractTypesTwentyFourSevenDescTextView;
    this.contractTypesTwentyFourSevenTextSeparator = contractTypesTwentyFourSevenTextSeparator;
    this.contractTypesTwentyFourSevenTextView = contractTypesTwentyFourSevenTextView;
    this.facilityFinalGuideline = facilityFinalGuideline;
    this.facilityInitialGuideline = facilityInitialGuideline;
    this.filtersLabel = filtersLabel;
    this.garageDetailsLayout = garageDetailsLayout;
    this.headerLayout = headerLayout;
    this.label2 = label2;
    this.parkingFacilityImOpenToEitherCheck = parkingFacilityImOpenToEitherCheck;
    this.parkingFacilityImOpenToEitherSeparator = parkingFacilityImOpenToEitherSeparator;
    this.parkingFacilityImOpenToEitherTextView = parkingFacilityImOpenToEitherTextView;
    this.parkingFacilityIndoorCheck = parkingFacilityIndoorCheck;
    this.parkingFacilityIndoorSeparator = parkingFacilityIndoorSeparator;
    this.parkingFacilityIndoorTextView = parkingFacilityIndoorTextView;
    this.parkingFacilityLayout = parkingFacilityLayout;
    this.parkingFacilityOutdoorCheck = parkingFacilityOutdoorCheck;
    this.parkingFacilityOutdoorSeparator = parkingFacilityOutdoorSeparator;
    this.parkingFacilityOutdoorTextView = parkingFacilityOutdoorTextView;
    this.parkingFacilityTitle = parkingFacilityTitle;
    this.recyclerView = recyclerView;
    this.valetFinalGuideline = valetFinalGuideline;
    this.valetInitialGuideline = valetInitialGuideline;
    this.valetOptionImOpenToEitherCheck = valetOptionImOpenToEitherCheck;
    this.valetOptionImOpenToEitherSeparator = valetOptionImOpenToEitherSeparator;
    this.valetOptionImOpenToEitherTextView = valetOptionImOpenToEitherTextView;
    this.valetOptionNoIdPreferSelfParkCheck = valetOptionNoIdPreferSelfParkCheck;
    this.valetOptionNoIdPreferSelfParkSeparator = valetOptionNoIdPreferSelfParkSeparator;
    this.valetOptionNoIdPreferSelfParkTextView = valetOptionNoIdPreferSelfParkTextView;
    this.valetOptionYesCheck = valetOptionYesCheck;
    this.valetOptionYesSeparator = valetOptionYesSeparator;
    this.valetOptionYesTextView = valetOptionYesTextView;
    this.valetParkingLayout = valetParkingLayout;
    this.valetParkingTitle = valetParkingTitle;
    this.vehicleSizeSelector = vehicleSizeSelector;
    this.vehicleSizeSelectorView = vehicleSizeSelectorView;
  }

  /**
   * Returns the same object that was passed to bind. With inflate, that is the freshly inflated
   * root, attached to a parent only if attachToParent was true.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root. The root's layout_
   * attributes from the XML are then lost until the caller adds the view to a parent with params
   * of its own.
   */
  @NonNull
  public static FiltersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent even when not attaching lets LayoutInflater build layout params of the parent's
   * type for the root. attachToParent true needs a non-null parent, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so this call always returns the inflated layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.filters_fragment, parent, false);
    // Attaching here rather than inside LayoutInflater keeps root pointing at the inflated layout.
    // Had inflate attached it, inflate would have returned the parent, and bind would then cast
    // the parent to FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required id fails with the same
    // message. When attachToParent was true, the root has already been added to parent before that
    // exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose children carry all the ids. The FrameLayout cast on the root runs only
   * after every lookup has passed, so a wrong root class surfaces as a ClassCastException, not as
   * the missing-id message.
   */
  @NonNull
  public static FiltersFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into a name.
    int id;
    // The labeled block gives a single exit for every failed lookup: each break skips the
    // remaining lookups and the return, and lands at the throw below.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If both closeButton and recyclerView
      // were absent, the message would name closeButton alone; fixing that would then reveal
      // recyclerView on the next run.
      id = R.id.clearButton;
      // findChildViewById searches the children of rootView, not the root itself, and returns null
      // when no view has the id. Its generic return type puts the cast to Button at this
      // assignment, so a view of another class under this id throws ClassCastException rather than
      // breaking out.
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contract_types_early_bird_check;
      ImageView contractTypesEarlyBirdCheck = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesEarlyBirdCheck == null) {
        break missingId;
      }

      id = R.id.contract_types_early_bird_desc_text_view;
      TextView contractTypesEarlyBirdDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesEarlyBirdDescTextView == null) {
        break missingId;
      }

      id = R.id.contract_types_early_bird_separator;
      View contractTypesEarlyBirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesEarlyBirdSeparator == null) {
        break missingId;
      }

      id = R.id.contract_types_early_bird_text_view;
      TextView contractTypesEarlyBirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesEarlyBirdTextView == null) {
        break missingId;
      }

      // A missing guideline breaks out exactly like a missing visible view; the lookup makes no
      // distinction between helpers and drawn views.
      id = R.id.contractTypesFinalGuideline;
      Guideline contractTypesFinalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesFinalGuideline == null) {
        break missingId;
      }

      id = R.id.contractTypesInitialGuideline;
      Guideline contractTypesInitialGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesInitialGuideline == null) {
        break missingId;
      }

      // Each lookup searches from rootView, not from an already found container, so a view is
      // found wherever it sits in the tree.
      id = R.id.contractTypesLayout;
      ConstraintLayout contractTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesLayout == null) {
        break missingId;
      }

      id = R.id.contract_types_nights_and_weekends_check;
      ImageView contractTypesNightsAndWeekendsCheck = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesNightsAndWeekendsCheck == null) {
        break missingId;
      }

      id = R.id.contract_types_nights_and_weekends_desc_text_view;
      TextView contractTypesNightsAndWeekendsDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesNightsAndWeekendsDescTextView == null) {
        break missingId;
      }

      id = R.id.contract_types_nights_and_weekends_text_separator;
      View contractTypesNightsAndWeekendsTextSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesNightsAndWeekendsTextSeparator == null) {
        break missingId;
      }

      id = R.id.contract_types_nights_and_weekends_text_view;
      TextView contractTypesNightsAndWeekendsTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesNightsAndWeekendsTextView == null) {
        break missingId;
      }

      id = R.id.contract_types_title;
      TextView contractTypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesTitle == null) {
        break missingId;
      }

      id = R.id.contract_types_twenty_four_seven_check;
      ImageView contractTypesTwentyFourSevenCheck = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesTwentyFourSevenCheck == null) {
        break missingId;
      }

      id = R.id.contract_types_twenty_four_seven_desc_text_view;
      TextView contractTypesTwentyFourSevenDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesTwentyFourSevenDescTextView == null) {
        break missingId;
      }

      id = R.id.contract_types_twenty_four_seven_text_separator;
      View contractTypesTwentyFourSevenTextSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesTwentyFourSevenTextSeparator == null) {
        break missingId;
      }

      id = R.id.contract_types_twenty_four_seven_text_view;
      TextView contractTypesTwentyFourSevenTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTypesTwentyFourSevenTextView == null) {
        break missingId;
      }

      id = R.id.facilityFinalGuideline;
      Guideline facilityFinalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (facilityFinalGuideline == null) {
        break missingId;
      }

      id = R.id.facilityInitialGuideline;
      Guideline facilityInitialGuideline = ViewBindings.findChildViewById(rootView, id);
      if (facilityInitialGuideline == null) {
        break missingId;
      }

      // Lookups need only the id, not a position. Moving a view to another spot in the layout does
      // not affect binding as long as it stays a descendant of the root.
      id = R.id.filtersLabel;
      TextView filtersLabel = ViewBindings.findChildViewById(rootView, id);
      if (filtersLabel == null) {
        break missingId;
      }

      id = R.id.garageDetailsLayout;
      LinearLayout garageDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (garageDetailsLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Required like the rest, so removing this id from the layout makes every bind fail with its
      // name in the message.
      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.parking_facility_im_open_to_either_check;
      ImageView parkingFacilityImOpenToEitherCheck = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilityImOpenToEitherCheck == null) {
        break missingId;
      }

      id = R.id.parking_facility_im_open_to_either_separator;
      View parkingFacilityImOpenToEitherSeparator = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilityImOpenToEitherSeparator == null) {
        break missingId;
      }

      id = R.id.parking_facility_im_open_to_either_text_view;
      TextView parkingFacilityImOpenToEitherTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilityImOpenToEitherTextView == null) {
        break missingId;
      }

      id = R.id.parking_facility_indoor_check;
      ImageView parkingFacilityIndoorCheck = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilityIndoorCheck == null) {
        break missingId;
      }

      id = R.id.parking_facility_indoor_separator;
      View parkingFacilityIndoorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilityIndoorSeparator == null) {
        break missingId;
      }

      id = R.id.parking_facility_indoor_text_view;
      TextView parkingFacilityIndoorTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilityIndoorTextView == null) {
        break missingId;
      }

      id = R.id.parkingFacilityLayout;
      ConstraintLayout parkingFacilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilityLayout == null) {
        break missingId;
      }

      id = R.id.parking_facility_outdoor_check;
      ImageView parkingFacilityOutdoorCheck = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilityOutdoorCheck == null) {
        break missingId;
      }

      id = R.id.parking_facility_outdoor_separator;
      View parkingFacilityOutdoorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilityOutdoorSeparator == null) {
        break missingId;
      }

      id = R.id.parking_facility_outdoor_text_view;
      TextView parkingFacilityOutdoorTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilityOutdoorTextView == null) {
        break missingId;
      }

      id = R.id.parking_facility_title;
      TextView parkingFacilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilityTitle == null) {
        break missingId;
      }

      // RecyclerView lives in the androidx library, so the view under this id must be that class
      // or a subclass for the assignment's cast to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.valetFinalGuideline;
      Guideline valetFinalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (valetFinalGuideline == null) {
        break missingId;
      }

      id = R.id.valetInitialGuideline;
      Guideline valetInitialGuideline = ViewBindings.findChildViewById(rootView, id);
      if (valetInitialGuideline == null) {
        break missingId;
      }

      id = R.id.valet_option_im_open_to_either_check;
      ImageView valetOptionImOpenToEitherCheck = ViewBindings.findChildViewById(rootView, id);
      if (valetOptionImOpenToEitherCheck == null) {
        break missingId;
      }

      id = R.id.valet_option_im_open_to_either_separator;
      View valetOptionImOpenToEitherSeparator = ViewBindings.findChildViewById(rootView, id);
      if (valetOptionImOpenToEitherSeparator == null) {
        break missingId;
      }

      id = R.id.valet_option_im_open_to_either_text_view;
      TextView valetOptionImOpenToEitherTextView = ViewBindings.findChildViewById(rootView, id);
      if (valetOptionImOpenToEitherTextView == null) {
        break missingId;
      }

      id = R.id.valet_option_no_id_prefer_self_park_check;
      ImageView valetOptionNoIdPreferSelfParkCheck = ViewBindings.findChildViewById(rootView, id);
      if (valetOptionNoIdPreferSelfParkCheck == null) {
        break missingId;
      }

      id = R.id.valet_option_no_id_prefer_self_park_separator;
      View valetOptionNoIdPreferSelfParkSeparator = ViewBindings.findChildViewById(rootView, id);
      if (valetOptionNoIdPreferSelfParkSeparator == null) {
        break missingId;
      }

      id = R.id.valet_option_no_id_prefer_self_park_text_view;
      TextView valetOptionNoIdPreferSelfParkTextView = ViewBindings.findChildViewById(rootView, id);
      if (valetOptionNoIdPreferSelfParkTextView == null) {
        break missingId;
      }

      id = R.id.valet_option_yes_check;
      ImageView valetOptionYesCheck = ViewBindings.findChildViewById(rootView, id);
      if (valetOptionYesCheck == null) {
        break missingId;
      }

      id = R.id.valet_option_yes_separator;
      View valetOptionYesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (valetOptionYesSeparator == null) {
        break missingId;
      }

      id = R.id.valet_option_yes_text_view;
      TextView valetOptionYesTextView = ViewBindings.findChildViewById(rootView, id);
      if (valetOptionYesTextView == null) {
        break missingId;
      }

      id = R.id.valetParkingLayout;
      ConstraintLayout valetParkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (valetParkingLayout == null) {
        break missingId;
      }

      id = R.id.valet_parking_title;
      TextView valetParkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (valetParkingTitle == null) {
        break missingId;
      }

      // Looked up separately from vehicleSizeSelectorView, so finding the container is not enough:
      // the next lookup still has to succeed.
      id = R.id.vehicleSizeSelector;
      ConstraintLayout vehicleSizeSelector = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeSelector == null) {
        break missingId;
      }

      id = R.id.vehicleSizeSelectorView;
      // The last lookup, so a failure here is reported only after every other id has been found.
      VehicleToggleSizeSelectorView vehicleSizeSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeSelectorView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The FrameLayout cast
      // is the one check left and can still throw ClassCastException.
      return new FiltersFragmentBinding((FrameLayout) rootView, clearButton, closeButton,
          contractTypesEarlyBirdCheck, contractTypesEarlyBirdDescTextView,
          contractTypesEarlyBirdSeparator, contractTypesEarlyBirdTextView,
          contractTypesFinalGuideline, contractTypesInitialGuideline, contractTypesLayout,
          contractTypesNightsAndWeekendsCheck, contractTypesNightsAndWeekendsDescTextView,
          contractTypesNightsAndWeekendsTextSeparator, contractTypesNightsAndWeekendsTextView,
          contractTypesTitle, contractTypesTwentyFourSevenCheck,
          contractTypesTwentyFourSevenDescTextView, contractTypesTwentyFourSevenTextSeparator,
          contractTypesTwentyFourSevenTextView, facilityFinalGuideline, facilityInitialGuideline,
          filtersLabel, garageDetailsLayout, headerLayout, label2, parkingFacilityImOpenToEitherCheck,
          parkingFacilityImOpenToEitherSeparator, parkingFacilityImOpenToEitherTextView,
          parkingFacilityIndoorCheck, parkingFacilityIndoorSeparator, parkingFacilityIndoorTextView,
          parkingFacilityLayout, parkingFacilityOutdoorCheck, parkingFacilityOutdoorSeparator,
          parkingFacilityOutdoorTextView, parkingFacilityTitle, recyclerView, valetFinalGuideline,
          valetInitialGuideline, valetOptionImOpenToEitherCheck, valetOptionImOpenToEitherSeparator,
          valetOptionImOpenToEitherTextView, valetOptionNoIdPreferSelfParkCheck,
          valetOptionNoIdPreferSelfParkSeparator, valetOptionNoIdPreferSelfParkTextView,
          valetOptionYesCheck, valetOptionYesSeparator, valetOptionYesTextView, valetParkingLayout,
          valetParkingTitle, vehicleSizeSelector, vehicleSizeSelectorView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends in something like id/closeButton rather than a
    // bare number. It runs only on failure, so a successful bind pays for no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a dedicated type, so a caller that wants to
    // catch this case has to catch NPE. The message carries the only hint of which view was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
