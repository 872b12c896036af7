/*
 * Binds the subscriptions_vehicle_disclosure_modal layout: inflate creates the view tree and bind
 * finds button, contentView and message by id, in that order, storing them with the
 * ConstraintLayout root. The first id not found ends the lookups with a NullPointerException
 * naming it, so a returned binding holds all three views.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class SubscriptionsVehicleDisclosureModalBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view with this id must be a TextView or a subclass such as
   * Button; any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView message;

  private SubscriptionsVehicleDisclosureModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull LinearLayout contentView, @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.contentView = contentView;
    this.message = message;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsVehicleDisclosureModalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsVehicleDisclosureModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root, while a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.subscriptions_vehicle_disclosure_modal, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsVehicleDisclosureModalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so if button and message are both absent the message names
    // button, the first one checked.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout fails
      // at this cast.
      return new SubscriptionsVehicleDisclosureModalBinding((ConstraintLayout) rootView, button,
          contentView, message);
    }
    // Resolves the id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
