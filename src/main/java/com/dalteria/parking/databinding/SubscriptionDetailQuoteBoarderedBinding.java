/*
 * Binds the subscription_detail_quote_boardered layout, which must carry the same eight child ids
 * and view types as the layout used by SubscriptionDetailQuoteBinding. inflate creates the tree
 * with a ConstraintLayout root and hands it to bind, which looks up each child in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. A binding that is returned
 * therefore holds every child view, and callers reach them through the final public fields.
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
 * Only bind can create an instance, since the constructor is private.
 */
public final class SubscriptionDetailQuoteBoarderedBinding {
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
   * Plain assignment: every argument was already checked for null in bind.
   */
  private SubscriptionDetailQuoteBoarderedBinding(@NonNull ConstraintLayout rootView,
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
  public static SubscriptionDetailQuoteBoarderedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // tailored to a container; add getRoot() to one afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailQuoteBoarderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only decides the layout params type, and attachToRoot false makes the
    // call return the inflated root, which bind must receive.
    View root = inflater.inflate(R.layout.subscription_detail_quote_boardered, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailQuoteBoarderedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Setting id before every lookup lets the code after the block report exactly which view was
    // absent, the earliest in this order if several are.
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

      // Reached after all eight lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast with ClassCastException.
      return new SubscriptionDetailQuoteBoarderedBinding((ConstraintLayout) rootView, accessCode,
          availablility, constraintLayout2, quoteDetails, quoteInfo, quotePrice, titleAndAccessCode,
          typeTitle);
    }
    // Looks up the id's resource name so the message names the view instead of showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
