/*
 * Binds the subscription_detail_quote layout: inflate builds the view tree from the resource and
 * bind finds eight child views by id, storing them with the ConstraintLayout root in final public
 * fields. bind walks the ids in a fixed order and throws a NullPointerException naming the first
 * id it cannot find, so any binding it returns has no null field.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class SubscriptionDetailQuoteBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessCode;

  @NonNull
  public final TextView availablility;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView quoteDetails;

  @NonNull
  public final ConstraintLayout quoteInfo;

  @NonNull
  public final TextView quotePrice;

  @NonNull
  public final ConstraintLayout titleAndAccessCode;

  @NonNull
  public final TextView typeTitle;

  /**
   * Stores the references without checks, since bind has already confirmed each one is non-null.
   */
  private SubscriptionDetailQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessCode, @NonNull TextView availablility,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView quoteDetails,
      @NonNull ConstraintLayout quoteInfo, @NonNull TextView quotePrice,
      @NonNull ConstraintLayout titleAndAccessCode, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.accessCode = accessCode;
    this.availablility = availablility;
    this.constraintLayout2 = constraintLayout2;
    this.quoteDetails = quoteDetails;
    this.quoteInfo = quoteInfo;
    this.quotePrice = quotePrice;
    this.titleAndAccessCode = titleAndAccessCode;
    this.typeTitle = typeTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-specific layout params, so the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the type of layout params here; the inflater returns the inflated root
    // because attachToRoot is false.
    View root = inflater.inflate(R.layout.subscription_detail_quote, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, since addView is then called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailQuoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so after a break it names the absent view; the first
    // absent id in this order is the one reported.
    missingId: {
      id = R.id.accessCode;
      TextView accessCode = ViewBindings.findChildViewById(rootView, id);
      if (accessCode == null) {
        break missingId;
      }

      id = R.id.availablility;
      TextView availablility = ViewBindings.findChildViewById(rootView, id);
      if (availablility == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.quoteDetails;
      TextView quoteDetails = ViewBindings.findChildViewById(rootView, id);
      if (quoteDetails == null) {
        break missingId;
      }

      id = R.id.quoteInfo;
      ConstraintLayout quoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (quoteInfo == null) {
        break missingId;
      }

      id = R.id.quotePrice;
      TextView quotePrice = ViewBindings.findChildViewById(rootView, id);
      if (quotePrice == null) {
        break missingId;
      }

      id = R.id.titleAndAccessCode;
      ConstraintLayout titleAndAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (titleAndAccessCode == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight children were found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new SubscriptionDetailQuoteBinding((ConstraintLayout) rootView, accessCode,
          availablility, constraintLayout2, quoteDetails, quoteInfo, quotePrice, titleAndAccessCode,
          typeTitle);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
