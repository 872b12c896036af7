/*
 * Wraps the payments_list layout, whose LinearLayout root contains an AppCompatTextView, an
 * ImageView, a TextView and a RecyclerView, and exposes each as a public final field. The inflate
 * overloads build the tree and delegate to bind. bind resolves the four children in a fixed order
 * and builds the instance only when all are found; otherwise it throws with the resource name of
 * the first id it could not find.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentsListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addVehicleButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final RecyclerView recyclerView;

  private PaymentsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addVehicleButton, @NonNull ImageView backButton,
      @NonNull TextView lotName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addVehicleButton = addVehicleButton;
    this.backButton = backButton;
    this.lotName = lotName;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive the root's layout parameters from,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so when a lookup returns null the break leaves it
    // pointing at the missing view; e.g. if backButton is absent, id is R.id.backButton and the
    // message names that resource, even when later views are also missing.
    missingId: {
      id = R.id.addVehicleButton;
      AppCompatTextView addVehicleButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addVehicleButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lotName;
      TextView lotName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PaymentsListBinding((LinearLayout) rootView, addVehicleButton, backButton,
          lotName, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
