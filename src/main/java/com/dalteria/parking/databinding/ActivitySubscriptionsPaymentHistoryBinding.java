/*
 * Inflates or wraps the subscriptions payment history layout, rooted in a ConstraintLayout, and
 * exposes its required child views as non-null public fields. Both inflate overloads pass the new
 * root to bind. bind looks the views up in a fixed order and either constructs the binding or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class ActivitySubscriptionsPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ListView historyListView;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final AppCompatButton searchForParkingButton;

  private ActivitySubscriptionsPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView backButton,
      @NonNull ListView historyListView, @NonNull TextView historyTitle,
      @NonNull AppCompatButton searchForParkingButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backButton = backButton;
    this.historyListView = historyListView;
    this.historyTitle = historyTitle;
    this.searchForParkingButton = searchForParkingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionsPaymentHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   * The inflater receives parent but is never asked to attach, so the root comes back with layout
   * params derived from parent.
   */
  @NonNull
  public static ActivitySubscriptionsPaymentHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscriptions_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionsPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Example: a layout missing historyListView passes the actionBar and backButton checks, then
    // breaks with id equal to R.id.historyListView. The exception message ends in
    // id/historyListView, and historyTitle and searchForParkingButton are never checked.
    missingId: {
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.historyListView;
      ListView historyListView = ViewBindings.findChildViewById(rootView, id);
      if (historyListView == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.searchForParkingButton;
      AppCompatButton searchForParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (searchForParkingButton == null) {
        break missingId;
      }

      // Reached only after all checks have passed. Casting rootView to ConstraintLayout throws
      // ClassCastException if the view came from a layout with a different root type.
      return new ActivitySubscriptionsPaymentHistoryBinding((ConstraintLayout) rootView, actionBar,
          backButton, historyListView, historyTitle, searchForParkingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
