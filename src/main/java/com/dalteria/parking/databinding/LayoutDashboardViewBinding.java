/*
 * Holds typed references to the views of the dashboard layout so callers reach each view through a
 * field instead of repeated id lookups. The inflate overloads build the layout
 * R.layout.layout_dashboard_view and pass its root to bind. bind looks up each required child by
 * id, casts it to its field type, and wraps the searchBarContainer child in a
 * LayoutSearchBarBinding. Only when every lookup succeeds does bind call the private constructor,
 * which stores the results in final fields; otherwise it throws a NullPointerException naming the
 * first missing id. getRoot hands back the root ConstraintLayout so it can be placed on screen.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;
import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the views found when it was made, even if the view tree changes later.
 */
public final class LayoutDashboardViewBinding {
  /**
   * Private and reached through getRoot; it is the very view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, it is non-null in any existing binding, because bind throws
   * instead of passing a missing view to the constructor.
   */
  @NonNull
  public final DotsIndicator activeReservationsDotsIndicator;

  @NonNull
  public final ViewPager activeReservationsViewPager;

  @NonNull
  public final ImageView backMapView;

  @NonNull
  public final Button beginParkingButton;

  @NonNull
  public final CardView bookReservationContainer;

  @NonNull
  public final TextView bookReservationSubtitle;

  @NonNull
  public final TextView bookReservationTitle;

  /**
   * Declared as ConstraintLayout, so the view with this id must be one; if it is another type, the
   * cast in bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final LinearLayout detailsLL;

  @NonNull
  public final TextView endGarageAddress;

  /**
   * Each field ending in OD has a field of the same name without the suffix. The two hold separate
   * views, each found by its own id, and both are required.
   */
  @NonNull
  public final TextView endGarageAddressOD;

  @NonNull
  public final TextView endGarageName;

  @NonNull
  public final TextView endGarageNameOD;

  @NonNull
  public final Button endParkingButton;

  @NonNull
  public final Button endParkingButtonOD;

  @NonNull
  public final AppCompatTextView enterCodeField;

  @NonNull
  public final TextView enteringTitle;

  @NonNull
  public final Button findParkingNearMeButton;

  @NonNull
  public final TextView garageAddress;

  @NonNull
  public final ImageButton garageInfoButton;

  @NonNull
  public final TextView garageName;

  @NonNull
  public final ImageView hamburger;

  @NonNull
  public final ImageView hashIcon;

  @NonNull
  public final ImageView logoView;

  /**
   * Declared as plain View, so bind stores whatever view carries this id without a cast; the null
   * check still makes the id required.
   */
  @NonNull
  public final View mainContainer;

  @NonNull
  public final TextView monthlyInfoButton;

  @NonNull
  public final TextView monthlyInfoOutButton;

  @NonNull
  public final TextView monthlyInfoOutButtonOD;

  /**
   * One of three RecyclerView fields, each bound to its own id. Only the references are kept here;
   * adapters and layout managers are left to the caller.
   */
  @NonNull
  public final RecyclerView myLocations;

  @NonNull
  public final CardView myLocationsContainer;

  @NonNull
  public final TextView myLocationsTitle;

  @NonNull
  public final TextView numberPlate;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberOD;

  @NonNull
  public final RecyclerView passportSessionsRecyclerView;

  @NonNull
  public final TextView payNowSubtitle;

  @NonNull
  public final TextView payNowTitle;

  @NonNull
  public final CardView payParkingNowContainer;

  @NonNull
  public final AppCompatTextView qrButton;

  @NonNull
  public final View reservationContainerBottomView;

  @NonNull
  public final Button reservedParkingButton;

  @NonNull
  public final CardView reservedParkingContainer;

  @NonNull
  public final TextView reservedTitle;

  @NonNull
  public final TextView restrictedArea;

  @NonNull
  public final TextView restrictedAreaOD;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a nested binding, not a view: bind finds the child with id searchBarContainer and passes
   * it to LayoutSearchBarBinding.bind, storing what that returns.
   */
  @NonNull
  public final LayoutSearchBarBinding searchBarContainer;

  @NonNull
  public final RecyclerView sessionsRecyclerView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeLabel;

  @NonNull
  public final TextView startTimeLabelOD;

  @NonNull
  public final TextView startTimeOD;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView timeLeftLabel;

  @NonNull
  public final TextView timeLeftLabelOD;

  @NonNull
  public final TextView timeLeftOD;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleOD;

  @NonNull
  public final View topBackground;

  @NonNull
  public final View topBackgroundOD;

  @NonNull
  public final CardView touchLessParkingBeginContainer;

