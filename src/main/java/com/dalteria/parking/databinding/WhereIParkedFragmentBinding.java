/*
 * Gives typed access to the where_i_parked_fragment layout. Its RelativeLayout root holds a main
 * LinearLayout, several RelativeLayouts, image views and text views, plus a nested action bar.
 * inflate builds the layout unattached, adds it to the parent only on request, and passes the root
 * to bind. bind looks up twelve plain views, then finds the action bar's view and hands it to
 * DashboardActionBarBinding.bind. The nested views are therefore exposed as a binding of their own
 * rather than as separate fields here.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class WhereIParkedFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gotoElement;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final ImageView parkedAtMyResercationGarageElement;

  @NonNull
  public final TextView parkedAtMyReservationGarage;

  @NonNull
  public final ImageView parkedAtMyReservationGarageIcon;

  @NonNull
  public final RelativeLayout parkedAtMyReservationGarageRelativeLayout;

  @NonNull
  public final TextView scanQRCode;

  @NonNull
  public final RelativeLayout scanQRCodeRelativeLayout;

  @NonNull
  public final ImageView useMyCurrentLocationElement;

  @NonNull
  public final ImageView useMyCurrentLocationIcon;

  @NonNull
  public final RelativeLayout useMyCurrentLocationRelativeLayout;

  /**
   * Holds a binding object, not a View; its own fields give access to the action bar's children.
   */
  @NonNull
  public final DashboardActionBarBinding zeroStateActionBar;

  private WhereIParkedFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gotoElement, @NonNull LinearLayout mainLayout,
      @NonNull ImageView optionIcon, @NonNull ImageView parkedAtMyResercationGarageElement,
      @NonNull TextView parkedAtMyReservationGarage,
      @NonNull ImageView parkedAtMyReservationGarageIcon,
      @NonNull RelativeLayout parkedAtMyReservationGarageRelativeLayout,
      @NonNull TextView scanQRCode, @NonNull RelativeLayout scanQRCodeRelativeLayout,
      @NonNull ImageView useMyCurrentLocationElement, @NonNull ImageView useMyCurrentLocationIcon,
      @NonNull RelativeLayout useMyCurrentLocationRelativeLayout,
      @NonNull DashboardActionBarBinding zeroStateActionBar) {
    this.rootView = rootView;
    this.gotoElement = gotoElement;
    this.mainLayout = mainLayout;
    this.optionIcon = optionIcon;
    this.parkedAtMyResercationGarageElement = parkedAtMyResercationGarageElement;
    this.parkedAtMyReservationGarage = parkedAtMyReservationGarage;
    this.parkedAtMyReservationGarageIcon = parkedAtMyReservationGarageIcon;
    this.parkedAtMyReservationGarageRelativeLayout = parkedAtMyReservationGarageRelativeLayout;
    this.scanQRCode = scanQRCode;
    this.scanQRCodeRelativeLayout = scanQRCodeRelativeLayout;
    this.useMyCurrentLocationElement = useMyCurrentLocationElement;
    this.useMyCurrentLocationIcon = useMyCurrentLocationIcon;
    this.useMyCurrentLocationRelativeLayout = useMyCurrentLocationRelativeLayout;
    this.zeroStateActionBar = zeroStateActionBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhereIParkedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhereIParkedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root, which bind needs; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.where_i_parked_fragment, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhereIParkedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves the failing ID for the message
    // below. Lookups run in alphabetical field order. If parkedAtMyResercationGarageElement and
    // parkedAtMyReservationGarage are both absent, the first one is reported, because 'c' sorts
    // before 'v' at the first letter where the two names differ.
    missingId: {
      id = R.id.gotoElement;
      ImageView gotoElement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gotoElement == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.optionIcon;
      ImageView optionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.parkedAtMyResercationGarageElement;
      ImageView parkedAtMyResercationGarageElement = (ImageView) ViewBindings.findChildViewById(
          rootView, id);
      if (parkedAtMyResercationGarageElement == null) {
        break missingId;
      }

      id = R.id.parkedAtMyReservationGarage;
      TextView parkedAtMyReservationGarage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parkedAtMyReservationGarage == null) {
        break missingId;
      }

      id = R.id.parkedAtMyReservationGarageIcon;
      ImageView parkedAtMyReservationGarageIcon = (ImageView) ViewBindings.findChildViewById(
          rootView, id);
      if (parkedAtMyReservationGarageIcon == null) {
        break missingId;
      }

      id = R.id.parkedAtMyReservationGarageRelativeLayout;
      RelativeLayout parkedAtMyReservationGarageRelativeLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parkedAtMyReservationGarageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.scanQRCode;
      TextView scanQRCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanQRCode == null) {
        break missingId;
      }

      id = R.id.scanQRCodeRelativeLayout;
      RelativeLayout scanQRCodeRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(
          rootView, id);
      if (scanQRCodeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.useMyCurrentLocationElement;
      ImageView useMyCurrentLocationElement = (ImageView) ViewBindings.findChildViewById(rootView,
          id);
      if (useMyCurrentLocationElement == null) {
        break missingId;
      }

      id = R.id.useMyCurrentLocationIcon;
      ImageView useMyCurrentLocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (useMyCurrentLocationIcon == null) {
        break missingId;
      }

      id = R.id.useMyCurrentLocationRelativeLayout;
      RelativeLayout useMyCurrentLocationRelativeLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (useMyCurrentLocationRelativeLayout == null) {
        break missingId;
      }

      id = R.id.zeroStateActionBar;
      // Kept as a plain View because what matters is the nested binding built from it, not the
      // view's class.
      View zeroStateActionBar = ViewBindings.findChildViewById(rootView, id);
      // A missing action bar goes through the same missing-ID path as the other views and is
      // reported as zeroStateActionBar by name.
      if (zeroStateActionBar == null) {
        break missingId;
      }
      // The nested bind runs only after all thirteen IDs have been found, and anything it throws
      // passes straight out of this method instead of through the missingId block.
      DashboardActionBarBinding binding_zeroStateActionBar = DashboardActionBarBinding.bind(zeroStateActionBar);

      // rootView is cast to RelativeLayout only at construction, after every lookup and the nested
      // bind have succeeded.
      return new WhereIParkedFragmentBinding((RelativeLayout) rootView, gotoElement, mainLayout,
          optionIcon, parkedAtMyResercationGarageElement, parkedAtMyReservationGarage,
          parkedAtMyReservationGarageIcon, parkedAtMyReservationGarageRelativeLayout, scanQRCode,
          scanQRCodeRelativeLayout, useMyCurrentLocationElement, useMyCurrentLocationIcon,
          useMyCurrentLocationRelativeLayout, binding_zeroStateActionBar);
    }
    // The message uses the resource name of id, which after a break is the last ID assigned, that
    // is, the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
