/*
 * Binds the views of the garage_detail_event_modal_activity layout to typed public fields, so
 * callers reach each view without their own lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind finds all 22 required child views by ID, casts each to its
 * declared type and passes them with the root to the private constructor. Because the constructor
 * is reached only through bind, every instance holds non-null references to all of them; a missing
 * view instead ends in a NullPointerException naming its resource.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final, with final fields: once built, a binding points at the same view objects for its whole
 * life, so inflating the layout again needs a new binding.
 */
public final class GarageDetailEventModalActivityBinding {
  /**
   * Kept private and handed out only by getRoot; it is typed ConstraintLayout because bind casts
   * the root it receives, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final TextView clearFiltersTextView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText enterANameEditText;

  @NonNull
  public final ImageView entranceTimeArrowImageView;

  @NonNull
  public final TextView entranceTimeTextView;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final TextView eventsOversize;

  @NonNull
  public final RelativeLayout eventsTitleLayout;

  /**
   * A second ConstraintLayout nested under the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout filtersLayout;

  /**
   * Declared as plain View, like the other three separator fields, so bind stores whatever view
   * carries this ID without a cast; fields with a narrower type throw ClassCastException if their
   * ID points at an incompatible widget.
   */
  @NonNull
  public final View findEventParkingForSeparator;

  @NonNull
  public final TextView findEventParkingForTextView;

  @NonNull
  public final ImageView magGlassImageView;

  @NonNull
  public final ImageView searchEventNameImageView;

  @NonNull
  public final View searchEventNameSeparator;

  @NonNull
  public final TextView searchEventNameTextView;

  @NonNull
  public final View selectDateSeparator;

