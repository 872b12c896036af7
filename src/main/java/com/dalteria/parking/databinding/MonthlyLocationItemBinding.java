/*
 * Inflates or wraps the monthly_location_item layout and exposes its entrance button, label and
 * info text view as typed final fields under a ConstraintLayout root. Both inflate overloads end
 * in bind, which searches the root's descendants for each id in turn. bind returns an instance
 * only when every view is found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class MonthlyLocationItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button entranceBeginParkingButton;

  @NonNull
  public final TextView entranceLabel;

  @NonNull
  public final TextView monthlyInfoButton;

  private MonthlyLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button entranceBeginParkingButton, @NonNull TextView entranceLabel,
      @NonNull TextView monthlyInfoButton) {
    this.rootView = rootView;
    this.entranceBeginParkingButton = entranceBeginParkingButton;
    this.entranceLabel = entranceLabel;
    this.monthlyInfoButton = monthlyInfoButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params and is the container used when attachToParent is true; a true
   * flag with a null parent fails at addView.
   */
  @NonNull
  public static MonthlyLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the inflater returns the item root rather than parent; attaching is
    // done afterwards by hand.
    View root = inflater.inflate(R.layout.monthly_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyLocationItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it holding the id that was not found.
    int id;
    // Block labeled as one failure exit: a missing view skips the return and reaches the throw
    // below.
    missingId: {
      id = R.id.entranceBeginParkingButton;
      Button entranceBeginParkingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (entranceBeginParkingButton == null) {
        break missingId;
      }

      id = R.id.entranceLabel;
      TextView entranceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entranceLabel == null) {
        break missingId;
      }

      id = R.id.monthlyInfoButton;
      TextView monthlyInfoButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyInfoButton == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new MonthlyLocationItemBinding((ConstraintLayout) rootView, entranceBeginParkingButton,
          entranceLabel, monthlyInfoButton);
    }
    // For example, a layout lacking only monthlyInfoButton yields a message ending in
    // id/monthlyInfoButton, because the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
