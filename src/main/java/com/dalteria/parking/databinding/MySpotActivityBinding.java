/*
 * Gives typed access to the seventeen views of the my_spot_activity layout: sixteen children plus
 * the ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks up each
 * child ID in a fixed order and stops at the first one it cannot find, reporting it by resource
 * name. Otherwise it builds the object through the private constructor, which only stores
 * references. Unlike the reservations binding, no child here is wrapped in a nested binding, so
 * every field is a plain view.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class MySpotActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButtonImageView;

  @NonNull
  public final ConstraintLayout mySpotContentLayout;

  @NonNull
  public final TextView mySpotFloor;

  @NonNull
  public final LinearLayout mySpotFloorLayout;

  @NonNull
  public final TextView mySpotGetDirectionsButton;

  @NonNull
  public final ImageView mySpotIconImageView;

  /**
   * bind reads R.id.mySpotSaceLayout, so renaming the layout ID requires changing that lookup as
   * well as any callers of this field.
   */
  @NonNull
  public final LinearLayout mySpotSaceLayout;

  @NonNull
  public final TextView mySpotSection;

  @NonNull
  public final LinearLayout mySpotSectionLayout;

  /**
   * Declared as plain View because bind looks it up as View, so any widget type with this ID
   * satisfies it; only View methods are available without a cast.
   */
  @NonNull
  public final View mySpotSeparator;

  @NonNull
  public final TextView mySpotSpace;

  @NonNull
  public final TextView mySpotSubtitleTextView;

  @NonNull
  public final RelativeLayout mySpotTitleLayout;

  @NonNull
  public final TextView mySpotTitleTextView;

  @NonNull
  public final TextView removeSpot;

  /**
   * title and mySpotTitleLayout are both RelativeLayout fields found under distinct IDs; bind
   * checks title last.
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * Seventeen arguments in a fixed order matching the fields. Several share a type (seven
   * TextViews, three LinearLayouts, two RelativeLayouts, two ImageViews), so swapping two of them
   * still compiles; keep the call in bind in the same order.
   */
  private MySpotActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButtonImageView, @NonNull ConstraintLayout mySpotContentLayout,
      @NonNull TextView mySpotFloor, @NonNull LinearLayout mySpotFloorLayout,
      @NonNull TextView mySpotGetDirectionsButton, @NonNull ImageView mySpotIconImageView,
      @NonNull LinearLayout mySpotSaceLayout, @NonNull TextView mySpotSection,
      @NonNull LinearLayout mySpotSectionLayout, @NonNull View mySpotSeparator,
      @NonNull TextView mySpotSpace, @NonNull TextView mySpotSubtitleTextView,
      @NonNull RelativeLayout mySpotTitleLayout, @NonNull TextView mySpotTitleTextView,
      @NonNull TextView removeSpot, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.deleteButtonImageView = deleteButtonImageView;
    this.mySpotContentLayout = mySpotContentLayout;
    this.mySpotFloor = mySpotFloor;
    this.mySpotFloorLayout = mySpotFloorLayout;
    this.mySpotGetDirectionsButton = mySpotGetDirectionsButton;
    this.mySpotIconImageView = mySpotIconImageView;
    this.mySpotSaceLayout = mySpotSaceLayout;
    this.mySpotSection = mySpotSection;
    this.mySpotSectionLayout = mySpotSectionLayout;
    this.mySpotSeparator = mySpotSeparator;
    this.mySpotSpace = mySpotSpace;
    this.mySpotSubtitleTextView = mySpotSubtitleTextView;
    this.mySpotTitleLayout = mySpotTitleLayout;
    this.mySpotTitleTextView = mySpotTitleTextView;
    this.removeSpot = removeSpot;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySpotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root is left detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySpotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the returned view is the layout root
    // itself, which bind needs; attaching is done separately by addView. That parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_spot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySpotActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found. A
    // layout missing several IDs reports only the earliest in this order, starting with
    // deleteButtonImageView.
    int id;
    missingId: {
      id = R.id.deleteButtonImageView;
      ImageView deleteButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonImageView == null) {
        break missingId;
      }

      id = R.id.mySpotContentLayout;
      ConstraintLayout mySpotContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySpotContentLayout == null) {
        break missingId;
      }

      id = R.id.mySpotFloor;
      TextView mySpotFloor = ViewBindings.findChildViewById(rootView, id);
      if (mySpotFloor == null) {
        break missingId;
      }

      id = R.id.mySpotFloorLayout;
      LinearLayout mySpotFloorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySpotFloorLayout == null) {
        break missingId;
      }

      id = R.id.mySpotGetDirectionsButton;
      TextView mySpotGetDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (mySpotGetDirectionsButton == null) {
        break missingId;
      }

      id = R.id.mySpotIconImageView;
      ImageView mySpotIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mySpotIconImageView == null) {
        break missingId;
      }

      id = R.id.mySpotSaceLayout;
      LinearLayout mySpotSaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySpotSaceLayout == null) {
        break missingId;
      }

      id = R.id.mySpotSection;
      TextView mySpotSection = ViewBindings.findChildViewById(rootView, id);
      if (mySpotSection == null) {
        break missingId;
      }

      id = R.id.mySpotSectionLayout;
      LinearLayout mySpotSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySpotSectionLayout == null) {
        break missingId;
      }

      id = R.id.mySpotSeparator;
      View mySpotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mySpotSeparator == null) {
        break missingId;
      }

      id = R.id.mySpotSpace;
      TextView mySpotSpace = ViewBindings.findChildViewById(rootView, id);
      if (mySpotSpace == null) {
        break missingId;
      }

      id = R.id.mySpotSubtitleTextView;
      TextView mySpotSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySpotSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.mySpotTitleLayout;
      RelativeLayout mySpotTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySpotTitleLayout == null) {
        break missingId;
      }

      id = R.id.mySpotTitleTextView;
      TextView mySpotTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySpotTitleTextView == null) {
        break missingId;
      }

      id = R.id.removeSpot;
      TextView removeSpot = ViewBindings.findChildViewById(rootView, id);
      if (removeSpot == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all sixteen checks pass; casting rootView to ConstraintLayout fails with
      // ClassCastException if the layout's top element is another type.
      return new MySpotActivityBinding((ConstraintLayout) rootView, deleteButtonImageView,
          mySpotContentLayout, mySpotFloor, mySpotFloorLayout, mySpotGetDirectionsButton,
          mySpotIconImageView, mySpotSaceLayout, mySpotSection, mySpotSectionLayout, mySpotSeparator,
          mySpotSpace, mySpotSubtitleTextView, mySpotTitleLayout, mySpotTitleTextView, removeSpot,
          title);
    }
    // Only reachable by break. The resource name, e.g. "com.dalteria.parking:id/removeSpot", is used
    // instead of the raw integer so the message identifies which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so any binding that is returned has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
