/*
 * Wraps the multiple_location_activity layout in an object whose fields point straight at its
 * header parts, close button, location list and two text views. inflate builds the layout and
 * hands it to bind, and bind can also be called on an existing tree. Seven children are looked up
 * by ID in field order, and the root itself fills the remaining slot. An instance is built only
 * when every expected view is present.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class MultipleLocationActivityBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeButton;

  public final ConstraintLayout currentOrderHeaderContainer;

  public final Space currentOrderHeaderContainerBottomPosition;

  public final View headerBackground;

  public final ListView locationsListView;

  /**
   * Refers to the same object as rootView. bind assigns the root here instead of looking it up by
   * ID, so this field and getRoot return one and the same view.
   */
  public final ConstraintLayout onDemandConstraintView;

  public final TextView tellUsTitle;

  public final TextView zone;

  private MultipleLocationActivityBinding(ConstraintLayout rootView,
      ImageView closeButton, ConstraintLayout currentOrderHeaderContainer,
      Space currentOrderHeaderContainerBottomPosition, View headerBackground,
      ListView locationsListView, ConstraintLayout onDemandConstraintView,
      TextView tellUsTitle, TextView zone) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.currentOrderHeaderContainer = currentOrderHeaderContainer;
    this.currentOrderHeaderContainerBottomPosition = currentOrderHeaderContainerBottomPosition;
    this.headerBackground = headerBackground;
    this.locationsListView = locationsListView;
    this.onDemandConstraintView = onDemandConstraintView;
    this.tellUsTitle = tellUsTitle;
    this.zone = zone;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MultipleLocationActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MultipleLocationActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams apply. Attaching happens separately below, and
    // that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MultipleLocationActivityBinding bind(View rootView) {
    int id;
    // A lookup that returns null jumps past the return with id naming the missing view. Lookups
    // after it are never tried.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentOrderHeaderContainer;
      ConstraintLayout currentOrderHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderHeaderContainer == null) {
        break missingId;
      }

      // The ID is resolved as a Space, and the typed local casts the result. A view of another
      // class under this ID would therefore throw ClassCastException rather than count as missing.
      id = R.id.currentOrderHeaderContainerBottomPosition;
      Space currentOrderHeaderContainerBottomPosition = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderHeaderContainerBottomPosition == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.locationsListView;
      ListView locationsListView = ViewBindings.findChildViewById(rootView, id);
      if (locationsListView == null) {
        break missingId;
      }

      // No ID lookup happens here, so this step can never break out. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before tellUsTitle and zone are
      // checked.
      ConstraintLayout onDemandConstraintView = (ConstraintLayout) rootView;

      id = R.id.tellUsTitle;
      TextView tellUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tellUsTitle == null) {
        break missingId;
      }

      id = R.id.zone;
      TextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. rootView is cast again to fill the
      // private root field.
      return new MultipleLocationActivityBinding((ConstraintLayout) rootView, closeButton,
          currentOrderHeaderContainer, currentOrderHeaderContainerBottomPosition, headerBackground,
          locationsListView, onDemandConstraintView, tellUsTitle, zone);
    }
    // Worked case: closeButton is found but currentOrderHeaderContainer is missing. id then holds
    // R.id.currentOrderHeaderContainer, and the NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
