/*
 * Gives typed access to the five views of the vehicle_size_selector layout, whose content is
 * inflated straight into a parent that the caller supplies. inflate attaches that content to the
 * parent and then passes the parent itself to bind, so the parent becomes the root rather than a
 * view from the layout. bind looks up each required view by ID and builds the object only when all
 * five are present. Otherwise it throws, naming the resource of the first missing ID.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class VehicleSizeSelectorBinding {
  /**
   * Set to whatever view bind searched; when the object is created through inflate, this is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView vehicleSizeLabel;

  @NonNull
  public final TextView vehicleSizeOversizeLabel;

  @NonNull
  public final ImageView vehicleSizeShowTooltip;

  @NonNull
  public final TextView vehicleSizeStandardLabel;

  @NonNull
  public final Switch vehicleSizeSwitch;

  private VehicleSizeSelectorBinding(@NonNull View rootView,
      @NonNull TextView vehicleSizeLabel, @NonNull TextView vehicleSizeOversizeLabel,
      @NonNull ImageView vehicleSizeShowTooltip, @NonNull TextView vehicleSizeStandardLabel,
      @NonNull Switch vehicleSizeSwitch) {
    this.rootView = rootView;
    this.vehicleSizeLabel = vehicleSizeLabel;
    this.vehicleSizeOversizeLabel = vehicleSizeOversizeLabel;
    this.vehicleSizeShowTooltip = vehicleSizeShowTooltip;
    this.vehicleSizeStandardLabel = vehicleSizeStandardLabel;
    this.vehicleSizeSwitch = vehicleSizeSwitch;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSizeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the content has nowhere else to go and bind needs
    // a view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the inflated content to it, which is what
    // lets bind find the new children beneath parent.
    inflater.inflate(R.layout.vehicle_size_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleSizeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that failed. Lookups run in alphabetical order of the field names, so if vehicleSizeSwitch
    // and vehicleSizeShowTooltip were both absent, the tooltip is the one reported.
    missingId: {
      id = R.id.vehicleSizeLabel;
      TextView vehicleSizeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeLabel == null) {
        break missingId;
      }

      id = R.id.vehicleSizeOversizeLabel;
      TextView vehicleSizeOversizeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeOversizeLabel == null) {
        break missingId;
      }

      id = R.id.vehicleSizeShowTooltip;
      ImageView vehicleSizeShowTooltip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeShowTooltip == null) {
        break missingId;
      }

      id = R.id.vehicleSizeStandardLabel;
      TextView vehicleSizeStandardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeStandardLabel == null) {
        break missingId;
      }

      id = R.id.vehicleSizeSwitch;
      Switch vehicleSizeSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeSwitch == null) {
        break missingId;
      }

      return new VehicleSizeSelectorBinding(rootView, vehicleSizeLabel,
          vehicleSizeOversizeLabel, vehicleSizeShowTooltip, vehicleSizeStandardLabel,
          vehicleSizeSwitch);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
