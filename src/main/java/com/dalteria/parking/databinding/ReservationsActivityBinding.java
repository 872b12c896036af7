/*
 * Binds the reservations_activity layout, a LinearLayout root, to an object holding typed
 * references to its seven required children, including the reservationFeed list, an empty-state
 * container with its title, footer and button, and the header card. Both inflate overloads inflate
 * the layout unattached, optionally add it to a parent, and delegate to bind. bind resolves each
 * child once by id and throws on the first absent one, so a built binding always has every field
 * set.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.EndLessRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ReservationsActivityBinding {
  /**
   * The root of the layout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final TextView emptyFooterText;

  public final TextView emptyTitle;

  /**
   * A ConstraintLayout with its own field; emptyTitle, emptyFooterText and findParkingButton are
   * bound through their own ids, not through it.
   */
  public final ConstraintLayout emptyView;

  public final AppCompatTextView findParkingButton;

  public final CardView header;

  /**
   * Declared as EndLessRecyclerView, so a view of another class under this id makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  public final EndLessRecyclerView reservationFeed;

  private ReservationsActivityBinding(LinearLayout rootView, ImageView backButton,
      TextView emptyFooterText, TextView emptyTitle, ConstraintLayout emptyView,
      AppCompatTextView findParkingButton, CardView header, EndLessRecyclerView reservationFeed) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyFooterText = emptyFooterText;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.findParkingButton = findParkingButton;
    this.header = header;
    this.reservationFeed = reservationFeed;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root's layout_* attributes are not resolved against a container.
   */
  public static ReservationsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReservationsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.reservations_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReservationsActivityBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and leaves id naming the view that was not
    // found.
    missingId: {
      // Checked in this order; with backButton and reservationFeed both missing, only backButton
      // is reported.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptyFooterText;
      TextView emptyFooterText = ViewBindings.findChildViewById(rootView, id);
      if (emptyFooterText == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.findParkingButton;
      AppCompatTextView findParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (findParkingButton == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.reservationFeed;
      EndLessRecyclerView reservationFeed = ViewBindings.findChildViewById(rootView, id);
      if (reservationFeed == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ReservationsActivityBinding((LinearLayout) rootView, backButton, emptyFooterText,
          emptyTitle, emptyView, findParkingButton, header, reservationFeed);
    }
    // Resolves the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
