/*
 * Holds typed references to the identified views of the on_demand_activity layout, so callers
 * reach them through fields instead of repeated findViewById calls. Instances come only from the
 * static factories. inflate builds the view tree from the layout resource, optionally attaches it
 * to a parent, and hands the root to bind. bind looks up each required child by its R.id value in
 * a fixed order and passes the views to the private constructor, which stores them in final
 * fields. The first missing view aborts binding with a NullPointerException naming its id. The
 * binding keeps no state besides these references, which point at views owned by the hierarchy
 * they came from.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.LicensePlateView;

/**
 * Implements the ViewBinding contract, so generic code can treat it as a ViewBinding and call
 * getRoot. The class is final and its constructor private, so every instance is built by bind, and
 * each call to bind creates a new instance for the tree it is given.
 */
public final class OnDemandActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as the public
   * onDemandConstraintView field, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor. Each stays non-null for the life
   * of the instance, because bind refuses to build one when any required view is missing.
   */
  @NonNull
  public final TextView addEditVehicleLabel;

  @NonNull
  public final TextView addTimeTitle;

  @NonNull
  public final View addVehicleBackground;

  @NonNull
  public final AppCompatButton addVehicleButton;

  /**
   * A Space takes part in measuring and layout but draws nothing.
   */
  @NonNull
  public final Space addVehicleContainerBottomPosition;

  @NonNull
  public final TextView addVehicleLabel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatTextView completePurchaseButton;

  /**
   * CountryCodePicker is a widget from the com.rilixtech countrycodepicker library. The binding
   * only holds the reference and sets no country, listener or other state on it.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * A nested ConstraintLayout. bind still finds views placed inside it, because each lookup
   * descends through every level below the root.
   */
  @NonNull
  public final ConstraintLayout currentOrderHeaderContainer;

  @NonNull
  public final Space currentOrderHeaderContainerBottomPosition;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views it
   * references in the layout, so callers can show or hide that set together through this one
   * field.
   */
  @NonNull
  public final Group currentOrderHeaderGroup;

  @NonNull
  public final TextView editLocationLabel;

  @NonNull
  public final Group editVehicleGroup;

  /**
   * Bound as a plain RecyclerView. bind attaches no adapter, so whatever fills this list must
   * supply one after binding.
   */
  @NonNull
  public final RecyclerView events;

  @NonNull
  public final TextView eventsHeader;

  @NonNull
  public final ConstraintLayout eventsLayout;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ScrollView hourScrollContainer;

  /**
   * A ConstraintLayout Barrier is an invisible helper whose position follows the furthest edge of
   * the views it references. Other views can be constrained to it.
   */
  @NonNull
  public final Barrier hoursBarrier;

  @NonNull
  public final ConstraintLayout instructionsContainerA;

  @NonNull
  public final ConstraintLayout instructionsContainerB;

  @NonNull
  public final TextView instructionsHeaderA;

  @NonNull
  public final TextView instructionsHeaderB;

  @NonNull
  public final TextView instructionsHeaderDetailA;

  @NonNull
  public final TextView instructionsHeaderDetailB;

  @NonNull
  public final TextView licensePlateDisclaimer;

  /**
   * LicensePlateView is a view class from this app's presentation.common package. It is inflated
   * from the layout and bound exactly like the framework widgets.
   */
  @NonNull
  public final LicensePlateView licensePlateField;

  /**
   * A Spinner shows items only once an adapter is supplied, and none is set here.
   */
  @NonNull
  public final Spinner licensePlateState;

  @NonNull
  public final TextView licensePlateValidation;

  @NonNull
  public final TextView licenseStateValidation;

  @NonNull
  public final View line;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationCode;

  @NonNull
  public final TextView locationLabel;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout onDemandConstraintView;

  @NonNull
  public final TextView operationHoursTime;

  @NonNull
  public final TextView operationHoursTitle;

  @NonNull
  public final View periodBackgroundBottom;

  @NonNull
  public final View periodBackgroundTop;

  @NonNull
  public final TextView periodEditButton;

  @NonNull
  public final TextView periodExpiration;

  @NonNull
  public final Group periodGroup;

  @NonNull
  public final TextView periodPrice;

  @NonNull
  public final TextView periodTime;

  @NonNull
  public final TextView priceValidation;

  @NonNull
  public final ImageView rtdInfoIcon;

  @NonNull
  public final TextView rtdStatus;

  @NonNull
  public final AppCompatButton selectHoursButton;

  @NonNull
  public final ConstraintLayout selectionContainer;

  @NonNull
  public final TextView selectionHeader;

  @NonNull
  public final TextView sessionEndsField;

  @NonNull
  public final TextView sessionEndsLabel;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView stateArrow;

  @NonNull
  public final AppCompatTextView timeLeftField;

  @NonNull
  public final TextView timeLeftLabel;

  @NonNull
  public final View vehicleBackground;

  @NonNull
  public final Barrier vehicleBarrierBottom;

  @NonNull
  public final Space vehicleContainerBottomPosition;

  @NonNull
  public final Group vehicleDataGroup;

  @NonNull
  public final TextView vehicleDisclaimer1;

  @NonNull
  public final TextView vehicleDisclaimer2;

  @NonNull
  public final TextView vehicleLabel;

  @NonNull
  public final TextView vehiclePlate;

  /**
   * Private and free of checks: bind is the only caller and has already proved every argument
   * non-null. The parameters follow the field order, and many share the TextView type, so the
   * compiler cannot catch two of them swapped at the call site.
   */
  private OnDemandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEditVehicleLabel, @NonNull TextView addTimeTitle,
      @NonNull View addVehicleBackground, @NonNull AppCompatButton addVehicleButton,
      @NonNull Space addVehicleContainerBottomPosition, @NonNull TextView addVehicleLabel,
      @NonNull ImageView closeButton, @NonNull AppCompatTextView completePurchaseButton,
      @NonNull CountryCodePicker countryCodePicker,
      @NonNull ConstraintLayout currentOrderHeaderContainer,
      @NonNull Space currentOrderHeaderContainerBottomPosition, @NonNull Group currentOrderHeaderGroup,
      @NonNull TextView editLocationLabel, @NonNull Group editVehicleGroup,
      @NonNull RecyclerView events, @NonNull TextView eventsHeader,
      @NonNull ConstraintLayout eventsLayout, @NonNull View headerBackground,
      @NonNull ScrollView hourScrollContainer, @NonNull Barrier hoursBarrier,
      @NonNull ConstraintLayout instructionsContainerA,
      @NonNull ConstraintLayout instructionsContainerB, @NonNull TextView instructionsHeaderA,
      @NonNull TextView instructionsHeaderB, @NonNull TextView instructionsHeaderDetailA,
      @NonNull TextView instructionsHeaderDetailB, @NonNull TextView licensePlateDisclaimer,
      @NonNull LicensePlateView licensePlateField, @NonNull Spinner licensePlateState,
      @NonNull TextView licensePlateValidation, @NonNull TextView licenseStateValidation,
      @NonNull View line, @NonNull TextView locationAddress, @NonNull TextView locationCode,
      @NonNull TextView locationLabel, @NonNull ConstraintLayout onDemandConstraintView,
      @NonNull TextView operationHoursTime, @NonNull TextView operationHoursTitle,
      @NonNull View periodBackgroundBottom, @NonNull View periodBackgroundTop,
      @NonNull TextView periodEditButton, @NonNull TextView periodExpiration,
      @NonNull Group periodGroup, @NonNull TextView periodPrice, @NonNull TextView periodTime,
      @NonNull TextView priceValidation, @NonNull ImageView rtdInfoIcon,
      @NonNull TextView rtdStatus, @NonNull AppCompatButton selectHoursButton,
      @NonNull ConstraintLayout selectionContainer, @NonNull TextView selectionHeader,
      @NonNull TextView sessionEndsField, @NonNull TextView sessionEndsLabel,
      @NonNull TextView state, @NonNull ImageView stateArrow,
      @NonNull AppCompatTextView timeLeftField, @NonNull TextView timeLeftLabel,
      @NonNull View vehicleBackground, @NonNull Barrier vehicleBarrierBottom,
      @NonNull Space vehicleContainerBottomPosition, @NonNull Group vehicleDataGroup,
      @NonNull TextView vehicleDisclaimer1, @NonNull TextView vehicleDisclaimer2,
      @NonNull TextView vehicleLabel, @NonNull TextView vehiclePlate) {
    // Plain reference stores with no copying. The fields alias the live views, so changes made
    // through them act directly on the views in the hierarchy.
    this.rootView = rootView;
    this.addEditVehicleLabel = addEditVehicleLabel;
    this.addTimeTitle = addTimeTitle;
    this.addVehicleBackground = addVehicleBackground;
    this.addVehicleButton = addVehicleButton;
    this.addVehicleContainerBottomPosition = addVehicleContainerBottomPosition;
    this.addVehicleLabel = addVehicleLabel;
    this.closeButton = closeButton;
    this.completePurchaseButton = completePurchaseButton;
    this.countryCodePicker = countryCodePicker;
    this.currentOrderHeaderContainer = currentOrderHeaderContainer;
    this.currentOrderHeaderContainerBottomPosition = currentOrderHeaderContainerBottomPosition;
    this.currentOrderHeaderGroup = currentOrderHeaderGroup;
    this.editLocationLabel = editLocationLabel;
    this.editVehicleGroup = editVehicleGroup;
    this.events = events;
    this.eventsHeader = eventsHeader;
    this.eventsLayout = eventsLayout;
    this.headerBackground = headerBackground;
    this.hourScrollContainer = hourScrollContainer;
    this.hoursBarrier = hoursBarrier;
    this.instructionsContainerA = instructionsContainerA;
    this.instructionsContainerB = instructionsContainerB;
    this.instructionsHeaderA = instructionsHeaderA;
    this.instructionsHeaderB = instructionsHeaderB;
    this.instructionsHeaderDetailA = instructionsHeaderDetailA;
    this.instructionsHeaderDetailB = instructionsHeaderDetailB;
    this.licensePlateDisclaimer = licensePlateDisclaimer;
    this.licensePlateField = licensePlateField;
    this.licensePlateState = licensePlateState;
    this.licensePlateValidation = licensePlateValidation;
    this.licenseStateValidation = licenseStateValidation;
    this.line = line;
    this.locationAddress = locationAddress;
    this.locationCode = locationCode;
    this.locationLabel = locationLabel;
    this.onDemandConstraintView = onDemandConstraintView;
    this.operationHoursTime = operationHoursTime;
    this.operationHoursTitle = operationHoursTitle;
    this.periodBackgroundBottom = periodBackgroundBottom;
    this.periodBackgroundTop = periodBackgroundTop;
    this.periodEditButton = periodEditButton;
    this.periodExpiration = periodExpiration;
    this.periodGroup = periodGroup;
    this.periodPrice = periodPrice;
    this.periodTime = periodTime;
    this.priceValidation = priceValidation;
    this.rtdInfoIcon = rtdInfoIcon;
    this.rtdStatus = rtdStatus;
    this.selectHoursButton = selectHoursButton;
    this.selectionContainer = selectionContainer;
    this.selectionHeader = selectionHeader;
    this.sessionEndsField = sessionEndsField;
    this.sessionEndsLabel = sessionEndsLabel;
    this.state = state;
    this.stateArrow = stateArrow;
    this.timeLeftField = timeLeftField;
    this.timeLeftLabel = timeLeftLabel;
    this.vehicleBackground = vehicleBackground;
    this.vehicleBarrierBottom = vehicleBarrierBottom;
    this.vehicleContainerBottomPosition = vehicleContainerBottomPosition;
    this.vehicleDataGroup = vehicleDataGroup;
    this.vehicleDisclaimer1 = vehicleDisclaimer1;
    this.vehicleDisclaimer2 = vehicleDisclaimer2;
    this.vehicleLabel = vehicleLabel;
    this.vehiclePlate = vehiclePlate;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout. This holds because
   * bind casts the root to ConstraintLayout before any instance exists.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnDemandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, the inflater has nothing to build
    // LayoutParams from, so the layout_ attributes on the layout's root are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnDemandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A given parent
    // then only supplies LayoutParams for the root, and the inflater returns the layout's own root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.on_demand_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since this call dereferences it.
      // addView appends the root as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, bind still throws here, even
    // though the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate. The root must be a ConstraintLayout whose
   * descendants carry all 64 looked-up ids. The ids are checked in the order written, so when
   * several views are missing, the error names the earliest one in that order.
   */
  @NonNull
  public static OnDemandActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // A labeled block rather than a loop. Any failed check breaks out to the throw after the
    // block, and passing every check reaches the return inside it. So bind either returns a fully
    // populated instance or throws; it never returns a partial one.
    missingId: {
      // If the given view is not a ViewGroup, findChildViewById returns null for every id. Such a
      // view therefore fails right here, with the error naming addEditVehicleLabel.
      id = R.id.addEditVehicleLabel;
      // findChildViewById searches the root's children and their subtrees, returning null when no
      // view carries the id. Its generic return type makes this assignment a cast to TextView. A
      // view that exists under the id but has the wrong class therefore fails with
      // ClassCastException rather than taking the break path.
      TextView addEditVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (addEditVehicleLabel == null) {
        break missingId;
      }

      id = R.id.addTimeTitle;
      TextView addTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTitle == null) {
        break missingId;
      }

      id = R.id.addVehicleBackground;
      View addVehicleBackground = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleBackground == null) {
        break missingId;
      }

      id = R.id.addVehicleButton;
      AppCompatButton addVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleButton == null) {
        break missingId;
      }

      id = R.id.addVehicleContainerBottomPosition;
      Space addVehicleContainerBottomPosition = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleContainerBottomPosition == null) {
        break missingId;
      }

      id = R.id.addVehicleLabel;
      TextView addVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleLabel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.completePurchaseButton;
      AppCompatTextView completePurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (completePurchaseButton == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.currentOrderHeaderContainer;
      ConstraintLayout currentOrderHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderHeaderContainer == null) {
        break missingId;
      }

      id = R.id.currentOrderHeaderContainerBottomPosition;
      Space currentOrderHeaderContainerBottomPosition = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderHeaderContainerBottomPosition == null) {
        break missingId;
      }

      id = R.id.currentOrderHeaderGroup;
      Group currentOrderHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderHeaderGroup == null) {
        break missingId;
      }

      id = R.id.editLocationLabel;
      TextView editLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLocationLabel == null) {
        break missingId;
      }

      id = R.id.editVehicleGroup;
      Group editVehicleGroup = ViewBindings.findChildViewById(rootView, id);
      if (editVehicleGroup == null) {
        break missingId;
      }

      id = R.id.events;
      RecyclerView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.eventsHeader;
      TextView eventsHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventsHeader == null) {
        break missingId;
      }

      id = R.id.eventsLayout;
      ConstraintLayout eventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsLayout == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.hourScrollContainer;
      ScrollView hourScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourScrollContainer == null) {
        break missingId;
      }

      id = R.id.hoursBarrier;
      // Constraint helpers such as this Barrier, and the Group lookups, are real views in the
      // tree. They are found by id like any other view, and a missing one fails binding the same
      // way.
      Barrier hoursBarrier = ViewBindings.findChildViewById(rootView, id);
      if (hoursBarrier == null) {
        break missingId;
      }

      id = R.id.instructionsContainerA;
      ConstraintLayout instructionsContainerA = ViewBindings.findChildViewById(rootView, id);
      if (instructionsContainerA == null) {
        break missingId;
      }

      id = R.id.instructionsContainerB;
      ConstraintLayout instructionsContainerB = ViewBindings.findChildViewById(rootView, id);
      if (instructionsContainerB == null) {
        break missingId;
      }

      id = R.id.instructionsHeaderA;
      TextView instructionsHeaderA = ViewBindings.findChildViewById(rootView, id);
      if (instructionsHeaderA == null) {
        break missingId;
      }

      id = R.id.instructionsHeaderB;
      TextView instructionsHeaderB = ViewBindings.findChildViewById(rootView, id);
      if (instructionsHeaderB == null) {
        break missingId;
      }

      id = R.id.instructionsHeaderDetailA;
      TextView instructionsHeaderDetailA = ViewBindings.findChildViewById(rootView, id);
      if (instructionsHeaderDetailA == null) {
        break missingId;
      }

      id = R.id.instructionsHeaderDetailB;
      TextView instructionsHeaderDetailB = ViewBindings.findChildViewById(rootView, id);
      if (instructionsHeaderDetailB == null) {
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

      id = R.id.licenseStateValidation;
      TextView licenseStateValidation = ViewBindings.findChildViewById(rootView, id);
      if (licenseStateValidation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.locationAddress;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.locationCode;
      TextView locationCode = ViewBindings.findChildViewById(rootView, id);
      if (locationCode == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, because findChildViewById searches only
      // below the root and would never match the root itself. If the root is not a
      // ConstraintLayout, this line throws ClassCastException, and none of the lookups after it
      // run.
      ConstraintLayout onDemandConstraintView = (ConstraintLayout) rootView;

      id = R.id.operationHoursTime;
      TextView operationHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (operationHoursTime == null) {
        break missingId;
      }

      id = R.id.operationHoursTitle;
      TextView operationHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationHoursTitle == null) {
        break missingId;
      }

      id = R.id.periodBackgroundBottom;
      View periodBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (periodBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.periodBackgroundTop;
      View periodBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (periodBackgroundTop == null) {
        break missingId;
      }

      id = R.id.periodEditButton;
      TextView periodEditButton = ViewBindings.findChildViewById(rootView, id);
      if (periodEditButton == null) {
        break missingId;
      }

      id = R.id.periodExpiration;
      TextView periodExpiration = ViewBindings.findChildViewById(rootView, id);
      if (periodExpiration == null) {
        break missingId;
      }

      id = R.id.periodGroup;
      Group periodGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodGroup == null) {
        break missingId;
      }

      id = R.id.periodPrice;
      TextView periodPrice = ViewBindings.findChildViewById(rootView, id);
      if (periodPrice == null) {
        break missingId;
      }

      id = R.id.periodTime;
      TextView periodTime = ViewBindings.findChildViewById(rootView, id);
      if (periodTime == null) {
        break missingId;
      }

      id = R.id.priceValidation;
      TextView priceValidation = ViewBindings.findChildViewById(rootView, id);
      if (priceValidation == null) {
        break missingId;
      }

      id = R.id.rtdInfoIcon;
      ImageView rtdInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (rtdInfoIcon == null) {
        break missingId;
      }

      id = R.id.rtdStatus;
      TextView rtdStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtdStatus == null) {
        break missingId;
      }

      id = R.id.selectHoursButton;
      AppCompatButton selectHoursButton = ViewBindings.findChildViewById(rootView, id);
      if (selectHoursButton == null) {
        break missingId;
      }

      id = R.id.selectionContainer;
      ConstraintLayout selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }

      id = R.id.selectionHeader;
      TextView selectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectionHeader == null) {
        break missingId;
      }

      id = R.id.sessionEndsField;
      TextView sessionEndsField = ViewBindings.findChildViewById(rootView, id);
      if (sessionEndsField == null) {
        break missingId;
      }

      id = R.id.sessionEndsLabel;
      TextView sessionEndsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionEndsLabel == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateArrow;
      ImageView stateArrow = ViewBindings.findChildViewById(rootView, id);
      if (stateArrow == null) {
        break missingId;
      }

      id = R.id.timeLeftField;
      AppCompatTextView timeLeftField = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftField == null) {
        break missingId;
      }

      id = R.id.timeLeftLabel;
      TextView timeLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftLabel == null) {
        break missingId;
      }

      id = R.id.vehicleBackground;
      View vehicleBackground = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBackground == null) {
        break missingId;
      }

      id = R.id.vehicleBarrierBottom;
      Barrier vehicleBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBarrierBottom == null) {
        break missingId;
      }

      id = R.id.vehicleContainerBottomPosition;
      Space vehicleContainerBottomPosition = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContainerBottomPosition == null) {
        break missingId;
      }

      id = R.id.vehicleDataGroup;
      Group vehicleDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDataGroup == null) {
        break missingId;
      }

      id = R.id.vehicleDisclaimer1;
      TextView vehicleDisclaimer1 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDisclaimer1 == null) {
        break missingId;
      }

      id = R.id.vehicleDisclaimer2;
      TextView vehicleDisclaimer2 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDisclaimer2 == null) {
        break missingId;
      }

      id = R.id.vehicleLabel;
      TextView vehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLabel == null) {
        break missingId;
      }

      id = R.id.vehiclePlate;
      TextView vehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlate == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's parameter list. The root is cast again
      // here, which cannot fail, because the same cast already succeeded when
      // onDemandConstraintView was assigned.
      return new OnDemandActivityBinding((ConstraintLayout) rootView, addEditVehicleLabel,
          addTimeTitle, addVehicleBackground, addVehicleButton, addVehicleContainerBottomPosition,
          addVehicleLabel, closeButton, completePurchaseButton, countryCodePicker,
          currentOrderHeaderContainer, currentOrderHeaderContainerBottomPosition,
          currentOrderHeaderGroup, editLocationLabel, editVehicleGroup, events, eventsHeader,
          eventsLayout, headerBackground, hourScrollContainer, hoursBarrier,
          instructionsContainerA, instructionsContainerB, instructionsHeaderA, instructionsHeaderB,
          instructionsHeaderDetailA, instructionsHeaderDetailB, licensePlateDisclaimer,
          licensePlateField, licensePlateState, licensePlateValidation, licenseStateValidation,
          line, locationAddress, locationCode, locationLabel, onDemandConstraintView,
          operationHoursTime, operationHoursTitle, periodBackgroundBottom, periodBackgroundTop,
          periodEditButton, periodExpiration, periodGroup, periodPrice, periodTime, priceValidation,
          rtdInfoIcon, rtdStatus, selectHoursButton, selectionContainer, selectionHeader,
          sessionEndsField, sessionEndsLabel, state, stateArrow, timeLeftField, timeLeftLabel,
          vehicleBackground, vehicleBarrierBottom, vehicleContainerBottomPosition,
          vehicleDataGroup, vehicleDisclaimer1, vehicleDisclaimer2, vehicleLabel, vehiclePlate);
    }
    // Only reached by breaking out of missingId, so id still holds the first lookup that failed.
    // Later ids are never checked. getResourceName gives the full "package:type/entry" form, so
    // the message reads like "Missing required view with ID: com.dalteria.parking:id/closeButton".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
