/*
 * Gives callers typed access to the thirteen child views of the current-reservation amenities
 * section, so they need no repeated lookups. inflate adds the layout's views straight into a
 * parent the caller supplies, then hands that parent to bind, so the parent itself becomes the
 * root. bind looks up each child by resource ID in a fixed order and builds the object only when
 * every one is found. The first missing ID ends the search and is reported by name in a
 * NullPointerException. The private constructor only stores what bind found.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class CurrentReservationSectionAmenitiesBinding {
  /**
   * The view passed to bind. When the binding comes from inflate, this is the caller's parent
   * container, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * This is the first ID bind looks up. If it is absent, the exception names this ID even when
   * later views are also absent.
   */
  @NonNull
  public final ConstraintLayout reservationHourOfOperation;

  @NonNull
  public final ImageView reservationHourOfOperationIcon;

  @NonNull
  public final TextView reservationHourOfOperationSubtitle;

  @NonNull
  public final TextView reservationHourOfOperationTitle;

  @NonNull
  public final ImageView reservationPaymentIcon;

  /**
   * bind only requires that this layout exists. Its own children are not checked or bound.
   */
  @NonNull
  public final LinearLayout reservationPaymentMethods;

  @NonNull
  public final TextView reservationPaymentTitle;

  @NonNull
  public final ImageView reservationServiceTypeIcon;

  @NonNull
  public final TextView reservationServiceTypeSubtitle;

  @NonNull
  public final TextView reservationServiceTypeTitle;

  @NonNull
  public final ImageView reservationVoucherTypeIcon;

  @NonNull
  public final TextView reservationVoucherTypeSubtitle;

  @NonNull
  public final TextView reservationVoucherTypeTitle;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and every
   * argument has been found by then. The constructor itself does no checks.
   */
  private CurrentReservationSectionAmenitiesBinding(@NonNull View rootView,
      @NonNull ConstraintLayout reservationHourOfOperation,
      @NonNull ImageView reservationHourOfOperationIcon,
      @NonNull TextView reservationHourOfOperationSubtitle,
      @NonNull TextView reservationHourOfOperationTitle,
      @NonNull ImageView reservationPaymentIcon, @NonNull LinearLayout reservationPaymentMethods,
      @NonNull TextView reservationPaymentTitle, @NonNull ImageView reservationServiceTypeIcon,
      @NonNull TextView reservationServiceTypeSubtitle,
      @NonNull TextView reservationServiceTypeTitle,
      @NonNull ImageView reservationVoucherTypeIcon,
      @NonNull TextView reservationVoucherTypeSubtitle,
      @NonNull TextView reservationVoucherTypeTitle) {
    this.rootView = rootView;
    this.reservationHourOfOperation = reservationHourOfOperation;
    this.reservationHourOfOperationIcon = reservationHourOfOperationIcon;
    this.reservationHourOfOperationSubtitle = reservationHourOfOperationSubtitle;
    this.reservationHourOfOperationTitle = reservationHourOfOperationTitle;
    this.reservationPaymentIcon = reservationPaymentIcon;
    this.reservationPaymentMethods = reservationPaymentMethods;
    this.reservationPaymentTitle = reservationPaymentTitle;
    this.reservationServiceTypeIcon = reservationServiceTypeIcon;
    this.reservationServiceTypeSubtitle = reservationServiceTypeSubtitle;
    this.reservationServiceTypeTitle = reservationServiceTypeTitle;
    this.reservationVoucherTypeIcon = reservationVoucherTypeIcon;
    this.reservationVoucherTypeSubtitle = reservationVoucherTypeSubtitle;
    this.reservationVoucherTypeTitle = reservationVoucherTypeTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no overload without a parent, because the section's views
   * are placed directly into parent.
   */
  @NonNull
  public static CurrentReservationSectionAmenitiesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message "parent" rather than
    // later. parent must be non-null because it, not an inflated view, is what bind receives.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, and
    // its return value is ignored. If parent already holds views with the same IDs, each lookup in
    // bind returns whichever match findViewById reaches first.
    inflater.inflate(R.layout.current_reservation_section_amenities, parent);
    return bind(parent);
  }

  @NonNull
  public static CurrentReservationSectionAmenitiesBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. When a break leaves the labelled block, id still
    // names the view that was not found.
    int id;
    // Each break jumps past the return to the error path below, so the constructor runs only after
    // all thirteen lookups succeed. For example, if reservationPaymentIcon is absent, the four
    // hours-of-operation lookups succeed and id becomes R.id.reservationPaymentIcon. The lookup
    // then returns null, and the thrown message ends with that resource's name.
    missingId: {
      id = R.id.reservationHourOfOperation;
      // The cast requires the view with this ID to be a ConstraintLayout. A view of another type
      // fails with ClassCastException instead of the missing-view message.
      ConstraintLayout reservationHourOfOperation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reservationHourOfOperation == null) {
        break missingId;
      }

      id = R.id.reservationHourOfOperationIcon;
      ImageView reservationHourOfOperationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reservationHourOfOperationIcon == null) {
        break missingId;
      }

      id = R.id.reservationHourOfOperationSubtitle;
      TextView reservationHourOfOperationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationHourOfOperationSubtitle == null) {
        break missingId;
      }

      id = R.id.reservationHourOfOperationTitle;
      TextView reservationHourOfOperationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationHourOfOperationTitle == null) {
        break missingId;
      }

      id = R.id.reservationPaymentIcon;
      ImageView reservationPaymentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reservationPaymentIcon == null) {
        break missingId;
      }

      id = R.id.reservationPaymentMethods;
      LinearLayout reservationPaymentMethods = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reservationPaymentMethods == null) {
        break missingId;
      }

      id = R.id.reservationPaymentTitle;
      TextView reservationPaymentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationPaymentTitle == null) {
        break missingId;
      }

      id = R.id.reservationServiceTypeIcon;
      ImageView reservationServiceTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reservationServiceTypeIcon == null) {
        break missingId;
      }

      id = R.id.reservationServiceTypeSubtitle;
      TextView reservationServiceTypeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationServiceTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.reservationServiceTypeTitle;
      TextView reservationServiceTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationServiceTypeTitle == null) {
        break missingId;
      }

      id = R.id.reservationVoucherTypeIcon;
      ImageView reservationVoucherTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reservationVoucherTypeIcon == null) {
        break missingId;
      }

      id = R.id.reservationVoucherTypeSubtitle;
      TextView reservationVoucherTypeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationVoucherTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.reservationVoucherTypeTitle;
      TextView reservationVoucherTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationVoucherTypeTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Two swapped views of the same
      // type would compile but land in the wrong fields.
      return new CurrentReservationSectionAmenitiesBinding(rootView, reservationHourOfOperation,
          reservationHourOfOperationIcon, reservationHourOfOperationSubtitle,
          reservationHourOfOperationTitle, reservationPaymentIcon, reservationPaymentMethods,
          reservationPaymentTitle, reservationServiceTypeIcon, reservationServiceTypeSubtitle,
          reservationServiceTypeTitle, reservationVoucherTypeIcon, reservationVoucherTypeSubtitle,
          reservationVoucherTypeTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
