/*
 * Holds typed references to the views of the previous-reservation layout, built either by
 * inflating that layout or by looking up the children of a root view that already exists. inflate
 * turns the layout resource into a view tree, adds it to a parent if asked, and passes the root to
 * bind. bind looks up every required child by ID in a fixed order and calls the private
 * constructor only when all of them were found, so a binding object never holds a null view. If a
 * child is absent, bind stops at that child and throws with its resource name, and getRoot hands
 * back the root for use as the screen content.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.MultiPageViewPager;
import com.dalteria.parking.presentation.common.PeriodSelectorView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full null check over its views.
 */
public final class PreviousReservationActivityBinding {
  /**
   * This is the same view object given to bind, cast to ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a lookup that bind has already
   * checked for null, so callers can use these references without null checks.
   */
  public final Guideline endMarginGuideline;

  public final TextView purchasedOnTextView;

  public final View reservationAboutThisLocationBackground;

  public final TextView reservationAboutThisLocationTextView;

  public final RelativeLayout reservationBookAgainButton;

  public final View reservationDetailsBackground;

  public final TextView reservationDetailsTextview;

  public final ImageView reservationDirectionIconImageView;

  public final TextView reservationEntranceTextView;

  public final TextView reservationEntranceTitleTextView;

  public final View reservationGarageDetailsBackground;

  public final TextView reservationGarageDetailsTextView;

  public final TextView reservationGetDirectionsTextView;

  public final ImageView reservationHourOfOperationsIconImageView;

  public final TextView reservationHoursOfOperationsRangeTextView;

  public final TextView reservationHoursOfOperationsTextView;

  public final MultiPageViewPager reservationLocationsViewPager;

  public final TextView reservationLotAddressTextView;

  public final TextView reservationLotNameTextView;

  public final TextView reservationLotPriceTextView;

  public final TextView reservationNumberTextView;

  public final View reservationNumberTitleBackground;

  public final TextView reservationNumberTitleTextView;

  public final PeriodSelectorView reservationPeriodSelectorView;

  public final Guideline startMarginGuideline;

  public final RelativeLayout titleLayout;

