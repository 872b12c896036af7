/*
 * Binds the views of the garage_detail_event_modal_item layout, one row layout holding eleven
 * required views under a ConstraintLayout root. Either inflate overload creates the tree and
 * passes its root to bind. bind looks up each view, casts it, and calls the private constructor
 * only when all are present, so every binding holds non-null references. A lookup that comes back
 * empty raises a NullPointerException carrying the missing view's resource name.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final, so a binding stays tied to the one view tree it was built from; binding a
 * different tree needs another bind call.
 */
public final class GarageDetailEventModalItemBinding {
  /**
   * Private and reached through getRoot; typed ConstraintLayout because bind casts the incoming
   * root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout date;

  /**
   * Declared as TextView, so whatever view the layout places at this ID must be a TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView garageDetailEventModalItemBookNowButton;

  @NonNull
  public final TextView garageDetailEventModalItemDateTextView;

  @NonNull
  public final TextView garageDetailEventModalItemDayStrTextView;

  @NonNull
  public final TextView garageDetailEventModalItemDayTextView;

  @NonNull
  public final TextView garageDetailEventModalItemDistance;

  @NonNull
  public final TextView garageDetailEventModalItemMonthTextView;

  @NonNull
  public final TextView garageDetailEventModalItemName;

  @NonNull
  public final TextView garageDetailEventModalItemPriceTextView;

  @NonNull
  public final TextView garageDetailEventModalItemSubname;

  @NonNull
  public final TextView garageDetailEventModalItemTimeTextView;

  /**
   * The one field typed as plain View, so bind accepts any view type at this ID without casting.
   */
  @NonNull
  public final View separator;

  /**
   * Private, leaving bind as the only way to create a binding, and bind calls it only after every
   * lookup succeeded.
   */
  private GarageDetailEventModalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout date, @NonNull TextView garageDetailEventModalItemBookNowButton,
      @NonNull TextView garageDetailEventModalItemDateTextView,
      @NonNull TextView garageDetailEventModalItemDayStrTextView,
      @NonNull TextView garageDetailEventModalItemDayTextView,
      @NonNull TextView garageDetailEventModalItemDistance,
      @NonNull TextView garageDetailEventModalItemMonthTextView,
      @NonNull TextView garageDetailEventModalItemName,
      @NonNull TextView garageDetailEventModalItemPriceTextView,
      @NonNull TextView garageDetailEventModalItemSubname,
      @NonNull TextView garageDetailEventModalItemTimeTextView, @NonNull View separator) {
    this.rootView = rootView;
    this.date = date;
    this.garageDetailEventModalItemBookNowButton = garageDetailEventModalItemBookNowButton;
    this.garageDetailEventModalItemDateTextView = garageDetailEventModalItemDateTextView;
    this.garageDetailEventModalItemDayStrTextView = garageDetailEventModalItemDayStrTextView;
    this.garageDetailEventModalItemDayTextView = garageDetailEventModalItemDayTextView;
    this.garageDetailEventModalItemDistance = garageDetailEventModalItemDistance;
    this.garageDetailEventModalItemMonthTextView = garageDetailEventModalItemMonthTextView;
    this.garageDetailEventModalItemName = garageDetailEventModalItemName;
    this.garageDetailEventModalItemPriceTextView = garageDetailEventModalItemPriceTextView;
    this.garageDetailEventModalItemSubname = garageDetailEventModalItemSubname;
    this.garageDetailEventModalItemTimeTextView = garageDetailEventModalItemTimeTextView;
    this.separator = separator;
  }

  /**
   * Returns the view bind received; after inflate that is the inflated root, not the parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent to supply layout parameters; the caller must add it to
   * a container.
   */
  @NonNull
  public static GarageDetailEventModalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static GarageDetailEventModalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's root instead of parent
    // while parent still shapes its layout parameters; attaching is done separately.
    View root = inflater.inflate(R.layout.garage_detail_event_modal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a binding failure leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one inflated here, as long as it is a ConstraintLayout and
   * contains every ID below with a compatible type.
   */
  @NonNull
  public static GarageDetailEventModalItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // IDs are tried in alphabetical order of name; for example, if the price view and separator
    // were both absent, the price view would be reported because it comes first.
    missingId: {
      // id is assigned ahead of each lookup so that a break leaves it pointing at the view that
      // was not found.
      id = R.id.date;
      // A view of the wrong type here throws ClassCastException at the cast instead of reaching
      // the missing-view path.
      ConstraintLayout date = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.garageDetailEventModalItemBookNowButton;
      TextView garageDetailEventModalItemBookNowButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.garageDetailEventModalItemBookNowButton);
      if (garageDetailEventModalItemBookNowButton == null) {
        break missingId;
      }

      id = R.id.garageDetailEventModalItemDateTextView;
      TextView garageDetailEventModalItemDateTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.garageDetailEventModalItemDateTextView);
      if (garageDetailEventModalItemDateTextView == null) {
        break missingId;
      }

      id = R.id.garageDetailEventModalItemDayStrTextView;
      TextView garageDetailEventModalItemDayStrTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.garageDetailEventModalItemDayStrTextView);
      if (garageDetailEventModalItemDayStrTextView == null) {
        break missingId;
      }

      id = R.id.garageDetailEventModalItemDayTextView;
      TextView garageDetailEventModalItemDayTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.garageDetailEventModalItemDayTextView);
      if (garageDetailEventModalItemDayTextView == null) {
        break missingId;
      }

      id = R.id.garageDetailEventModalItemDistance;
      TextView garageDetailEventModalItemDistance = (TextView) ViewBindings.findChildViewById(rootView, R.id.garageDetailEventModalItemDistance);
      if (garageDetailEventModalItemDistance == null) {
        break missingId;
      }

      id = R.id.garageDetailEventModalItemMonthTextView;
      TextView garageDetailEventModalItemMonthTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.garageDetailEventModalItemMonthTextView);
      if (garageDetailEventModalItemMonthTextView == null) {
        break missingId;
      }

      id = R.id.garageDetailEventModalItemName;
      TextView garageDetailEventModalItemName = (TextView) ViewBindings.findChildViewById(rootView, R.id.garageDetailEventModalItemName);
      if (garageDetailEventModalItemName == null) {
        break missingId;
      }

      id = R.id.garageDetailEventModalItemPriceTextView;
      TextView garageDetailEventModalItemPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.garageDetailEventModalItemPriceTextView);
      if (garageDetailEventModalItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.garageDetailEventModalItemSubname;
      TextView garageDetailEventModalItemSubname = (TextView) ViewBindings.findChildViewById(rootView, R.id.garageDetailEventModalItemSubname);
      if (garageDetailEventModalItemSubname == null) {
        break missingId;
      }

      id = R.id.garageDetailEventModalItemTimeTextView;
      TextView garageDetailEventModalItemTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.garageDetailEventModalItemTimeTextView);
      if (garageDetailEventModalItemTimeTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast to ConstraintLayout
      // can still fail here.
      return new GarageDetailEventModalItemBinding((ConstraintLayout) rootView, date,
          garageDetailEventModalItemBookNowButton, garageDetailEventModalItemDateTextView,
          garageDetailEventModalItemDayStrTextView, garageDetailEventModalItemDayTextView,
          garageDetailEventModalItemDistance, garageDetailEventModalItemMonthTextView,
          garageDetailEventModalItemName, garageDetailEventModalItemPriceTextView,
          garageDetailEventModalItemSubname, garageDetailEventModalItemTimeTextView, separator);
    }
    // Turns the stored ID into its package:type/entry resource name, for example one ending in
    // :id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the type callers must catch to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
