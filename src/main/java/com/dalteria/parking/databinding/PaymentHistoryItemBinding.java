/*
 * Wraps the payment_history_item layout: a ConstraintLayout root with a more-options button, an
 * options container, a title and a TableLayout. bind checks the four child ids in turn and throws
 * a NullPointerException naming the first one that is absent. inflate creates the tree and always
 * ends in bind. The TableLayout is only referenced here, so any rows in it come from the layout or
 * from callers.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentHistoryItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton moreOptionsButton;

  /**
   * Has the same type as the root, ConstraintLayout, but is a separate child found by id, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TableLayout table;

  private PaymentHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton moreOptionsButton, @NonNull ConstraintLayout optionsContainer,
      @NonNull TextView subscriptionTitle, @NonNull TableLayout table) {
    this.rootView = rootView;
    this.moreOptionsButton = moreOptionsButton;
    this.optionsContainer = optionsContainer;
    this.subscriptionTitle = subscriptionTitle;
    this.table = table;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.payment_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.moreOptionsButton;
      ImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      ConstraintLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionTitle;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found; a root of
      // another type throws a ClassCastException here.
      return new PaymentHistoryItemBinding((ConstraintLayout) rootView, moreOptionsButton,
          optionsContainer, subscriptionTitle, table);
    }
    // getResourceName gives the id's full package:type/entry name, for example one ending in
    // id/table when the table lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