  /**
   * Parameters follow the field order and are stored unchanged. Adding a view to the layout means
   * changing the field, this parameter list, the assignment, the lookup in bind and the
   * constructor call together.
   */
  private PreviousReservationActivityBinding(ConstraintLayout rootView,
      Guideline endMarginGuideline, TextView purchasedOnTextView,
      View reservationAboutThisLocationBackground, TextView reservationAboutThisLocationTextView,
      RelativeLayout reservationBookAgainButton, View reservationDetailsBackground,
      TextView reservationDetailsTextview, ImageView reservationDirectionIconImageView,
      TextView reservationEntranceTextView, TextView reservationEntranceTitleTextView,
      View reservationGarageDetailsBackground, TextView reservationGarageDetailsTextView,
      TextView reservationGetDirectionsTextView, ImageView reservationHourOfOperationsIconImageView,
      TextView reservationHoursOfOperationsRangeTextView,
      TextView reservationHoursOfOperationsTextView,
      MultiPageViewPager reservationLocationsViewPager, TextView reservationLotAddressTextView,
      TextView reservationLotNameTextView, TextView reservationLotPriceTextView,
      TextView reservationNumberTextView, View reservationNumberTitleBackground,
      TextView reservationNumberTitleTextView, PeriodSelectorView reservationPeriodSelectorView,
      Guideline startMarginGuideline, RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.endMarginGuideline = endMarginGuideline;
    this.purchasedOnTextView = purchasedOnTextView;
    this.reservationAboutThisLocationBackground = reservationAboutThisLocationBackground;
    this.reservationAboutThisLocationTextView = reservationAboutThisLocationTextView;
    this.reservationBookAgainButton = reservationBookAgainButton;
    this.reservationDetailsBackground = reservationDetailsBackground;
    this.reservationDetailsTextview = reservationDetailsTextview;
    this.reservationDirectionIconImageView = reservationDirectionIconImageView;
    this.reservationEntranceTextView = reservationEntranceTextView;
    this.reservationEntranceTitleTextView = reservationEntranceTitleTextView;
    this.reservationGarageDetailsBackground = reservationGarageDetailsBackground;
    this.reservationGarageDetailsTextView = reservationGarageDetailsTextView;
    this.reservationGetDirectionsTextView = reservationGetDirectionsTextView;
    this.reservationHourOfOperationsIconImageView = reservationHourOfOperationsIconImageView;
    this.reservationHoursOfOperationsRangeTextView = reservationHoursOfOperationsRangeTextView;
    this.reservationHoursOfOperationsTextView = reservationHoursOfOperationsTextView;
    this.reservationLocationsViewPager = reservationLocationsViewPager;
    this.reservationLotAddressTextView = reservationLotAddressTextView;
    this.reservationLotNameTextView = reservationLotNameTextView;
    this.reservationLotPriceTextView = reservationLotPriceTextView;
    this.reservationNumberTextView = reservationNumberTextView;
    this.reservationNumberTitleBackground = reservationNumberTitleBackground;
    this.reservationNumberTitleTextView = reservationNumberTitleTextView;
    this.reservationPeriodSelectorView = reservationPeriodSelectorView;
    this.startMarginGuideline = startMarginGuideline;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the root of the inflated or bound tree, which is what a caller attaches to a window or
   * parent, not any of the child fields.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree comes back unattached. With no parent,
   * LayoutInflater creates no layout params for the root element, and the caller attaches the tree
   * itself, for example as activity content.
   */
  public static PreviousReservationActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PreviousReservationActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, because with true it would return
    // the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.previous_reservation_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. When it is false, parent is used only to build the root's layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is checked in the same way as a root supplied directly to bind, so both
    // inflate overloads share one validation path.
    return bind(root);
  }

  /**
   * The precondition is that rootView is a ConstraintLayout whose tree contains every ID below.
   * Each lookup searches under rootView, and the order of the lookups decides which ID is reported
   * when several are missing.
   */
  public static PreviousReservationActivityBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // id is assigned before each lookup, so at a break it still holds the ID that just failed. For
    // example, if endMarginGuideline is found but purchasedOnTextView is not, id equals
    // R.id.purchasedOnTextView and the exception names that view.
    missingId: {
      id = R.id.endMarginGuideline;
      // A view that carries the expected ID but is of another class fails this cast with
      // ClassCastException, not with the missing-view exception below.
      Guideline endMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endMarginGuideline == null) {
        break missingId;
      }

