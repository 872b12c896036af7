/*
 * Gives typed access to the six views of the vehicle_size_toggle_selector layout: two text views,
 * an image, a RadioGroup and two RadioButtons. inflate adds the layout content to the caller's
 * parent and then binds the parent, so getRoot returns that parent. bind resolves every ID before
 * constructing the object, so a returned binding never holds a null field. The first ID that
 * cannot be found is turned into its resource name and thrown as a NullPointerException.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class VehicleSizeToggleSelectorBinding {
  /**
   * Set by bind to the view it searched; when the object is created through inflate, that is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final RadioButton oversizeRadioButton;

  @NonNull
  public final RadioGroup radioGroupSelectSizeButtons;

  @NonNull
  public final RadioButton standardRadioButton;

  @NonNull
  public final TextView vehicleSizeLabel;

  @NonNull
  public final ImageView vehicleSizeShowTooltip;

  private VehicleSizeToggleSelectorBinding(@NonNull View rootView,
      @NonNull TextView messageTextView, @NonNull RadioButton oversizeRadioButton,
      @NonNull RadioGroup radioGroupSelectSizeButtons, @NonNull RadioButton standardRadioButton,
      @NonNull TextView vehicleSizeLabel, @NonNull ImageView vehicleSizeShowTooltip) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.oversizeRadioButton = oversizeRadioButton;
    this.radioGroupSelectSizeButtons = radioGroupSelectSizeButtons;
    this.standardRadioButton = standardRadioButton;
    this.vehicleSizeLabel = vehicleSizeLabel;
    this.vehicleSizeShowTooltip = vehicleSizeShowTooltip;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSizeToggleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent because the inflated content is attached to it and it is what bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to this two-argument inflate attaches the content, so the children
    // become findable beneath parent.
    inflater.inflate(R.layout.vehicle_size_toggle_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleSizeToggleSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so breaking out leaves the failing ID
    // for the message. For example, if radioGroupSelectSizeButtons is absent, messageTextView and
    // oversizeRadioButton are found, the third lookup returns null, and the remaining three
    // lookups are never tried.
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.oversizeRadioButton;
      RadioButton oversizeRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (oversizeRadioButton == null) {
        break missingId;
      }

      id = R.id.radioGroupSelectSizeButtons;
      RadioGroup radioGroupSelectSizeButtons = (RadioGroup) ViewBindings.findChildViewById(rootView,
          id);
      if (radioGroupSelectSizeButtons == null) {
        break missingId;
      }

      id = R.id.standardRadioButton;
      RadioButton standardRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (standardRadioButton == null) {
        break missingId;
      }

      id = R.id.vehicleSizeLabel;
      TextView vehicleSizeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeLabel == null) {
        break missingId;
      }

      id = R.id.vehicleSizeShowTooltip;
      ImageView vehicleSizeShowTooltip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeShowTooltip == null) {
        break missingId;
      }

      return new VehicleSizeToggleSelectorBinding(rootView, messageTextView,
          oversizeRadioButton, radioGroupSelectSizeButtons, standardRadioButton, vehicleSizeLabel,
          vehicleSizeShowTooltip);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form of id, and an ID
    // the resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
