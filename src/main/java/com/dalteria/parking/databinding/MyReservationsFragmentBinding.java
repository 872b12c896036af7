/*
 * Wraps the views of the my_reservations_fragment layout in one object, so callers reach each
 * child through a typed field instead of repeated ID lookups. Either inflate overload creates the
 * layout and hands its root to bind. bind finds every required child by ID, fails on the first one
 * that is absent, and passes the results to the private constructor. The two action bar entries
 * are wrapped in DashboardActionBarBinding rather than kept as plain views. All fields are final,
 * so one instance describes one inflated view tree for its whole life.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class MyReservationsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carImageView;

  @NonNull
  public final TextView haventMarkedFavoritesTextView;

  @NonNull
  public final TextView letsGetWhereTextView;

  /**
   * This and myReservationsZeroStateActionBar are two separate bindings of the same type, each
   * built from its own ID, so each copy of the bar is addressed independently.
   */
  @NonNull
  public final DashboardActionBarBinding myReservationsActionBar;

  @NonNull
  public final TextView myReservationsFindParkingButton;

  @NonNull
  public final ConstraintLayout myReservationsListLayout;

  @NonNull
  public final DashboardActionBarBinding myReservationsZeroStateActionBar;

  @NonNull
  public final ConstraintLayout myReservationsZeroStateLayout;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private MyReservationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carImageView, @NonNull TextView haventMarkedFavoritesTextView,
      @NonNull TextView letsGetWhereTextView,
      @NonNull DashboardActionBarBinding myReservationsActionBar,
      @NonNull TextView myReservationsFindParkingButton,
      @NonNull ConstraintLayout myReservationsListLayout,
      @NonNull DashboardActionBarBinding myReservationsZeroStateActionBar,
      @NonNull ConstraintLayout myReservationsZeroStateLayout,
      @NonNull RecyclerView ordersRecyclerView) {
    this.rootView = rootView;
    this.carImageView = carImageView;
    this.haventMarkedFavoritesTextView = haventMarkedFavoritesTextView;
    this.letsGetWhereTextView = letsGetWhereTextView;
    this.myReservationsActionBar = myReservationsActionBar;
    this.myReservationsFindParkingButton = myReservationsFindParkingButton;
    this.myReservationsListLayout = myReservationsListLayout;
    this.myReservationsZeroStateActionBar = myReservationsZeroStateActionBar;
    this.myReservationsZeroStateLayout = myReservationsZeroStateLayout;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReservationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived LayoutParams;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReservationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the inflater returns the
    // layout root itself rather than the parent, which is what bind needs. The parent is still
    // passed so the root gets LayoutParams suited to it. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.my_reservations_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReservationsFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the block can report which one
    // failed; checks run in field order, so only the first missing view is named.
    int id;
    missingId: {
      id = R.id.carImageView;
      ImageView carImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageView == null) {
        break missingId;
      }

      id = R.id.haventMarkedFavoritesTextView;
      TextView haventMarkedFavoritesTextView = ViewBindings.findChildViewById(rootView, id);
      if (haventMarkedFavoritesTextView == null) {
        break missingId;
      }

      id = R.id.letsGetWhereTextView;
      TextView letsGetWhereTextView = ViewBindings.findChildViewById(rootView, id);
      if (letsGetWhereTextView == null) {
        break missingId;
      }

      id = R.id.myReservationsActionBar;
      View myReservationsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myReservationsActionBar == null) {
        break missingId;
      }
      // The found view is turned into its own binding right away, before the remaining lookups
      // run, so a later missing view leaves this binding unused.
      DashboardActionBarBinding binding_myReservationsActionBar = DashboardActionBarBinding.bind(myReservationsActionBar);

      id = R.id.myReservationsFindParkingButton;
      TextView myReservationsFindParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (myReservationsFindParkingButton == null) {
        break missingId;
      }

      id = R.id.myReservationsListLayout;
      ConstraintLayout myReservationsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (myReservationsListLayout == null) {
        break missingId;
      }

      id = R.id.myReservationsZeroStateActionBar;
      View myReservationsZeroStateActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myReservationsZeroStateActionBar == null) {
        break missingId;
      }
      DashboardActionBarBinding binding_myReservationsZeroStateActionBar = DashboardActionBarBinding.bind(myReservationsZeroStateActionBar);

      id = R.id.myReservationsZeroStateLayout;
      ConstraintLayout myReservationsZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (myReservationsZeroStateLayout == null) {
        break missingId;
      }

      id = R.id.ordersRecyclerView;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new MyReservationsFragmentBinding((ConstraintLayout) rootView, carImageView,
          haventMarkedFavoritesTextView, letsGetWhereTextView, binding_myReservationsActionBar,
          myReservationsFindParkingButton, myReservationsListLayout,
          binding_myReservationsZeroStateActionBar, myReservationsZeroStateLayout,
          ordersRecyclerView);
    }
    // Reached only through a break. It turns the numeric ID into its resource name, e.g.
    // "com.dalteria.parking:id/ordersRecyclerView", so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every field of a returned binding can be relied on as
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
