/*
 * Binds the views of the lot_detail_section_amenities layout to typed fields: hours, payment,
 * valet, favourite, park-here, text-and-go and contact controls. Unlike the standalone item
 * bindings, inflate adds the layout's views straight into the given parent and then binds that
 * parent. So getRoot returns the caller's container, and the root is typed only as View. bind
 * checks twenty-one required children in a fixed order and throws for the first one missing; no
 * field is taken from the root itself.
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
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class LotDetailSectionAmenitiesBinding {
  /**
   * This is the container passed to inflate or bind. It is never cast, so any View type is
   * accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout additionalAmenities;

  @NonNull
  public final TextView additionalAmenitiesTitle;

  @NonNull
  public final TextView contactAttendantButton;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final TextView favLabel;

  @NonNull
  public final ConstraintLayout hourOfOperation;

  @NonNull
  public final ImageView hourOfOperationIcon;

  @NonNull
  public final TextView hourOfOperationSubtitle;

  @NonNull
  public final TextView hourOfOperationTitle;

  @NonNull
  public final ConstraintLayout parkHereContainer;

  @NonNull
  public final ImageView parkIcon;

  @NonNull
  public final TextView parkLabel;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final LinearLayout paymentMethods;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final ConstraintLayout saveFavoriteContainer;

  @NonNull
  public final TextView textAndGoDescTextView;

  @NonNull
  public final TextView textAndGoTitleTextView;

  @NonNull
  public final ImageView valetIcon;

  @NonNull
  public final TextView valetSubtitle;

  @NonNull
  public final TextView valetTitle;

  private LotDetailSectionAmenitiesBinding(@NonNull View rootView,
      @NonNull LinearLayout additionalAmenities, @NonNull TextView additionalAmenitiesTitle,
      @NonNull TextView contactAttendantButton, @NonNull ImageView favIcon,
      @NonNull TextView favLabel, @NonNull ConstraintLayout hourOfOperation,
      @NonNull ImageView hourOfOperationIcon, @NonNull TextView hourOfOperationSubtitle,
      @NonNull TextView hourOfOperationTitle, @NonNull ConstraintLayout parkHereContainer,
      @NonNull ImageView parkIcon, @NonNull TextView parkLabel, @NonNull ImageView paymentIcon,
      @NonNull LinearLayout paymentMethods, @NonNull TextView paymentTitle,
      @NonNull ConstraintLayout saveFavoriteContainer, @NonNull TextView textAndGoDescTextView,
      @NonNull TextView textAndGoTitleTextView, @NonNull ImageView valetIcon,
      @NonNull TextView valetSubtitle, @NonNull TextView valetTitle) {
    this.rootView = rootView;
    this.additionalAmenities = additionalAmenities;
    this.additionalAmenitiesTitle = additionalAmenitiesTitle;
    this.contactAttendantButton = contactAttendantButton;
    this.favIcon = favIcon;
    this.favLabel = favLabel;
    this.hourOfOperation = hourOfOperation;
    this.hourOfOperationIcon = hourOfOperationIcon;
    this.hourOfOperationSubtitle = hourOfOperationSubtitle;
    this.hourOfOperationTitle = hourOfOperationTitle;
    this.parkHereContainer = parkHereContainer;
    this.parkIcon = parkIcon;
    this.parkLabel = parkLabel;
    this.paymentIcon = paymentIcon;
    this.paymentMethods = paymentMethods;
    this.paymentTitle = paymentTitle;
    this.saveFavoriteContainer = saveFavoriteContainer;
    this.textAndGoDescTextView = textAndGoDescTextView;
    this.textAndGoTitleTextView = textAndGoTitleTextView;
    this.valetIcon = valetIcon;
    this.valetSubtitle = valetSubtitle;
    this.valetTitle = valetTitle;
  }

  /**
   * Returns the parent given to inflate, not a view this binding created. Detaching it therefore
   * moves the caller's whole container.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are attached into parent and
   * parent becomes the root.
   */
  @NonNull
  public static LotDetailSectionAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before inflation
    // starts. The @NonNull annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is unused,
    // and bind searches from parent instead.
    inflater.inflate(R.layout.lot_detail_section_amenities, parent);
    return bind(parent);
  }

  /**
   * This can also be called on a container that already holds this layout's views. The container
   * is stored as-is as the root.
   */
  @NonNull
  public static LotDetailSectionAmenitiesBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. That order also decides which view is
      // reported when several are absent.
      id = R.id.additionalAmenities;
      LinearLayout additionalAmenities = ViewBindings.findChildViewById(rootView, id);
      if (additionalAmenities == null) {
        break missingId;
      }

      id = R.id.additionalAmenitiesTitle;
      TextView additionalAmenitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalAmenitiesTitle == null) {
        break missingId;
      }

      id = R.id.contactAttendantButton;
      TextView contactAttendantButton = ViewBindings.findChildViewById(rootView, id);
      if (contactAttendantButton == null) {
        break missingId;
      }

      id = R.id.favIcon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.favLabel;
      TextView favLabel = ViewBindings.findChildViewById(rootView, id);
      if (favLabel == null) {
        break missingId;
      }

      // hourOfOperation is found by its own lookup, just like its icon, subtitle and title. So all
      // four must be present for bind to succeed.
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

      id = R.id.parkHereContainer;
      // The result is cast to the declared type at the assignment. If the view with this id is not
      // a ConstraintLayout, ClassCastException is thrown instead of the missing-id path.
      ConstraintLayout parkHereContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkHereContainer == null) {
        break missingId;
      }

      id = R.id.parkIcon;
      ImageView parkIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkIcon == null) {
        break missingId;
      }

      id = R.id.parkLabel;
      TextView parkLabel = ViewBindings.findChildViewById(rootView, id);
      if (parkLabel == null) {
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

      id = R.id.saveFavoriteContainer;
      ConstraintLayout saveFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveFavoriteContainer == null) {
        break missingId;
      }

      id = R.id.textAndGoDescTextView;
      TextView textAndGoDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoDescTextView == null) {
        break missingId;
      }

      id = R.id.textAndGoTitleTextView;
      TextView textAndGoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoTitleTextView == null) {
        break missingId;
      }

      id = R.id.valetIcon;
      ImageView valetIcon = ViewBindings.findChildViewById(rootView, id);
      if (valetIcon == null) {
        break missingId;
      }

      id = R.id.valetSubtitle;
      TextView valetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (valetSubtitle == null) {
        break missingId;
      }

      id = R.id.valetTitle;
      TextView valetTitle = ViewBindings.findChildViewById(rootView, id);
      if (valetTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, matching the View-typed field, so the binding works with
      // whatever container was given.
      return new LotDetailSectionAmenitiesBinding(rootView, additionalAmenities,
          additionalAmenitiesTitle, contactAttendantButton, favIcon, favLabel, hourOfOperation,
          hourOfOperationIcon, hourOfOperationSubtitle, hourOfOperationTitle, parkHereContainer,
          parkIcon, parkLabel, paymentIcon, paymentMethods, paymentTitle, saveFavoriteContainer,
          textAndGoDescTextView, textAndGoTitleTextView, valetIcon, valetSubtitle, valetTitle);
    }
    // Example: if every view except valetTitle is present, the scan reaches the last lookup,
    // leaves id at R.id.valetTitle, and the exception names it. Any earlier absence stops the scan
    // sooner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
