/*
 * Gives typed access to the views of the subscription_amenities_bottom_sheet layout. inflate turns
 * the layout resource into a view tree and passes its root to bind, which looks up nineteen child
 * views by id and stores them in final public fields next to the root. bind checks each child in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id, so any binding it returns has every field non-null. Callers that already hold an
 * inflated tree can call bind directly, and the object holds only view references and no other
 * state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

/**
 * Holds the root and the nineteen child views found by bind; the constructor is private, so bind
 * is the only way to get an instance.
 */
public final class SubscriptionAmenitiesBottomSheetBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the bound view to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalAmenitiesTitle;

  @NonNull
  public final LinearLayout additionalSubscriptionsAmenities;

  @NonNull
  public final TextView facilityNumber;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout hourOfOperation;

  @NonNull
  public final ImageView hourOfOperationIcon;

  @NonNull
  public final TextView hourOfOperationSubtitle;

  @NonNull
  public final TextView hourOfOperationTitle;

  @NonNull
  public final ConstraintLayout otherAmenities;

  @NonNull
  public final ConstraintLayout parkingEntrance;

  @NonNull
  public final TextView parkingEntranceText;

  @NonNull
  public final TextView parkingEntranceTitle;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final LinearLayout paymentMethods;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView subscriptionsValetSubtitle;

  @NonNull
  public final ImageView valetIcon;

  @NonNull
  public final TextView valetTitle;

  /**
   * Only stores the references: bind has already rejected every null, so no check is repeated
   * here.
   */
  private SubscriptionAmenitiesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalAmenitiesTitle,
      @NonNull LinearLayout additionalSubscriptionsAmenities, @NonNull TextView facilityNumber,
      @NonNull TextView header, @NonNull ConstraintLayout hourOfOperation,
      @NonNull ImageView hourOfOperationIcon, @NonNull TextView hourOfOperationSubtitle,
      @NonNull TextView hourOfOperationTitle, @NonNull ConstraintLayout otherAmenities,
      @NonNull ConstraintLayout parkingEntrance, @NonNull TextView parkingEntranceText,
      @NonNull TextView parkingEntranceTitle, @NonNull ImageView paymentIcon,
      @NonNull LinearLayout paymentMethods, @NonNull TextView paymentTitle,
      @NonNull TextView phoneNumber, @NonNull TextView subscriptionsValetSubtitle,
      @NonNull ImageView valetIcon, @NonNull TextView valetTitle) {
    this.rootView = rootView;
    this.additionalAmenitiesTitle = additionalAmenitiesTitle;
    this.additionalSubscriptionsAmenities = additionalSubscriptionsAmenities;
    this.facilityNumber = facilityNumber;
    this.header = header;
    this.hourOfOperation = hourOfOperation;
    this.hourOfOperationIcon = hourOfOperationIcon;
    this.hourOfOperationSubtitle = hourOfOperationSubtitle;
    this.hourOfOperationTitle = hourOfOperationTitle;
    this.otherAmenities = otherAmenities;
    this.parkingEntrance = parkingEntrance;
    this.parkingEntranceText = parkingEntranceText;
    this.parkingEntranceTitle = parkingEntranceTitle;
    this.paymentIcon = paymentIcon;
    this.paymentMethods = paymentMethods;
    this.paymentTitle = paymentTitle;
    this.phoneNumber = phoneNumber;
    this.subscriptionsValetSubtitle = subscriptionsValetSubtitle;
    this.valetIcon = valetIcon;
    this.valetTitle = valetTitle;
  }

  /**
   * Returns the view given to bind, which is what a caller adds to a window or container when
   * inflate was not asked to attach it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached anywhere and gets no layout params built for a
   * container; the caller must add getRoot() itself.
   */
  @NonNull
  public static SubscriptionAmenitiesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView is
   * called on null and throws NullPointerException.
   */
  @NonNull
  public static SubscriptionAmenitiesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type from the root's XML attributes, while still returning the inflated root instead of
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.subscription_amenities_bottom_sheet, parent, false);
    if (attachToParent) {
      // Attaching here, rather than inside the inflate call, keeps the returned value the layout's
      // own root and not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id must resolve to a view of the declared type under rootView, and rootView must be a
   * ConstraintLayout; an absent view ends in NullPointerException, while a view of another type
   * fails with ClassCastException where it is assigned.
   */
  @NonNull
  public static SubscriptionAmenitiesBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before every lookup, so after a break it still names the view that was not found;
    // if several are absent only the first in this order is reported, e.g. with header and
    // phoneNumber both missing the message names header.
    missingId: {
      id = R.id.additionalAmenitiesTitle;
      // findChildViewById returns null when no view under rootView carries this id, which sends
      // control past the block to the throw below.
      TextView additionalAmenitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalAmenitiesTitle == null) {
        break missingId;
      }

      id = R.id.additionalSubscriptionsAmenities;
      LinearLayout additionalSubscriptionsAmenities = ViewBindings.findChildViewById(rootView, id);
      if (additionalSubscriptionsAmenities == null) {
        break missingId;
      }

      id = R.id.facilityNumber;
      TextView facilityNumber = ViewBindings.findChildViewById(rootView, id);
      if (facilityNumber == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hourOfOperation;
      ConstraintLayout hourOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (hourOfOperation == null) {
        break missingId;
      }

      id = R.id.hourOfOperationIcon;
      ImageView hourOfOperationIcon = ViewBindings.findChildViewById(rootView, id);
      if (hourOfOperationIcon == null) {
        break missingId;
      }

      id = R.id.hourOfOperationSubtitle;
      TextView hourOfOperationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (hourOfOperationSubtitle == null) {
        break missingId;
      }

      id = R.id.hourOfOperationTitle;
      TextView hourOfOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourOfOperationTitle == null) {
        break missingId;
      }

      id = R.id.otherAmenities;
      ConstraintLayout otherAmenities = ViewBindings.findChildViewById(rootView, id);
      if (otherAmenities == null) {
        break missingId;
      }

      id = R.id.parkingEntrance;
      ConstraintLayout parkingEntrance = ViewBindings.findChildViewById(rootView, id);
      if (parkingEntrance == null) {
        break missingId;
      }

      id = R.id.parkingEntranceText;
      TextView parkingEntranceText = ViewBindings.findChildViewById(rootView, id);
      if (parkingEntranceText == null) {
        break missingId;
      }

      id = R.id.parkingEntranceTitle;
      TextView parkingEntranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingEntranceTitle == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethods;
      LinearLayout paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.subscriptionsValetSubtitle;
      TextView subscriptionsValetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsValetSubtitle == null) {
        break missingId;
      }

      id = R.id.valetIcon;
      ImageView valetIcon = ViewBindings.findChildViewById(rootView, id);
      if (valetIcon == null) {
        break missingId;
      }

      id = R.id.valetTitle;
      TextView valetTitle = ViewBindings.findChildViewById(rootView, id);
      if (valetTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast comes last, so an absent
      // child is reported before a wrong root type would be.
      return new SubscriptionAmenitiesBottomSheetBinding((ConstraintLayout) rootView,
          additionalAmenitiesTitle, additionalSubscriptionsAmenities, facilityNumber, header,
          hourOfOperation, hourOfOperationIcon, hourOfOperationSubtitle, hourOfOperationTitle,
          otherAmenities, parkingEntrance, parkingEntranceText, parkingEntranceTitle, paymentIcon,
          paymentMethods, paymentTitle, phoneNumber, subscriptionsValetSubtitle, valetIcon,
          valetTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like Missing required view with ID: <package>:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
