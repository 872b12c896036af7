/*
 * Binds the lot_detail_section_event_rates layout to typed fields: a ConstraintLayout holding a
 * calendar icon, header background, name and rate label. inflate creates the tree and passes its
 * root to bind. bind looks up four children and throws naming the first one missing.
 * eventRateContainer is the root itself, cast rather than looked up, so it and getRoot return the
 * same object.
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
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class LotDetailSectionEventRatesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ConstraintLayout eventRateContainer;

  /**
   * This field is typed as plain View, so a view of any type under this id is accepted.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rateLabel;

  private LotDetailSectionEventRatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarIcon, @NonNull ConstraintLayout eventRateContainer,
      @NonNull View headerBackground, @NonNull TextView name, @NonNull TextView rateLabel) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.eventRateContainer = eventRateContainer;
    this.headerBackground = headerBackground;
    this.name = name;
    this.rateLabel = rateLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotDetailSectionEventRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotDetailSectionEventRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the section root itself. When attachToParent is
    // true, the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.lot_detail_section_event_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotDetailSectionEventRatesBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      // This cast comes after calendarIcon is found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, not the missing-id exception.
      ConstraintLayout eventRateContainer = (ConstraintLayout) rootView;

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rateLabel;
      TextView rateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateLabel == null) {
        break missingId;
      }

      return new LotDetailSectionEventRatesBinding((ConstraintLayout) rootView, calendarIcon,
          eventRateContainer, headerBackground, name, rateLabel);
    }
    // Example: if calendarIcon and headerBackground exist but name does not, id is R.id.name and
    // the message names it; rateLabel is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
