/*
 * Binds the lot_detail_activity layout to typed fields. inflate builds the tree from
 * R.layout.lot_detail_activity and hands its root to bind. bind looks up every required child by
 * id, wraps each included section in its own binding class, and only then calls the private
 * constructor. An absent id ends bind with a NullPointerException naming that id, and a view of
 * the wrong class fails with a ClassCastException at its lookup. Instances share no state, and
 * each bind call walks the tree afresh.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.ParkingCredentialsView;
import com.dalteria.parking.presentation.common.PeriodSelectorView;
import com.dalteria.parking.presentation.common.VehicleSizeSelectorView;

import androidx.viewbinding.ViewBindings;

public final class LotDetailActivityBinding {
  /**
   * Root of the bound tree: the same object passed to bind, cast to LinearLayout. It is private
   * and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included monthly section; its inner views are reached through it. The
   * capitalised field name matches the id R.id.LotDetailSectionMonthly.
   */
  @NonNull
  public final LotDetailSectionMonthlyBinding LotDetailSectionMonthly;

  @NonNull
  public final TextView accessCodeLabel;

  @NonNull
  public final TextView accessCodeTitle;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final LinearLayout alertMessageLL;

  @NonNull
  public final TextView alertMessageTitle;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as AppCompatTextView, so the view at R.id.bookNowButton must be that class or a
   * subclass. The generic lookup in bind is cast to the local's type, so a plain TextView there
   * throws ClassCastException at that assignment rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView bookNowButton;

  @NonNull
  public final TextView businessPricing;

  @NonNull
  public final LinearLayout dailyMonthlyContainerView;

  @NonNull
  public final ConstraintLayout dailyRatesContainerView;

  @NonNull
  public final LinearLayout driveUpCouponRates;

  @NonNull
  public final TextView driveUpCouponsRatesTitle;

  @NonNull
  public final LinearLayout driveUpEventRates;

  @NonNull
  public final TextView driveUpEventRatesTitle;

  @NonNull
  public final TextView driveUpRatesApplyLabel;

  @NonNull
  public final LinearLayout eventsLayout;

  @NonNull
  public final TextView eventsTitle;

  /**
   * Nested binding over an included layout, built by GarageDetailEventModalItemBinding.bind from
   * the view with id R.id.garadeDetailEventModalItem.
   */
  @NonNull
  public final GarageDetailEventModalItemBinding garadeDetailEventModalItem;

  @NonNull
  public final TextView lookingForMoreInformationTextView;

  @NonNull
  public final ConstraintLayout lookingForSpecialRatesLayout;

  @NonNull
  public final LinearLayout lotDetailMonthly;

  /**
   * Built, like the other nested bindings, by calling that binding's own bind on the included
   * view. Its inner lookups therefore run inside this class's bind, in the middle of the lookup
   * sequence.
   */
  @NonNull
  public final LotDetailSectionAboutLocationBinding lotDetailSectionAboutLocation;

  @NonNull
  public final LotDetailSectionEventRatesBinding lotDetailSectionEventRates;

  @NonNull
  public final LotDetailSectionLocationBinding lotDetailSectionLocation;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final LinearLayout mainContainerView;

  @NonNull
  public final TextView monthlyParkingActionTextView;

  @NonNull
  public final TextView noQuotesLabel;

  @NonNull
  public final TextView operatedByLabel;

  /**
   * This field and the period and vehicle size selector fields follow the same cast rule as
   * bookNowButton. The layout must hold those exact custom classes, or subclasses, at their ids.
   */
  @NonNull
  public final ParkingCredentialsView parkingCredentialsView;

  @NonNull
  public final PeriodSelectorView periodSelectorView;

  @NonNull
  public final RecyclerView quotesRecyclerView;

  @NonNull
  public final TextView quotesTitle;

  @NonNull
  public final TextView removeAccessCodeLabel;

  /**
   * Declared as plain View, so any view class carrying R.id.specialRatesBackground passes; bind
   * only checks that the view is present.
   */
  @NonNull
  public final View specialRatesBackground;

  @NonNull
  public final TextView specialRatesLabel;

  @NonNull
  public final TextView talkToGarageButton;

  @NonNull
  public final TextView taxDisclosure;

  @NonNull
  public final VehicleSizeSelectorView vehicleSizeSelectorView;

  @NonNull
  public final TextView viewAll;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null because
   * bind checks each value first. The call in bind must match this parameter order position by
   * position. Many neighbouring parameters share the type TextView, so a swapped pair would still
   * compile and silently bind the wrong views.
   */
  private LotDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LotDetailSectionMonthlyBinding LotDetailSectionMonthly,
      @NonNull TextView accessCodeLabel, @NonNull TextView accessCodeTitle,
      @NonNull TextView alertMessage, @NonNull LinearLayout alertMessageLL,
      @NonNull TextView alertMessageTitle, @NonNull ImageView backButton,
      @NonNull AppCompatTextView bookNowButton, @NonNull TextView businessPricing,
      @NonNull LinearLayout dailyMonthlyContainerView,
      @NonNull ConstraintLayout dailyRatesContainerView,
      @NonNull LinearLayout driveUpCouponRates, @NonNull TextView driveUpCouponsRatesTitle,
      @NonNull LinearLayout driveUpEventRates, @NonNull TextView driveUpEventRatesTitle,
      @NonNull TextView driveUpRatesApplyLabel, @NonNull LinearLayout eventsLayout,
      @NonNull TextView eventsTitle,
      @NonNull GarageDetailEventModalItemBinding garadeDetailEventModalItem,
      @NonNull TextView lookingForMoreInformationTextView,
      @NonNull ConstraintLayout lookingForSpecialRatesLayout,
      @NonNull LinearLayout lotDetailMonthly,
      @NonNull LotDetailSectionAboutLocationBinding lotDetailSectionAboutLocation,
      @NonNull LotDetailSectionEventRatesBinding lotDetailSectionEventRates,
      @NonNull LotDetailSectionLocationBinding lotDetailSectionLocation, @NonNull TextView lotName,
      @NonNull LinearLayout mainContainerView, @NonNull TextView monthlyParkingActionTextView,
      @NonNull TextView noQuotesLabel, @NonNull TextView operatedByLabel,
      @NonNull ParkingCredentialsView parkingCredentialsView,
      @NonNull PeriodSelectorView periodSelectorView, @NonNull RecyclerView quotesRecyclerView,
      @NonNull TextView quotesTitle, @NonNull TextView removeAccessCodeLabel,
      @NonNull View specialRatesBackground, @NonNull TextView specialRatesLabel,
      @NonNull TextView talkToGarageButton, @NonNull TextView taxDisclosure,
      @NonNull VehicleSizeSelectorView vehicleSizeSelectorView, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.LotDetailSectionMonthly = LotDetailSectionMonthly;
    this.accessCodeLabel = accessCodeLabel;
    this.accessCodeTitle = accessCodeTitle;
    this.alertMessage = alertMessage;
    this.alertMessageLL = alertMessageLL;
    this.alertMessageTitle = alertMessageTitle;
    this.backButton = backButton;
    this.bookNowButton = bookNowButton;
    this.businessPricing = businessPricing;
    this.dailyMonthlyContainerView = dailyMonthlyContainerView;
    this.dailyRatesContainerView = dailyRatesContainerView;
    this.driveUpCouponRates = driveUpCouponRates;
    this.driveUpCouponsRatesTitle = driveUpCouponsRatesTitle;
    this.driveUpEventRates = driveUpEventRates;
    this.driveUpEventRatesTitle = driveUpEventRatesTitle;
    this.driveUpRatesApplyLabel = driveUpRatesApplyLabel;
    this.eventsLayout = eventsLayout;
    this.eventsTitle = eventsTitle;
    this.garadeDetailEventModalItem = garadeDetailEventModalItem;
    this.lookingForMoreInformationTextView = lookingForMoreInformationTextView;
    this.lookingForSpecialRatesLayout = lookingForSpecialRatesLayout;
    this.lotDetailMonthly = lotDetailMonthly;
    this.lotDetailSectionAboutLocation = lotDetailSectionAboutLocation;
    this.lotDetailSectionEventRates = lotDetailSectionEventRates;
    this.lotDetailSectionLocation = lotDetailSectionLocation;
    this.lotName = lotName;
    this.mainContainerView = mainContainerView;
    this.monthlyParkingActionTextView = monthlyParkingActionTextView;
    this.noQuotesLabel = noQuotesLabel;
    this.operatedByLabel = operatedByLabel;
    this.parkingCredentialsView = parkingCredentialsView;
    this.periodSelectorView = periodSelectorView;
    this.quotesRecyclerView = quotesRecyclerView;
    this.quotesTitle = quotesTitle;
    this.removeAccessCodeLabel = removeAccessCodeLabel;
    this.specialRatesBackground = specialRatesBackground;
    this.specialRatesLabel = specialRatesLabel;
    this.talkToGarageButton = talkToGarageButton;
    this.taxDisclosure = taxDisclosure;
    this.vehicleSizeSelectorView = vehicleSizeSelectorView;
    this.viewAll = viewAll;
  }

  /**
   * Returns the same object bind was given. Every view held in the fields is a descendant of it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout parameters from, so the
   * layout_ attributes on the layout's root element are not applied. The root is also not added
   * anywhere.
   */
  @NonNull
  public static LotDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static LotDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, for two reasons. The parent still
    // supplies LayoutParams for the root, and the inflater then returns the inflated root itself
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.lot_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a lookup then fails, the root has already been added to parent
    // and stays there while the exception propagates.
    return bind(root);
  }

  /**
   * Expects the root of lot_detail_activity, and rootView must be a LinearLayout. That cast
   * happens only in the final constructor call, after all lookups pass. So with every id present,
   * a wrong root class throws ClassCastException there; with an id absent, the
   * NullPointerException comes first.
   */
  @NonNull
  public static LotDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // with id still set. Lookups run in field order, so if both backButton and viewAll are absent,
    // only backButton is reported, and the second is found only on the next run.
    missingId: {
      id = R.id.LotDetailSectionMonthly;
      // findChildViewById searches the descendants of rootView but skips rootView itself. An id
      // placed on the root LinearLayout is therefore never matched here.
      View LotDetailSectionMonthly = ViewBindings.findChildViewById(rootView, id);
      if (LotDetailSectionMonthly == null) {
        break missingId;
      }
      // The included view is bound at once, before any remaining lookup. If that nested bind
      // throws, the exception leaves this method and no later id, such as accessCodeLabel, is
      // checked.
      LotDetailSectionMonthlyBinding binding_LotDetailSectionMonthly = LotDetailSectionMonthlyBinding.bind(LotDetailSectionMonthly);

      id = R.id.accessCodeLabel;
      TextView accessCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeLabel == null) {
        break missingId;
      }

      id = R.id.accessCodeTitle;
      TextView accessCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeTitle == null) {
        break missingId;
      }

      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alertMessageLL;
      LinearLayout alertMessageLL = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageLL == null) {
        break missingId;
      }

      id = R.id.alertMessageTitle;
      TextView alertMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageTitle == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bookNowButton;
      AppCompatTextView bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.businessPricing;
      TextView businessPricing = ViewBindings.findChildViewById(rootView, id);
      if (businessPricing == null) {
        break missingId;
      }

      id = R.id.dailyMonthlyContainerView;
      LinearLayout dailyMonthlyContainerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyMonthlyContainerView == null) {
        break missingId;
      }

      id = R.id.dailyRatesContainerView;
      ConstraintLayout dailyRatesContainerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyRatesContainerView == null) {
        break missingId;
      }

      id = R.id.driveUpCouponRates;
      LinearLayout driveUpCouponRates = ViewBindings.findChildViewById(rootView, id);
      if (driveUpCouponRates == null) {
        break missingId;
      }

      id = R.id.driveUpCouponsRatesTitle;
      TextView driveUpCouponsRatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (driveUpCouponsRatesTitle == null) {
        break missingId;
      }

      id = R.id.driveUpEventRates;
      LinearLayout driveUpEventRates = ViewBindings.findChildViewById(rootView, id);
      if (driveUpEventRates == null) {
        break missingId;
      }

      id = R.id.driveUpEventRatesTitle;
      TextView driveUpEventRatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (driveUpEventRatesTitle == null) {
        break missingId;
      }

      id = R.id.driveUpRatesApplyLabel;
      TextView driveUpRatesApplyLabel = ViewBindings.findChildViewById(rootView, id);
      if (driveUpRatesApplyLabel == null) {
        break missingId;
      }

      id = R.id.eventsLayout;
      LinearLayout eventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsLayout == null) {
        break missingId;
      }

      id = R.id.eventsTitle;
      TextView eventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventsTitle == null) {
        break missingId;
      }

      id = R.id.garadeDetailEventModalItem;
      View garadeDetailEventModalItem = ViewBindings.findChildViewById(rootView, id);
      if (garadeDetailEventModalItem == null) {
        break missingId;
      }
      // The field stores this nested binding, not the included view found under
      // R.id.garadeDetailEventModalItem.
      GarageDetailEventModalItemBinding binding_garadeDetailEventModalItem = GarageDetailEventModalItemBinding.bind(garadeDetailEventModalItem);

      id = R.id.lookingForMoreInformationTextView;
      TextView lookingForMoreInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (lookingForMoreInformationTextView == null) {
        break missingId;
      }

      id = R.id.lookingForSpecialRatesLayout;
      ConstraintLayout lookingForSpecialRatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookingForSpecialRatesLayout == null) {
        break missingId;
      }

      // The only id in this layout written with underscores. It still feeds the camel-case field
      // lotDetailMonthly, so a search for the field name will not find the id in layouts.
      id = R.id.lot_detail_monthly;
      LinearLayout lotDetailMonthly = ViewBindings.findChildViewById(rootView, id);
      if (lotDetailMonthly == null) {
        break missingId;
      }

      // These three included sections each follow find-then-bind, in the order about location,
      // event rates, location. A failure in any of them stops bind before lotName is looked up.
      id = R.id.lotDetailSectionAboutLocation;
      View lotDetailSectionAboutLocation = ViewBindings.findChildViewById(rootView, id);
      if (lotDetailSectionAboutLocation == null) {
        break missingId;
      }
      LotDetailSectionAboutLocationBinding binding_lotDetailSectionAboutLocation = LotDetailSectionAboutLocationBinding.bind(lotDetailSectionAboutLocation);

      id = R.id.lotDetailSectionEventRates;
      View lotDetailSectionEventRates = ViewBindings.findChildViewById(rootView, id);
      if (lotDetailSectionEventRates == null) {
        break missingId;
      }
      LotDetailSectionEventRatesBinding binding_lotDetailSectionEventRates = LotDetailSectionEventRatesBinding.bind(lotDetailSectionEventRates);

      id = R.id.lotDetailSectionLocation;
      View lotDetailSectionLocation = ViewBindings.findChildViewById(rootView, id);
      if (lotDetailSectionLocation == null) {
        break missingId;
      }
      LotDetailSectionLocationBinding binding_lotDetailSectionLocation = LotDetailSectionLocationBinding.bind(lotDetailSectionLocation);

      id = R.id.lotName;
      TextView lotName = ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.mainContainerView;
      LinearLayout mainContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerView == null) {
        break missingId;
      }

      id = R.id.monthlyParkingActionTextView;
      TextView monthlyParkingActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyParkingActionTextView == null) {
        break missingId;
      }

      id = R.id.noQuotesLabel;
      TextView noQuotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (noQuotesLabel == null) {
        break missingId;
      }

      id = R.id.operatedByLabel;
      TextView operatedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (operatedByLabel == null) {
        break missingId;
      }

      id = R.id.parkingCredentialsView;
      ParkingCredentialsView parkingCredentialsView = ViewBindings.findChildViewById(rootView, id);
      if (parkingCredentialsView == null) {
        break missingId;
      }

      id = R.id.periodSelectorView;
      PeriodSelectorView periodSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (periodSelectorView == null) {
        break missingId;
      }

      id = R.id.quotesRecyclerView;
      RecyclerView quotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quotesRecyclerView == null) {
        break missingId;
      }

      id = R.id.quotesTitle;
      TextView quotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotesTitle == null) {
        break missingId;
      }

      id = R.id.removeAccessCodeLabel;
      TextView removeAccessCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (removeAccessCodeLabel == null) {
        break missingId;
      }

      id = R.id.specialRatesBackground;
      View specialRatesBackground = ViewBindings.findChildViewById(rootView, id);
      if (specialRatesBackground == null) {
        break missingId;
      }

      id = R.id.specialRatesLabel;
      TextView specialRatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialRatesLabel == null) {
        break missingId;
      }

      id = R.id.talkToGarageButton;
      TextView talkToGarageButton = ViewBindings.findChildViewById(rootView, id);
      if (talkToGarageButton == null) {
        break missingId;
      }

      id = R.id.taxDisclosure;
      TextView taxDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (taxDisclosure == null) {
        break missingId;
      }

      id = R.id.vehicleSizeSelectorView;
      VehicleSizeSelectorView vehicleSizeSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeSelectorView == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Every local is non-null here, which is what the @NonNull field annotations rely on. The
      // LinearLayout cast of rootView is the only check on the root's class.
      return new LotDetailActivityBinding((LinearLayout) rootView,
          binding_LotDetailSectionMonthly, accessCodeLabel, accessCodeTitle, alertMessage,
          alertMessageLL, alertMessageTitle, backButton, bookNowButton, businessPricing,
          dailyMonthlyContainerView, dailyRatesContainerView, driveUpCouponRates,
          driveUpCouponsRatesTitle, driveUpEventRates, driveUpEventRatesTitle, driveUpRatesApplyLabel,
          eventsLayout, eventsTitle, binding_garadeDetailEventModalItem,
          lookingForMoreInformationTextView, lookingForSpecialRatesLayout, lotDetailMonthly,
          binding_lotDetailSectionAboutLocation, binding_lotDetailSectionEventRates, binding_lotDetailSectionLocation,
          lotName, mainContainerView, monthlyParkingActionTextView, noQuotesLabel, operatedByLabel,
          parkingCredentialsView, periodSelectorView, quotesRecyclerView, quotesTitle,
          removeAccessCodeLabel, specialRatesBackground, specialRatesLabel, talkToGarageButton,
          taxDisclosure, vehicleSizeSelectorView, viewAll);
    }
    // getResourceName gives the package:type/entry form, so a miss on R.id.lotName reports a
    // name ending in /lotName rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also escapes from both inflate overloads, which call bind last. The message
    // holds the resource name of the first absent id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
