/*
 * Binds the favorites fragment layout, which holds both a favorites list layout and a zero-state
 * layout in the same tree, each with its own included action bar. bind finds each child view by id
 * in alphabetical order. For the two included action bars, it finds the included root as a plain
 * View and wraps it with DashboardActionBarBinding.bind, so callers reach their inner views
 * through nested binding objects. Any missing id ends the lookups and throws NullPointerException
 * naming that id. The two nested bindings are separate objects even though they share one binding
 * class.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class FavoritesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carImageView;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final TextView errorMessage;

  /**
   * A nested binding for an included layout, not a View; its own root and children come from
   * DashboardActionBarBinding.
   */
  @NonNull
  public final DashboardActionBarBinding favoritesActionBar;

  @NonNull
  public final ConstraintLayout favoritesListLayout;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final TextView findParkingButton;

  @NonNull
  public final TextView haventMarkedFavoritesTextView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headerSeparator;

  @NonNull
  public final TextView letsGetWhereTextView;

  /**
   * A second, separate DashboardActionBarBinding built over a different included view from
   * favoritesActionBar.
   */
  @NonNull
  public final DashboardActionBarBinding zeroStateActionBar;

  @NonNull
  public final ConstraintLayout zeroStateLayout;

  /**
   * Private; only bind calls it, passing the nested bindings it has already built.
   */
  private FavoritesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carImageView, @NonNull ImageView circleImageView,
      @NonNull TextView errorMessage, @NonNull DashboardActionBarBinding favoritesActionBar,
      @NonNull ConstraintLayout favoritesListLayout,
      @NonNull RecyclerView favoritesRecyclerView, @NonNull TextView findParkingButton,
      @NonNull TextView haventMarkedFavoritesTextView, @NonNull View headerSeparator,
      @NonNull TextView letsGetWhereTextView,
      @NonNull DashboardActionBarBinding zeroStateActionBar,
      @NonNull ConstraintLayout zeroStateLayout) {
    this.rootView = rootView;
    this.carImageView = carImageView;
    this.circleImageView = circleImageView;
    this.errorMessage = errorMessage;
    this.favoritesActionBar = favoritesActionBar;
    this.favoritesListLayout = favoritesListLayout;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.findParkingButton = findParkingButton;
    this.haventMarkedFavoritesTextView = haventMarkedFavoritesTextView;
    this.headerSeparator = headerSeparator;
    this.letsGetWhereTextView = letsGetWhereTextView;
    this.zeroStateActionBar = zeroStateActionBar;
    this.zeroStateLayout = zeroStateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, when asked.
    View root = inflater.inflate(R.layout.favorites_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesFragmentBinding bind(@NonNull View rootView) {
    // Id of the lookup in progress, including the two include ids, so the message can name
    // whichever one was missing.
    int id;
    missingId: {
      id = R.id.carImageView;
      ImageView carImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageView == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.favoritesActionBar;
      // Looked up as a plain View; the nested bind call below is given this view and builds the
      // action bar binding from it.
      View favoritesActionBar = ViewBindings.findChildViewById(rootView, id);
      if (favoritesActionBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside the nested bind surfaces
      // before favoritesListLayout and the later ids are checked.
      DashboardActionBarBinding binding_favoritesActionBar = DashboardActionBarBinding.bind(favoritesActionBar);

      id = R.id.favoritesListLayout;
      ConstraintLayout favoritesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesListLayout == null) {
        break missingId;
      }

      id = R.id.favoritesRecyclerView;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.findParkingButton;
      TextView findParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (findParkingButton == null) {
        break missingId;
      }

      id = R.id.haventMarkedFavoritesTextView;
      TextView haventMarkedFavoritesTextView = ViewBindings.findChildViewById(rootView, id);
      if (haventMarkedFavoritesTextView == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.letsGetWhereTextView;
      TextView letsGetWhereTextView = ViewBindings.findChildViewById(rootView, id);
      if (letsGetWhereTextView == null) {
        break missingId;
      }

      id = R.id.zeroStateActionBar;
      View zeroStateActionBar = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateActionBar == null) {
        break missingId;
      }
      // The same step for the second include; the resulting binding goes into the constructor's
      // zeroStateActionBar position.
      DashboardActionBarBinding binding_zeroStateActionBar = DashboardActionBarBinding.bind(zeroStateActionBar);

      id = R.id.zeroStateLayout;
      ConstraintLayout zeroStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FavoritesFragmentBinding((ConstraintLayout) rootView, carImageView,
          circleImageView, errorMessage, binding_favoritesActionBar, favoritesListLayout,
          favoritesRecyclerView, findParkingButton, haventMarkedFavoritesTextView, headerSeparator,
          letsGetWhereTextView, binding_zeroStateActionBar, zeroStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with zeroStateActionBar absent, id holds R.id.zeroStateActionBar,
    // favoritesActionBar has already been bound, and zeroStateLayout is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
