/*
 * Binds the find-parking screen, whose root is a SlidingUpPanelLayout holding the action bar,
 * address, name, price, image, amenities, filter and vehicle-size controls, buttons and a parking
 * credentials view. inflate builds R.layout.find_parking_fragment and passes its root to bind.
 * bind looks up every required child in a fixed order and stops at the first one absent, throwing
 * a NullPointerException that names it. On success all references go to the private constructor,
 * so every public field is non-null for the binding's life. The action bar is kept as its own
 * nested binding, not as a bare view.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.NonClickableConstraintLayout;
import com.dalteria.parking.presentation.common.ParkingCredentialsView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; fields are final, so a
 * binding never points at views other than those it was built with.
 */
public final class FindParkingFragmentBinding {
  /**
   * The root returned by getRoot; the same object is also exposed as slidingPanel.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  /**
   * Nested binding for the action bar; its own child views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final DashboardActionBarBinding actionBar;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final LinearLayout amenities;

  @NonNull
  public final Barrier amenitiesTopBarrier;

  @NonNull
  public final Button bookNowButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView currentLocationButton;

  /**
   * Typed as plain View because bind does no cast on it, so any view class is accepted for this
   * id.
   */
  @NonNull
  public final View detailsDivider;

  @NonNull
  public final TextView distanceInPic;

  /**
   * Typed as the app's NonClickableConstraintLayout; the layout must declare that class, or a
   * subclass, for this id, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final NonClickableConstraintLayout drawerLayout;

  @NonNull
  public final TextView driveUpLabel;

  @NonNull
  public final AppCompatButton filterCount;

  @NonNull
  public final LinearLayout filterCountContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView listModeButton;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final ParkingCredentialsView parkingCredentialsView;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Not a separate child: bind sets it to the root view itself.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final AppCompatButton vehicleSizeButton;

  @NonNull
  public final LinearLayout vehicleSizeContainer;

  @NonNull
  public final TextView viewDetails;

  /**
   * Only stores references; all presence checks and casts happen in bind, its sole caller.
   */
  private FindParkingFragmentBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull DashboardActionBarBinding actionBar, @NonNull AppCompatTextView address,
      @NonNull LinearLayout amenities, @NonNull Barrier amenitiesTopBarrier,
      @NonNull Button bookNowButton, @NonNull ImageView closeButton,
      @NonNull ImageView currentLocationButton, @NonNull View detailsDivider,
      @NonNull TextView distanceInPic, @NonNull NonClickableConstraintLayout drawerLayout,
      @NonNull TextView driveUpLabel, @NonNull AppCompatButton filterCount,
      @NonNull LinearLayout filterCountContainer, @NonNull ImageView image,
      @NonNull FrameLayout imageContainer, @NonNull ImageView listModeButton,
      @NonNull AppCompatTextView name, @NonNull FrameLayout panelContainer,
      @NonNull ParkingCredentialsView parkingCredentialsView,
      @NonNull LinearLayout previewContainer, @NonNull TextView price,
      @NonNull FrameLayout priceContainer, @NonNull ConstraintLayout rootContainer,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull AppCompatButton vehicleSizeButton,
      @NonNull LinearLayout vehicleSizeContainer, @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.address = address;
    this.amenities = amenities;
    this.amenitiesTopBarrier = amenitiesTopBarrier;
    this.bookNowButton = bookNowButton;
    this.closeButton = closeButton;
    this.currentLocationButton = currentLocationButton;
    this.detailsDivider = detailsDivider;
    this.distanceInPic = distanceInPic;
    this.drawerLayout = drawerLayout;
    this.driveUpLabel = driveUpLabel;
    this.filterCount = filterCount;
    this.filterCountContainer = filterCountContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.listModeButton = listModeButton;
    this.name = name;
    this.panelContainer = panelContainer;
    this.parkingCredentialsView = parkingCredentialsView;
    this.previewContainer = previewContainer;
    this.price = price;
    this.priceContainer = priceContainer;
    this.rootContainer = rootContainer;
    this.slidingPanel = slidingPanel;
    this.vehicleSizeButton = vehicleSizeButton;
    this.vehicleSizeContainer = vehicleSizeContainer;
    this.viewDetails = viewDetails;
  }

  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindParkingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, so layout_ attributes on
    // the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindParkingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, because LayoutInflater would
    // then return the parent, not the panel root that bind and getRoot need; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.find_parking_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the SlidingUpPanelLayout from this layout. Ids are checked in a fixed order,
   * so the error names the first absent one in that order: for example, if both price and name are
   * absent, the message names name, because it is checked first.
   */
  @NonNull
  public static FindParkingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBar;
      // Fetched as a plain View because the nested binding does its own casts and checks on the
      // action bar's children.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs before any later lookup here, so a failure inside the nested bind surfaces ahead of
      // this method's remaining checks.
      DashboardActionBarBinding binding_actionBar = DashboardActionBarBinding.bind(actionBar);

      id = R.id.address;
      AppCompatTextView address = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amenities;
      LinearLayout amenities = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amenities == null) {
        break missingId;
      }

      id = R.id.amenitiesTopBarrier;
      Barrier amenitiesTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (amenitiesTopBarrier == null) {
        break missingId;
      }

      id = R.id.bookNowButton;
      Button bookNowButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentLocationButton;
      ImageView currentLocationButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.detailsDivider;
      // No cast, matching the plain View field type.
      View detailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailsDivider == null) {
        break missingId;
      }

      id = R.id.distanceInPic;
      TextView distanceInPic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceInPic == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      NonClickableConstraintLayout drawerLayout =
          (NonClickableConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.driveUpLabel;
      TextView driveUpLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (driveUpLabel == null) {
        break missingId;
      }

      id = R.id.filterCount;
      AppCompatButton filterCount = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.filterCountContainer;
      LinearLayout filterCountContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterCountContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.listModeButton;
      ImageView listModeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (listModeButton == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.panelContainer;
      FrameLayout panelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.parkingCredentialsView;
      ParkingCredentialsView parkingCredentialsView =
          (ParkingCredentialsView) ViewBindings.findChildViewById(rootView, id);
      if (parkingCredentialsView == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      LinearLayout previewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      FrameLayout priceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The panel is the root itself, so it is cast instead of looked up by id. Because this cast
      // sits between lookups, a root of another class throws ClassCastException before the
      // vehicle-size and viewDetails checks run.
      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;

      id = R.id.vehicleSizeButton;
      AppCompatButton vehicleSizeButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeButton == null) {
        break missingId;
      }

      id = R.id.vehicleSizeContainer;
      LinearLayout vehicleSizeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeContainer == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as slidingPanel. Argument order must match the
      // constructor's parameters; several neighbours share a type, so a swap would still compile
      // but bind the wrong views.
      return new FindParkingFragmentBinding((SlidingUpPanelLayout) rootView, binding_actionBar,
          address, amenities, amenitiesTopBarrier, bookNowButton, closeButton, currentLocationButton,
          detailsDivider, distanceInPic, drawerLayout, driveUpLabel, filterCount,
          filterCountContainer, image, imageContainer, listModeButton, name, panelContainer,
          parkingCredentialsView, previewContainer, price, priceContainer, rootContainer,
          slidingPanel, vehicleSizeButton, vehicleSizeContainer, viewDetails);
    }
    // id still holds the value set just before the failed check, so getResourceName yields a
    // package:type/entry name, e.g. ending in id/viewDetails when only that view is absent. Java
    // keeps labels in a separate namespace, so this local may share the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