      id = R.id.purchasedOnTextView;
      TextView purchasedOnTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchasedOnTextView == null) {
        break missingId;
      }

      id = R.id.reservationAboutThisLocationBackground;
      // Views typed as plain View need no cast, so for these only absence can fail.
      View reservationAboutThisLocationBackground = ViewBindings.findChildViewById(rootView, id);
      if (reservationAboutThisLocationBackground == null) {
        break missingId;
      }

      id = R.id.reservationAboutThisLocationTextView;
      TextView reservationAboutThisLocationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationAboutThisLocationTextView == null) {
        break missingId;
      }

      id = R.id.reservationBookAgainButton;
      // The book-again control is bound as a RelativeLayout, so the layout must use that class or
      // a subclass for this ID.
      RelativeLayout reservationBookAgainButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reservationBookAgainButton == null) {
        break missingId;
      }

      id = R.id.reservationDetailsBackground;
      View reservationDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (reservationDetailsBackground == null) {
        break missingId;
      }

      id = R.id.reservationDetailsTextview;
      TextView reservationDetailsTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationDetailsTextview == null) {
        break missingId;
      }

      id = R.id.reservationDirectionIconImageView;
      ImageView reservationDirectionIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reservationDirectionIconImageView == null) {
        break missingId;
      }

      id = R.id.reservationEntranceTextView;
      TextView reservationEntranceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationEntranceTextView == null) {
        break missingId;
      }

      id = R.id.reservationEntranceTitleTextView;
      TextView reservationEntranceTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationEntranceTitleTextView == null) {
        break missingId;
      }

      id = R.id.reservationGarageDetailsBackground;
      View reservationGarageDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (reservationGarageDetailsBackground == null) {
        break missingId;
      }

      id = R.id.reservationGarageDetailsTextView;
      TextView reservationGarageDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationGarageDetailsTextView == null) {
        break missingId;
      }

      id = R.id.reservationGetDirectionsTextView;
      TextView reservationGetDirectionsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationGetDirectionsTextView == null) {
        break missingId;
      }

      id = R.id.reservationHourOfOperationsIconImageView;
      ImageView reservationHourOfOperationsIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reservationHourOfOperationsIconImageView == null) {
        break missingId;
      }

      id = R.id.reservationHoursOfOperationsRangeTextView;
      TextView reservationHoursOfOperationsRangeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationHoursOfOperationsRangeTextView == null) {
        break missingId;
      }

      id = R.id.reservationHoursOfOperationsTextView;
      TextView reservationHoursOfOperationsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationHoursOfOperationsTextView == null) {
        break missingId;
      }

      id = R.id.reservationLocationsViewPager;
      // MultiPageViewPager and PeriodSelectorView are project classes, and the casts tie this
      // binding to them. Replacing either one in the layout with a different class would break
      // here at runtime.
      MultiPageViewPager reservationLocationsViewPager = (MultiPageViewPager) ViewBindings.findChildViewById(rootView, id);
      if (reservationLocationsViewPager == null) {
        break missingId;
      }

      id = R.id.reservationLotAddressTextView;
      TextView reservationLotAddressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationLotAddressTextView == null) {
        break missingId;
      }

      id = R.id.reservationLotNameTextView;
      TextView reservationLotNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationLotNameTextView == null) {
        break missingId;
      }

      id = R.id.reservationLotPriceTextView;
      TextView reservationLotPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationLotPriceTextView == null) {
        break missingId;
      }

      id = R.id.reservationNumberTextView;
      TextView reservationNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTextView == null) {
        break missingId;
      }

      id = R.id.reservationNumberTitleBackground;
      View reservationNumberTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTitleBackground == null) {
        break missingId;
      }

      id = R.id.reservationNumberTitleTextView;
      TextView reservationNumberTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.reservationPeriodSelectorView;
      PeriodSelectorView reservationPeriodSelectorView = (PeriodSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (reservationPeriodSelectorView == null) {
        break missingId;
      }

      id = R.id.startMarginGuideline;
      // The two guidelines are bound like any other view, so removing one from the layout makes
      // bind fail even if no code reads the field.
      Guideline startMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startMarginGuideline == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // This line is reached only if all lookups succeeded. The root cast runs last, so a root of
      // the wrong type fails with ClassCastException only after every child was found.
      return new PreviousReservationActivityBinding((ConstraintLayout) rootView, endMarginGuideline,
          purchasedOnTextView, reservationAboutThisLocationBackground,
          reservationAboutThisLocationTextView, reservationBookAgainButton,
          reservationDetailsBackground, reservationDetailsTextview, reservationDirectionIconImageView,
          reservationEntranceTextView, reservationEntranceTitleTextView,
          reservationGarageDetailsBackground, reservationGarageDetailsTextView,
          reservationGetDirectionsTextView, reservationHourOfOperationsIconImageView,
          reservationHoursOfOperationsRangeTextView, reservationHoursOfOperationsTextView,
          reservationLocationsViewPager, reservationLotAddressTextView, reservationLotNameTextView,
          reservationLotPriceTextView, reservationNumberTextView, reservationNumberTitleBackground,
          reservationNumberTitleTextView, reservationPeriodSelectorView, startMarginGuideline,
          titleLayout);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:id/name form, so the message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves both inflate overloads as well, and neither one
    // declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
