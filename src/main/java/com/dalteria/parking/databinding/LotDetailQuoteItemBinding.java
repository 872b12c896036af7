/*
 * Binds the lot_detail_quote_item layout. inflate builds the tree and passes its root to bind,
 * which finds price, tick and title in that order and builds the binding only when all three
 * exist. The first absent id ends bind with a NullPointerException naming it, and the root must be
 * a ConstraintLayout for the final cast to pass.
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

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class LotDetailQuoteItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private LotDetailQuoteItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView price,
      @NonNull ImageView tick, @NonNull TextView title) {
    this.rootView = rootView;
    this.price = price;
    this.tick = tick;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotDetailQuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotDetailQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this item's root rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.lot_detail_quote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotDetailQuoteItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Typed as ImageView, so a view of another class at R.id.tick throws ClassCastException
      // here, not the missing-view exception.
      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed.
      return new LotDetailQuoteItemBinding((ConstraintLayout) rootView, price, tick, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