  @NonNull
  public final TextView selectDateTextView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View titleLayoutSeparator;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing itself, relying on bind to have rejected nulls first.
   */
  private GarageDetailEventModalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull ImageView calendarImageView,
      @NonNull TextView clearFiltersTextView, @NonNull ImageView close,
      @NonNull EditText enterANameEditText, @NonNull ImageView entranceTimeArrowImageView,
      @NonNull TextView entranceTimeTextView, @NonNull RecyclerView eventsList,
      @NonNull TextView eventsOversize, @NonNull RelativeLayout eventsTitleLayout,
      @NonNull ConstraintLayout filtersLayout, @NonNull View findEventParkingForSeparator,
      @NonNull TextView findEventParkingForTextView, @NonNull ImageView magGlassImageView,
      @NonNull ImageView searchEventNameImageView, @NonNull View searchEventNameSeparator,
      @NonNull TextView searchEventNameTextView, @NonNull View selectDateSeparator,
      @NonNull TextView selectDateTextView, @NonNull RelativeLayout titleLayout,
      @NonNull View titleLayoutSeparator, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.calendarImageView = calendarImageView;
    this.clearFiltersTextView = clearFiltersTextView;
    this.close = close;
    this.enterANameEditText = enterANameEditText;
    this.entranceTimeArrowImageView = entranceTimeArrowImageView;
    this.entranceTimeTextView = entranceTimeTextView;
    this.eventsList = eventsList;
    this.eventsOversize = eventsOversize;
    this.eventsTitleLayout = eventsTitleLayout;
    this.filtersLayout = filtersLayout;
    this.findEventParkingForSeparator = findEventParkingForSeparator;
    this.findEventParkingForTextView = findEventParkingForTextView;
    this.magGlassImageView = magGlassImageView;
    this.searchEventNameImageView = searchEventNameImageView;
    this.searchEventNameSeparator = searchEventNameSeparator;
    this.searchEventNameTextView = searchEventNameTextView;
    this.selectDateSeparator = selectDateSeparator;
    this.selectDateTextView = selectDateTextView;
    this.titleLayout = titleLayout;
    this.titleLayoutSeparator = titleLayoutSeparator;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns exactly the view passed to bind; after inflate that is the layout's own root, never
   * the parent it may have been added to.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is no container to supply layout parameters, and the returned root stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static GarageDetailEventModalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is then called on
   * it directly.
   */
  @NonNull
  public static GarageDetailEventModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the root's layout parameters.
    // It also makes inflate return the layout's root rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.garage_detail_event_modal_activity, parent, false);
    if (attachToParent) {
      // addView appends the root after any children parent already has.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one made by inflate, as long as it is a ConstraintLayout and its
   * subtree holds every ID below with a compatible type.
   */
  @NonNull
  public static GarageDetailEventModalActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID name, so when several views are missing, the first
    // in that order is reported. Any break leaves the block early and falls through to the throw,
    // with id still holding the ID just tried.
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed rather than
      // the one before it.
      id = R.id.addressTextView;
      // The cast follows the lookup directly: a view of the wrong type at this ID throws
      // ClassCastException here, not the missing-view exception.
      TextView addressTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.addressTextView);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.calendarImageView;
      ImageView calendarImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.calendarImageView);
      if (calendarImageView == null) {
        break missingId;
      }

      id = R.id.clearFiltersTextView;
      TextView clearFiltersTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.clearFiltersTextView);
      if (clearFiltersTextView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.enterANameEditText;
      EditText enterANameEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.enterANameEditText);
      if (enterANameEditText == null) {
        break missingId;
      }

      id = R.id.entranceTimeArrowImageView;
      ImageView entranceTimeArrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.entranceTimeArrowImageView);
      if (entranceTimeArrowImageView == null) {
        break missingId;
      }

      id = R.id.entranceTimeTextView;
      TextView entranceTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.entranceTimeTextView);
      if (entranceTimeTextView == null) {
        break missingId;
      }

      id = R.id.eventsList;
      RecyclerView eventsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.eventsList);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.eventsOversize;
      TextView eventsOversize = (TextView) ViewBindings.findChildViewById(rootView, R.id.eventsOversize);
      if (eventsOversize == null) {
        break missingId;
      }

      id = R.id.eventsTitleLayout;
      RelativeLayout eventsTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.eventsTitleLayout);
      if (eventsTitleLayout == null) {
        break missingId;
      }

      id = R.id.filtersLayout;
      ConstraintLayout filtersLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.filtersLayout);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.findEventParkingForSeparator;
      // No cast, since the field accepts any View.
      View findEventParkingForSeparator = ViewBindings.findChildViewById(rootView, R.id.findEventParkingForSeparator);
      if (findEventParkingForSeparator == null) {
        break missingId;
      }

      id = R.id.findEventParkingForTextView;
      TextView findEventParkingForTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.findEventParkingForTextView);
      if (findEventParkingForTextView == null) {
        break missingId;
      }

      id = R.id.magGlassImageView;
      ImageView magGlassImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.magGlassImageView);
      if (magGlassImageView == null) {
        break missingId;
      }

      id = R.id.searchEventNameImageView;
      ImageView searchEventNameImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.searchEventNameImageView);
      if (searchEventNameImageView == null) {
        break missingId;
      }

      id = R.id.searchEventNameSeparator;
      View searchEventNameSeparator = ViewBindings.findChildViewById(rootView, R.id.searchEventNameSeparator);
      if (searchEventNameSeparator == null) {
        break missingId;
      }

      id = R.id.searchEventNameTextView;
      TextView searchEventNameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.searchEventNameTextView);
      if (searchEventNameTextView == null) {
        break missingId;
      }

      id = R.id.selectDateSeparator;
      View selectDateSeparator = ViewBindings.findChildViewById(rootView, R.id.selectDateSeparator);
      if (selectDateSeparator == null) {
        break missingId;
      }

      id = R.id.selectDateTextView;
      TextView selectDateTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectDateTextView);
      if (selectDateTextView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleLayout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleLayoutSeparator;
      View titleLayoutSeparator = ViewBindings.findChildViewById(rootView, R.id.titleLayoutSeparator);
      if (titleLayoutSeparator == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; the cast of the root is the last step
      // that can still fail.
      return new GarageDetailEventModalActivityBinding((ConstraintLayout) rootView, addressTextView,
          calendarImageView, clearFiltersTextView, close, enterANameEditText,
          entranceTimeArrowImageView, entranceTimeTextView, eventsList, eventsOversize,
          eventsTitleLayout, filtersLayout, findEventParkingForSeparator, findEventParkingForTextView,
          magGlassImageView, searchEventNameImageView, searchEventNameSeparator,
          searchEventNameTextView, selectDateSeparator, selectDateTextView, titleLayout,
          titleLayoutSeparator, titleTextView);
    }
    // getResourceName gives the full package:type/entry form; for example, if eventsList were
    // absent, the message would end in :id/eventsList.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
