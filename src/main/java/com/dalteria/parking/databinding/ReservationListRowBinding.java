/*
 * Binds the reservation_list_row layout to an object with typed references to its ConstraintLayout
 * root and fourteen named descendants. The inflate overloads inflate the layout without attaching,
 * optionally add it to a parent, then call bind on the layout's root. bind looks up each
 * descendant by id in a fixed order and stops at the first that is absent, reporting it by
 * resource name. The result only stores references; it holds no other state, and each bind call
 * builds a new instance.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ReservationListRowBinding {
  /**
   * The row's outer layout, exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView deleteButtonImageView;

  public final ImageButton moreOptionsButton;

  public final TextView myReservationDateTextView;

  public final ImageView myReservationIcon;

  /**
   * A ConstraintLayout inside the root; it is a separate object from rootView even though both
   * have the same type.
   */
  public final ConstraintLayout myReservationMainContentLayout;

  /**
   * A LinearLayout container; myReservationMainTitleTextView is bound separately by its own id,
   * not through this field.
   */
  public final LinearLayout myReservationMainTitleLayout;

  public final TextView myReservationMainTitleTextView;

  public final TextView myReservationSubtitleTextView;

  public final TextView myReservationTitleTextView;

  /**
   * Typed as a plain TextView, so only TextView methods are available on it without casting.
   */
  public final TextView myReservationsBookAgainButton;

  public final TextView orderNumberTextView;

  /**
   * A plain View; only View-level operations such as visibility or background apply.
   */
  public final View titleSeparator;

  /**
   * A RelativeLayout container; viewParkingPassTextView gets its own field and lookup.
   */
  public final RelativeLayout viewParkingPassLayout;

  public final TextView viewParkingPassTextView;

  /**
   * Takes fifteen views in the same order as the fields; bind passes them after checking each for
   * null.
   */
  private ReservationListRowBinding(ConstraintLayout rootView, ImageView deleteButtonImageView,
      ImageButton moreOptionsButton, TextView myReservationDateTextView,
      ImageView myReservationIcon, ConstraintLayout myReservationMainContentLayout,
      LinearLayout myReservationMainTitleLayout, TextView myReservationMainTitleTextView,
      TextView myReservationSubtitleTextView, TextView myReservationTitleTextView,
      TextView myReservationsBookAgainButton, TextView orderNumberTextView, View titleSeparator,
      RelativeLayout viewParkingPassLayout, TextView viewParkingPassTextView) {
    this.rootView = rootView;
    this.deleteButtonImageView = deleteButtonImageView;
    this.moreOptionsButton = moreOptionsButton;
    this.myReservationDateTextView = myReservationDateTextView;
    this.myReservationIcon = myReservationIcon;
    this.myReservationMainContentLayout = myReservationMainContentLayout;
    this.myReservationMainTitleLayout = myReservationMainTitleLayout;
    this.myReservationMainTitleTextView = myReservationMainTitleTextView;
    this.myReservationSubtitleTextView = myReservationSubtitleTextView;
    this.myReservationTitleTextView = myReservationTitleTextView;
    this.myReservationsBookAgainButton = myReservationsBookAgainButton;
    this.orderNumberTextView = orderNumberTextView;
    this.titleSeparator = titleSeparator;
    this.viewParkingPassLayout = viewParkingPassLayout;
    this.viewParkingPassTextView = viewParkingPassTextView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes are not resolved against a container
   * until the caller attaches it.
   */
  public static ReservationListRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReservationListRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so this returns the row's root, not parent; attaching is done
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.reservation_list_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReservationListRowBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is updated before every lookup, so after any break it names the view that could not be
    // found.
    missingId: {
      // Lookups follow this order; if both deleteButtonImageView and viewParkingPassTextView are
      // missing, only the first is reported.
      id = R.id.deleteButtonImageView;
      // The result is cast to the declared type at assignment, so a view of a different class
      // under this id throws ClassCastException here.
      ImageView deleteButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonImageView == null) {
        break missingId;
      }

      id = R.id.moreOptionsButton;
      ImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.myReservationDateTextView;
      TextView myReservationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (myReservationDateTextView == null) {
        break missingId;
      }

      id = R.id.myReservationIcon;
      ImageView myReservationIcon = ViewBindings.findChildViewById(rootView, id);
      if (myReservationIcon == null) {
        break missingId;
      }

      id = R.id.myReservationMainContentLayout;
      ConstraintLayout myReservationMainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myReservationMainContentLayout == null) {
        break missingId;
      }

      id = R.id.myReservationMainTitleLayout;
      LinearLayout myReservationMainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (myReservationMainTitleLayout == null) {
        break missingId;
      }

      id = R.id.myReservationMainTitleTextView;
      TextView myReservationMainTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myReservationMainTitleTextView == null) {
        break missingId;
      }

      id = R.id.myReservationSubtitleTextView;
      TextView myReservationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myReservationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.myReservationTitleTextView;
      TextView myReservationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myReservationTitleTextView == null) {
        break missingId;
      }

      id = R.id.myReservationsBookAgainButton;
      TextView myReservationsBookAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (myReservationsBookAgainButton == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.viewParkingPassLayout;
      RelativeLayout viewParkingPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewParkingPassLayout == null) {
        break missingId;
      }

      id = R.id.viewParkingPassTextView;
      TextView viewParkingPassTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewParkingPassTextView == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups found a view; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ReservationListRowBinding((ConstraintLayout) rootView, deleteButtonImageView,
          moreOptionsButton, myReservationDateTextView, myReservationIcon,
          myReservationMainContentLayout, myReservationMainTitleLayout,
          myReservationMainTitleTextView, myReservationSubtitleTextView, myReservationTitleTextView,
          myReservationsBookAgainButton, orderNumberTextView, titleSeparator, viewParkingPassLayout,
          viewParkingPassTextView);
    }
    // Converts the int id into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
