/*
 * Gives typed access to the vehicle_list_activity layout, a LinearLayout root holding an add
 * button, a back button, a lot name label and a RecyclerView. inflate builds the tree and calls
 * bind, which checks the four children in order and either returns a fully populated instance or
 * throws a NullPointerException naming the first ID it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class VehicleListActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addVehicleButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView lotName;

  /**
   * Only the RecyclerView itself is bound; its item views are not held by this object.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private VehicleListActivityBinding(@NonNull LinearLayout rootView,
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
  public static VehicleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_list_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each search so that, after a break, it holds the ID that came back null.
    // For example, with only lotName absent the first two lookups succeed and the message reports
    // lotName.
    missingId: {
      id = R.id.addVehicleButton;
      AppCompatTextView addVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lotName;
      TextView lotName = ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new VehicleListActivityBinding((LinearLayout) rootView, addVehicleButton, backButton,
          lotName, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