  @NonNull
  public final CardView touchLessParkingEndContainer;

  @NonNull
  public final CardView touchLessParkingEndContainerOD;

  @NonNull
  public final Button validateButton;

  @NonNull
  public final Button validateButtonOD;

  @NonNull
  public final TextView validated;

  @NonNull
  public final TextView validatedOD;

  @NonNull
  public final LinearLayout vehicleLl;

  /**
   * Called only from bind, after every lookup has succeeded; it copies each argument into its
   * field. Many parameters share a type such as TextView, so swapping two arguments here or in the
   * call in bind would still compile but bind the wrong views.
   */
  private LayoutDashboardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator activeReservationsDotsIndicator,
      @NonNull ViewPager activeReservationsViewPager, @NonNull ImageView backMapView,
      @NonNull Button beginParkingButton, @NonNull CardView bookReservationContainer,
      @NonNull TextView bookReservationSubtitle, @NonNull TextView bookReservationTitle,
      @NonNull ConstraintLayout codeContainer, @NonNull LinearLayout detailsLL,
      @NonNull TextView endGarageAddress, @NonNull TextView endGarageAddressOD,
      @NonNull TextView endGarageName, @NonNull TextView endGarageNameOD,
      @NonNull Button endParkingButton, @NonNull Button endParkingButtonOD,
      @NonNull AppCompatTextView enterCodeField, @NonNull TextView enteringTitle,
      @NonNull Button findParkingNearMeButton, @NonNull TextView garageAddress,
      @NonNull ImageButton garageInfoButton, @NonNull TextView garageName,
      @NonNull ImageView hamburger, @NonNull ImageView hashIcon, @NonNull ImageView logoView,
      @NonNull View mainContainer, @NonNull TextView monthlyInfoButton,
      @NonNull TextView monthlyInfoOutButton, @NonNull TextView monthlyInfoOutButtonOD,
      @NonNull RecyclerView myLocations, @NonNull CardView myLocationsContainer,
      @NonNull TextView myLocationsTitle, @NonNull TextView numberPlate, @NonNull TextView orLabel,
      @NonNull TextView orderNumber, @NonNull TextView orderNumberOD,
      @NonNull RecyclerView passportSessionsRecyclerView, @NonNull TextView payNowSubtitle,
      @NonNull TextView payNowTitle, @NonNull CardView payParkingNowContainer,
      @NonNull AppCompatTextView qrButton, @NonNull View reservationContainerBottomView,
      @NonNull Button reservedParkingButton, @NonNull CardView reservedParkingContainer,
      @NonNull TextView reservedTitle, @NonNull TextView restrictedArea,
      @NonNull TextView restrictedAreaOD, @NonNull ScrollView scrollView,
      @NonNull LayoutSearchBarBinding searchBarContainer,
      @NonNull RecyclerView sessionsRecyclerView, @NonNull TextView startTime,
      @NonNull TextView startTimeLabel, @NonNull TextView startTimeLabelOD,
      @NonNull TextView startTimeOD, @NonNull TextView timeLeft, @NonNull TextView timeLeftLabel,
      @NonNull TextView timeLeftLabelOD, @NonNull TextView timeLeftOD, @NonNull TextView title,
      @NonNull TextView titleOD, @NonNull View topBackground, @NonNull View topBackgroundOD,
      @NonNull CardView touchLessParkingBeginContainer,
      @NonNull CardView touchLessParkingEndContainer,
      @NonNull CardView touchLessParkingEndContainerOD, @NonNull Button validateButton,
      @NonNull Button validateButtonOD, @NonNull TextView validated,
      @NonNull TextView validatedOD, @NonNull LinearLayout vehicleLl) {
    this.rootView = rootView;
    this.activeReservationsDotsIndicator = activeReservationsDotsIndicator;
    this.activeReservationsViewPager = activeReservationsViewPager;
    this.backMapView = backMapView;
    this.beginParkingButton = beginParkingButton;
    this.bookReservationContainer = bookReservationContainer;
    this.bookReservationSubtitle = bookReservationSubtitle;
    this.bookReservationTitle = bookReservationTitle;
    this.codeContainer = codeContainer;
    this.detailsLL = detailsLL;
    this.endGarageAddress = endGarageAddress;
    this.endGarageAddressOD = endGarageAddressOD;
    this.endGarageName = endGarageName;
    this.endGarageNameOD = endGarageNameOD;
    this.endParkingButton = endParkingButton;
    this.endParkingButtonOD = endParkingButtonOD;
    this.enterCodeField = enterCodeField;
    this.enteringTitle = enteringTitle;
    this.findParkingNearMeButton = findParkingNearMeButton;
    this.garageAddress = garageAddress;
    this.garageInfoButton = garageInfoButton;
    this.garageName = garageName;
    this.hamburger = hamburger;
    this.hashIcon = hashIcon;
    this.logoView = logoView;
    this.mainContainer = mainContainer;
    this.monthlyInfoButton = monthlyInfoButton;
    this.monthlyInfoOutButton = monthlyInfoOutButton;
    this.monthlyInfoOutButtonOD = monthlyInfoOutButtonOD;
    this.myLocations = myLocations;
    this.myLocationsContainer = myLocationsContainer;
    this.myLocationsTitle = myLocationsTitle;
    this.numberPlate = numberPlate;
    this.orLabel = orLabel;
    this.orderNumber = orderNumber;
    this.orderNumberOD = orderNumberOD;
    this.passportSessionsRecyclerView = passportSessionsRecyclerView;
    this.payNowSubtitle = payNowSubtitle;
    this.payNowTitle = payNowTitle;
    this.payParkingNowContainer = payParkingNowContainer;
    this.qrButton = qrButton;
    this.reservationContainerBottomView = reservationContainerBottomView;
    this.reservedParkingButton = reservedParkingButton;
    this.reservedParkingContainer = reservedParkingContainer;
    this.reservedTitle = reservedTitle;
    this.restrictedArea = restrictedArea;
    this.restrictedAreaOD = restrictedAreaOD;
    this.scrollView = scrollView;
    // Stores the nested binding built in bind, not the raw searchBarContainer view.
    this.searchBarContainer = searchBarContainer;
    this.sessionsRecyclerView = sessionsRecyclerView;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
    this.startTimeLabelOD = startTimeLabelOD;
    this.startTimeOD = startTimeOD;
    this.timeLeft = timeLeft;
    this.timeLeftLabel = timeLeftLabel;
    this.timeLeftLabelOD = timeLeftLabelOD;
    this.timeLeftOD = timeLeftOD;
    this.title = title;
    this.titleOD = titleOD;
    this.topBackground = topBackground;
    this.topBackgroundOD = topBackgroundOD;
    this.touchLessParkingBeginContainer = touchLessParkingBeginContainer;
    this.touchLessParkingEndContainer = touchLessParkingEndContainer;
    this.touchLessParkingEndContainerOD = touchLessParkingEndContainerOD;
    this.validateButton = validateButton;
    this.validateButtonOD = validateButtonOD;
    this.validated = validated;
    this.validatedOD = validatedOD;
    // To add a view, keep six places in the same order: the field, the parameter, this assignment,
    // the lookup block in bind, the argument in bind's constructor call, and the import if the
    // type is new.
    this.vehicleLl = vehicleLl;
  }

  /**
   * Returns the view handed to bind. After the one-argument inflate, this is the newly inflated
   * layout root, which has no parent until the caller adds it somewhere.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is inflated without layout
   * params from any parent and is not added to a view group; the caller attaches getRoot itself.
   */
  @NonNull
  public static LayoutDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. When attachToParent is false, parent only supplies layout params to the inflated root.
   */
  @NonNull
  public static LayoutDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout root and
    // not the parent; that root is what bind needs. The addView below does the attaching instead.
    View root = inflater.inflate(R.layout.layout_dashboard_view, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // If bind throws here because a required id is missing, a root attached above stays in parent;
    // the caller gets the exception and no binding.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids. rootView itself must be a
   * ConstraintLayout, since the constructor call at the end casts it. That cast runs only after
   * every lookup has passed.
   */
  @NonNull
  public static LayoutDashboardViewBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing ends the lookup with its id.
    int id;
    // The labelled block lets each failed check jump past the return to the error code after the
    // block. id is set just before each lookup, so after a break it holds the id of the lookup
    // that came back null.
    missingId: {
      id = R.id.activeReservationsDotsIndicator;
      // findChildViewById returns null when no view below rootView carries the id. If a view with
      // the id exists but has another type, the cast throws ClassCastException instead of the
      // missing-view error.
      DotsIndicator activeReservationsDotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (activeReservationsDotsIndicator == null) {
        break missingId;
      }

      id = R.id.activeReservationsViewPager;
      ViewPager activeReservationsViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (activeReservationsViewPager == null) {
        break missingId;
      }

      // Checks run in field order, which is sorted by id name. If both backMapView and vehicleLl
      // are missing, the break happens here, and the error names backMapView.
      id = R.id.backMapView;
      ImageView backMapView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backMapView == null) {
        break missingId;
      }

      id = R.id.beginParkingButton;
      Button beginParkingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (beginParkingButton == null) {
        break missingId;
      }

      id = R.id.bookReservationContainer;
      CardView bookReservationContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bookReservationContainer == null) {
        break missingId;
      }

      id = R.id.bookReservationSubtitle;
      TextView bookReservationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookReservationSubtitle == null) {
        break missingId;
      }

      id = R.id.bookReservationTitle;
      TextView bookReservationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookReservationTitle == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      ConstraintLayout codeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.detailsLL;
      LinearLayout detailsLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsLL == null) {
        break missingId;
      }

      id = R.id.endGarageAddress;
      TextView endGarageAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endGarageAddress == null) {
        break missingId;
      }

      id = R.id.endGarageAddressOD;
      TextView endGarageAddressOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endGarageAddressOD == null) {
        break missingId;
      }

      id = R.id.endGarageName;
      TextView endGarageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endGarageName == null) {
        break missingId;
      }

      id = R.id.endGarageNameOD;
      TextView endGarageNameOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endGarageNameOD == null) {
        break missingId;
      }

      id = R.id.endParkingButton;
      Button endParkingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (endParkingButton == null) {
        break missingId;
      }

      id = R.id.endParkingButtonOD;
      Button endParkingButtonOD = (Button) ViewBindings.findChildViewById(rootView, id);
      if (endParkingButtonOD == null) {
        break missingId;
      }

      id = R.id.enterCodeField;
      AppCompatTextView enterCodeField = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterCodeField == null) {
        break missingId;
      }

      id = R.id.enteringTitle;
      TextView enteringTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enteringTitle == null) {
        break missingId;
      }

      id = R.id.findParkingNearMeButton;
      Button findParkingNearMeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (findParkingNearMeButton == null) {
        break missingId;
      }

      id = R.id.garageAddress;
      TextView garageAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (garageAddress == null) {
        break missingId;
      }

      id = R.id.garageInfoButton;
      ImageButton garageInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (garageInfoButton == null) {
        break missingId;
      }

      id = R.id.garageName;
      TextView garageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (garageName == null) {
        break missingId;
      }

      id = R.id.hamburger;
      ImageView hamburger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hamburger == null) {
        break missingId;
      }

      id = R.id.hashIcon;
      ImageView hashIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hashIcon == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      // No cast, because mainContainer is declared as View; any view type with this id passes.
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.monthlyInfoButton;
      TextView monthlyInfoButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyInfoButton == null) {
        break missingId;
      }

      id = R.id.monthlyInfoOutButton;
      TextView monthlyInfoOutButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyInfoOutButton == null) {
        break missingId;
      }

      id = R.id.monthlyInfoOutButtonOD;
      TextView monthlyInfoOutButtonOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyInfoOutButtonOD == null) {
        break missingId;
      }

      id = R.id.myLocations;
      RecyclerView myLocations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myLocations == null) {
        break missingId;
      }

      id = R.id.myLocationsContainer;
      CardView myLocationsContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (myLocationsContainer == null) {
        break missingId;
      }

      id = R.id.myLocationsTitle;
      TextView myLocationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myLocationsTitle == null) {
        break missingId;
      }

      id = R.id.numberPlate;
      TextView numberPlate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberPlate == null) {
        break missingId;
      }

      id = R.id.orLabel;
      TextView orLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderNumberOD;
      TextView orderNumberOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNumberOD == null) {
        break missingId;
      }

      id = R.id.passportSessionsRecyclerView;
      RecyclerView passportSessionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (passportSessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payNowSubtitle;
      TextView payNowSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payNowSubtitle == null) {
        break missingId;
      }

      id = R.id.payNowTitle;
      TextView payNowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payNowTitle == null) {
        break missingId;
      }

      id = R.id.payParkingNowContainer;
      CardView payParkingNowContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (payParkingNowContainer == null) {
        break missingId;
      }

      id = R.id.qrButton;
      AppCompatTextView qrButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }

      id = R.id.reservationContainerBottomView;
      // Also kept as plain View, so only its presence is checked.
      View reservationContainerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (reservationContainerBottomView == null) {
        break missingId;
      }

      id = R.id.reservedParkingButton;
      Button reservedParkingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reservedParkingButton == null) {
        break missingId;
      }

      id = R.id.reservedParkingContainer;
      CardView reservedParkingContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (reservedParkingContainer == null) {
        break missingId;
      }

      id = R.id.reservedTitle;
      TextView reservedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservedTitle == null) {
        break missingId;
      }

      id = R.id.restrictedArea;
      TextView restrictedArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restrictedArea == null) {
        break missingId;
      }

      id = R.id.restrictedAreaOD;
      TextView restrictedAreaOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restrictedAreaOD == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      // Found first as a plain View, so a missing searchBarContainer id gives the same error
      // message as every other required view.
      View searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }
      // Runs before the lookups that follow. If this call throws, its exception surfaces first,
      // even when a later view such as sessionsRecyclerView is also missing.
      LayoutSearchBarBinding binding_searchBarContainer = LayoutSearchBarBinding.bind(searchBarContainer);

      id = R.id.sessionsRecyclerView;
      RecyclerView sessionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeLabel;
      TextView startTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeLabel == null) {
        break missingId;
      }

      id = R.id.startTimeLabelOD;
      TextView startTimeLabelOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeLabelOD == null) {
        break missingId;
      }

      id = R.id.startTimeOD;
      TextView startTimeOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeOD == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.timeLeftLabel;
      TextView timeLeftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLeftLabel == null) {
        break missingId;
      }

      id = R.id.timeLeftLabelOD;
      TextView timeLeftLabelOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLeftLabelOD == null) {
        break missingId;
      }

      id = R.id.timeLeftOD;
      TextView timeLeftOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLeftOD == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleOD;
      TextView titleOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleOD == null) {
        break missingId;
      }

      id = R.id.topBackground;
      // topBackground and topBackgroundOD are both plain Views, stored without a cast.
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.topBackgroundOD;
      View topBackgroundOD = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundOD == null) {
        break missingId;
      }

      id = R.id.touchLessParkingBeginContainer;
      CardView touchLessParkingBeginContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (touchLessParkingBeginContainer == null) {
        break missingId;
      }

      id = R.id.touchLessParkingEndContainer;
      CardView touchLessParkingEndContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (touchLessParkingEndContainer == null) {
        break missingId;
      }

      id = R.id.touchLessParkingEndContainerOD;
      CardView touchLessParkingEndContainerOD = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (touchLessParkingEndContainerOD == null) {
        break missingId;
      }

      id = R.id.validateButton;
      Button validateButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.validateButtonOD;
      Button validateButtonOD = (Button) ViewBindings.findChildViewById(rootView, id);
      if (validateButtonOD == null) {
        break missingId;
      }

      id = R.id.validated;
      TextView validated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validated == null) {
        break missingId;
      }

      id = R.id.validatedOD;
      TextView validatedOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validatedOD == null) {
        break missingId;
      }

      id = R.id.vehicleLl;
      LinearLayout vehicleLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vehicleLl == null) {
        break missingId;
      }

      // Reached only when no check broke out. The cast of rootView happens here, after all
      // lookups. So a root that is not a ConstraintLayout and also lacks a child reports the
      // missing child, not a ClassCastException.
      return new LayoutDashboardViewBinding((ConstraintLayout) rootView,
          activeReservationsDotsIndicator, activeReservationsViewPager, backMapView,
          beginParkingButton, bookReservationContainer, bookReservationSubtitle,
          bookReservationTitle, codeContainer, detailsLL, endGarageAddress, endGarageAddressOD,
          endGarageName, endGarageNameOD, endParkingButton, endParkingButtonOD, enterCodeField,
          enteringTitle, findParkingNearMeButton, garageAddress, garageInfoButton, garageName,
          hamburger, hashIcon, logoView, mainContainer, monthlyInfoButton, monthlyInfoOutButton,
          monthlyInfoOutButtonOD, myLocations, myLocationsContainer, myLocationsTitle, numberPlate,
          orLabel, orderNumber, orderNumberOD, passportSessionsRecyclerView, payNowSubtitle,
          payNowTitle, payParkingNowContainer, qrButton, reservationContainerBottomView,
          reservedParkingButton, reservedParkingContainer, reservedTitle, restrictedArea,
          restrictedAreaOD, scrollView, binding_searchBarContainer, sessionsRecyclerView, startTime,
          startTimeLabel, startTimeLabelOD, startTimeOD, timeLeft, timeLeftLabel, timeLeftLabelOD,
          timeLeftOD, title, titleOD, topBackground, topBackgroundOD, touchLessParkingBeginContainer,
          touchLessParkingEndContainer, touchLessParkingEndContainerOD, validateButton,
          validateButtonOD, validated, validatedOD, vehicleLl);
    }
    // Turns the numeric id left by the failed check into its resource name, in the form
    // package:id/entry; a missing vehicleLl, for example, gives a name ending in id/vehicleLl.
    // getResourceName throws Resources.NotFoundException if rootView's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind, and of both
    // inflate overloads that return its result, true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
