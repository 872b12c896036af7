/*
 * Binds the marker_price_selected layout: a FrameLayout root and a single required TextView,
 * price. inflate builds the views and delegates to bind, which resolves price by id or throws
 * naming it.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class MarkerPriceSelectedBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor from the view bind found. It cannot be null once a binding exists.
   */
  @NonNull
  public final TextView price;

  private MarkerPriceSelectedBinding(@NonNull FrameLayout rootView, @NonNull TextView price) {
    this.rootView = rootView;
    this.price = price;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPriceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPriceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the FrameLayout comes back itself. attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.marker_price_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPriceSelectedBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still R.id.price, which getResourceName
    // turns into a readable name.
    missingId: {
      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new MarkerPriceSelectedBinding((FrameLayout) rootView, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
