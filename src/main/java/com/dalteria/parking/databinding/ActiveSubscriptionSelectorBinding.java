/*
 * Binds a small selector row, a ConstraintLayout holding one CheckBox under the subscriptionName
 * ID, and exposes that CheckBox through a typed field. inflate builds the row and passes it to
 * bind, which checks that the CheckBox exists before creating the binding.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class ActiveSubscriptionSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox subscriptionName;

  private ActiveSubscriptionSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox subscriptionName) {
    this.rootView = rootView;
    this.subscriptionName = subscriptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveSubscriptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveSubscriptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_subscription_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveSubscriptionSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subscriptionName;
      // The result is assigned to a CheckBox, so a view of another type under this ID throws
      // ClassCastException here instead of reaching the missing-ID path.
      CheckBox subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      // The root type is checked only here, after the child lookup has succeeded.
      return new ActiveSubscriptionSelectorBinding((ConstraintLayout) rootView, subscriptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
