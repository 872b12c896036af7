/*
 * Wraps an inflated vehicle list row and holds references to its auto-charge toggle, country code
 * picker, state spinner, plate and title views, and the containers around them. inflate loads the
 * row layout and passes it to bind, which can also be called on an existing row. bind resolves
 * each child by id and, if any is absent, throws with the name of the first missing id. The root
 * LinearLayout is held twice, as the private root and as swipeRevealLayout, because that field is
 * the root view itself rather than a child found by id.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ItemVehicleListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial autoChargeToggle;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final LinearLayout licencePlateContainer;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final Spinner stateNameSpinner;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout swipeRevealLayout;

  @NonNull
  public final TextView title;

  /**
   * Private; reached only from bind, once every looked-up view is known to be non-null.
   */
  private ItemVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial autoChargeToggle, @NonNull CountryCodePicker countryCodePicker,
      @NonNull View footer, @NonNull ImageView icon, @NonNull RelativeLayout itemContainer,
      @NonNull LinearLayout licencePlateContainer, @NonNull TextView licensePlate,
      @NonNull Spinner stateNameSpinner, @NonNull LinearLayout swipeRevealLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.autoChargeToggle = autoChargeToggle;
    this.countryCodePicker = countryCodePicker;
    this.footer = footer;
    this.icon = icon;
    this.itemContainer = itemContainer;
    this.licencePlateContainer = licencePlateContainer;
    this.licensePlate = licensePlate;
    this.stateNameSpinner = stateNameSpinner;
    this.swipeRevealLayout = swipeRevealLayout;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the row root; the parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_vehicle_list, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, otherwise this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleListBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error path can report which one was missing.
    int id;
    missingId: {
      id = R.id.autoChargeToggle;
      SwitchMaterial autoChargeToggle = ViewBindings.findChildViewById(rootView, id);
      if (autoChargeToggle == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.licencePlateContainer;
      LinearLayout licencePlateContainer = ViewBindings.findChildViewById(rootView, id);
      if (licencePlateContainer == null) {
        break missingId;
      }

      id = R.id.licensePlate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.stateNameSpinner;
      Spinner stateNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateNameSpinner == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as swipeRevealLayout, so id keeps its
      // previous value and no missing-view check can fail for this field. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout swipeRevealLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as swipeRevealLayout.
      return new ItemVehicleListBinding((LinearLayout) rootView, autoChargeToggle,
          countryCodePicker, footer, icon, itemContainer, licencePlateContainer, licensePlate,
          stateNameSpinner, swipeRevealLayout, title);
    }
    // Converts the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
