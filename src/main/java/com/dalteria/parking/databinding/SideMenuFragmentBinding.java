/*
 * Keeps typed references to the children of the side_menu_fragment layout: thirteen LinearLayout
 * views and one TextView under a LinearLayout root. inflate builds the tree and hands it to bind.
 * bind looks up all fourteen children by ID in a fixed order and constructs the binding only when
 * each is found; the first missing one ends binding with an exception naming it.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

/**
 * All fields are final and filled once, so the binding refers to a single view tree; a fresh tree
 * needs a fresh bind call.
 */
public final class SideMenuFragmentBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout only at the end, after all lookups, so a root of
   * another type fails with ClassCastException even when every child is present.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountOption;

  @NonNull
  public final LinearLayout guestOption;

  @NonNull
  public final LinearLayout itemFavorites;

  @NonNull
  public final LinearLayout itemFindParking;

  @NonNull
  public final LinearLayout itemMonthlyAccounts;

  @NonNull
  public final LinearLayout itemMyCoupons;

  @NonNull
  public final LinearLayout itemMyReservations;

  @NonNull
  public final LinearLayout itemPreferredCard;

  @NonNull
  public final LinearLayout itemSettings;

  @NonNull
  public final LinearLayout itemSiteSpecials;

  @NonNull
  public final LinearLayout itemSupport;

  @NonNull
  public final LinearLayout itemWhereIParked;

  @NonNull
  public final LinearLayout logoutOption;

  /**
   * The only TextView among the bound children; the other thirteen are LinearLayout views.
   */
  @NonNull
  public final TextView version;

  /**
   * Private so a binding can only come from bind, after all fourteen lookups have passed their
   * null checks.
   */
  private SideMenuFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountOption, @NonNull LinearLayout guestOption,
      @NonNull LinearLayout itemFavorites, @NonNull LinearLayout itemFindParking,
      @NonNull LinearLayout itemMonthlyAccounts, @NonNull LinearLayout itemMyCoupons,
      @NonNull LinearLayout itemMyReservations, @NonNull LinearLayout itemPreferredCard,
      @NonNull LinearLayout itemSettings, @NonNull LinearLayout itemSiteSpecials,
      @NonNull LinearLayout itemSupport, @NonNull LinearLayout itemWhereIParked,
      @NonNull LinearLayout logoutOption, @NonNull TextView version) {
    this.rootView = rootView;
    this.accountOption = accountOption;
    this.guestOption = guestOption;
    this.itemFavorites = itemFavorites;
    this.itemFindParking = itemFindParking;
    this.itemMonthlyAccounts = itemMonthlyAccounts;
    this.itemMyCoupons = itemMyCoupons;
    this.itemMyReservations = itemMyReservations;
    this.itemPreferredCard = itemPreferredCard;
    this.itemSettings = itemSettings;
    this.itemSiteSpecials = itemSiteSpecials;
    this.itemSupport = itemSupport;
    this.itemWhereIParked = itemWhereIParked;
    this.logoutOption = logoutOption;
    this.version = version;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout to match the cast made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no layout params derived from a container.
   */
  @NonNull
  public static SideMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach; parent is passed only so it can shape the root's
   * layout params.
   */
  @NonNull
  public static SideMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_menu_fragment, parent, false);
    // Adding the root here, after inflation, keeps the inflated root as the thing that gets bound;
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if accountOption exists but guestOption does not, the block is left with id equal to
   * R.id.guestOption and none of the twelve later IDs are looked up.
   */
  @NonNull
  public static SideMenuFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each id assignment precedes its lookup so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.accountOption;
      LinearLayout accountOption = ViewBindings.findChildViewById(rootView, id);
      if (accountOption == null) {
        break missingId;
      }

      id = R.id.guestOption;
      LinearLayout guestOption = ViewBindings.findChildViewById(rootView, id);
      if (guestOption == null) {
        break missingId;
      }

      id = R.id.itemFavorites;
      LinearLayout itemFavorites = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorites == null) {
        break missingId;
      }

      id = R.id.itemFindParking;
      LinearLayout itemFindParking = ViewBindings.findChildViewById(rootView, id);
      if (itemFindParking == null) {
        break missingId;
      }

      id = R.id.itemMonthlyAccounts;
      LinearLayout itemMonthlyAccounts = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthlyAccounts == null) {
        break missingId;
      }

      id = R.id.itemMyCoupons;
      LinearLayout itemMyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCoupons == null) {
        break missingId;
      }

      id = R.id.itemMyReservations;
      LinearLayout itemMyReservations = ViewBindings.findChildViewById(rootView, id);
      if (itemMyReservations == null) {
        break missingId;
      }

      id = R.id.itemPreferredCard;
      LinearLayout itemPreferredCard = ViewBindings.findChildViewById(rootView, id);
      if (itemPreferredCard == null) {
        break missingId;
      }

      id = R.id.itemSettings;
      LinearLayout itemSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemSettings == null) {
        break missingId;
      }

      id = R.id.itemSiteSpecials;
      LinearLayout itemSiteSpecials = ViewBindings.findChildViewById(rootView, id);
      if (itemSiteSpecials == null) {
        break missingId;
      }

      id = R.id.itemSupport;
      LinearLayout itemSupport = ViewBindings.findChildViewById(rootView, id);
      if (itemSupport == null) {
        break missingId;
      }

      id = R.id.itemWhereIParked;
      LinearLayout itemWhereIParked = ViewBindings.findChildViewById(rootView, id);
      if (itemWhereIParked == null) {
        break missingId;
      }

      id = R.id.logoutOption;
      LinearLayout logoutOption = ViewBindings.findChildViewById(rootView, id);
      if (logoutOption == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Only reached when all fourteen views were found; the argument order must follow the
      // constructor's, since thirteen of them are LinearLayout and a swap would compile silently.
      return new SideMenuFragmentBinding((LinearLayout) rootView, accountOption, guestOption,
          itemFavorites, itemFindParking, itemMonthlyAccounts, itemMyCoupons, itemMyReservations,
          itemPreferredCard, itemSettings, itemSiteSpecials, itemSupport, itemWhereIParked,
          logoutOption, version);
    }
    // Converts the failing ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so a caller either gets a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
