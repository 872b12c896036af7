/*
 * Wraps an inflated order validation card and holds direct references to its fifteen child views,
 * so callers can fill in text and set listeners without repeated lookups. A caller gets an
 * instance from inflate, which inflates the card layout and hands it to bind, or calls bind
 * directly on a view that is already inflated. bind resolves every child by id and either builds
 * the holder or throws, naming the first id it could not find. Every reference is final and is set
 * once in the private constructor.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOdValidationBinding {
  /**
   * The inflated root is kept private and reached only through getRoot, which returns this same
   * instance on every call.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView addTimeButton;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView locationCodeField;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final TextView odOrderNumber;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final AppCompatTextView timeLeft;

  @NonNull
  public final TextView timeLeftLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBackground;

  /**
   * A constraint helper rather than a drawn view, but it is looked up and required like the
   * others, so a layout without it makes bind throw.
   */
  @NonNull
  public final Barrier topBackgroundBottomBarrier;

  @NonNull
  public final AppCompatTextView validateButton;

  @NonNull
  public final TextView vehiclePlate;

  /**
   * Private, so instances come only from bind after every reference has been checked for null.
   */
  private ItemOdValidationBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView addTimeButton, @NonNull ImageView arrow,
      @NonNull View bottomBackground, @NonNull TextView endTime,
      @NonNull TextView locationCodeField, @NonNull TextView lotName,
      @NonNull TextView odOrderNumber, @NonNull TextView startTime,
      @NonNull AppCompatTextView timeLeft, @NonNull TextView timeLeftLabel,
      @NonNull TextView title, @NonNull View topBackground,
      @NonNull Barrier topBackgroundBottomBarrier, @NonNull AppCompatTextView validateButton,
      @NonNull TextView vehiclePlate) {
    this.rootView = rootView;
    this.addTimeButton = addTimeButton;
    this.arrow = arrow;
    this.bottomBackground = bottomBackground;
    this.endTime = endTime;
    this.locationCodeField = locationCodeField;
    this.lotName = lotName;
    this.odOrderNumber = odOrderNumber;
    this.startTime = startTime;
    this.timeLeft = timeLeft;
    this.timeLeftLabel = timeLeftLabel;
    this.title = title;
    this.topBackground = topBackground;
    this.topBackgroundBottomBarrier = topBackgroundBottomBarrier;
    this.validateButton = validateButton;
    this.vehiclePlate = vehiclePlate;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOdValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOdValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because an attaching inflate returns the parent rather than
    // the card root that bind needs; passing parent still lets its layout parameters apply to the
    // root.
    View root = inflater.inflate(R.layout.item_od_validation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with attachToParent true and parent null, this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOdValidationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a failed lookup it names the missing
    // view.
    int id;
    // A failed lookup breaks out of this block to the error path below; reaching its end means all
    // fifteen views were found.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the first one in the
      // sequence is the one reported.
      id = R.id.addTimeButton;
      AppCompatTextView addTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (addTimeButton == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottomBackground;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.locationCodeField;
      TextView locationCodeField = ViewBindings.findChildViewById(rootView, id);
      if (locationCodeField == null) {
        break missingId;
      }

      id = R.id.lotName;
      TextView lotName = ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.odOrderNumber;
      TextView odOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (odOrderNumber == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      AppCompatTextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.timeLeftLabel;
      TextView timeLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.topBackgroundBottomBarrier;
      Barrier topBackgroundBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundBottomBarrier == null) {
        break missingId;
      }

      id = R.id.validateButton;
      AppCompatTextView validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.vehiclePlate;
      TextView vehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlate == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind on a root of any other type throws
      // ClassCastException even when every child is present.
      return new ItemOdValidationBinding((CardView) rootView, addTimeButton, arrow,
          bottomBackground, endTime, locationCodeField, lotName, odOrderNumber, startTime, timeLeft,
          timeLeftLabel, title, topBackground, topBackgroundBottomBarrier, validateButton,
          vehiclePlate);
    }
    // Turns the numeric id into its package-qualified resource name, for example one ending in
    // id/arrow for the arrow view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller always gets either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
