/*
 * Holds direct references to the views of the preferred_card_select_fragment layout, so callers
 * reach them as fields instead of repeated findViewById calls. Callers get an instance from
 * inflate, which builds the view tree and passes it to bind, or they call bind on a tree they
 * already have. bind looks up each required view by id, wraps the included action bar in its own
 * DashboardActionBarBinding, and hands everything to the private constructor. An instance exists
 * only when every lookup succeeded, so all its fields are non-null; otherwise bind throws and
 * names the first id it could not find.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class PreferredCardSelectFragmentBinding {
  /**
   * The top-level ConstraintLayout of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carLogoImageView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final AppCompatTextView introMessageTextView;

  @NonNull
  public final AppCompatTextView preferredCardMonthlyDescription;

  @NonNull
  public final AppCompatImageView preferredCardMonthlyIcon;

  @NonNull
  public final ConstraintLayout preferredCardMonthlyLayout;

  @NonNull
  public final AppCompatTextView preferredCardMonthlyTitle;

  @NonNull
  public final AppCompatTextView preferredCardTransientDescription;

  @NonNull
  public final AppCompatImageView preferredCardTransientIcon;

  @NonNull
  public final ConstraintLayout preferredCardTransientLayout;

  @NonNull
  public final AppCompatTextView preferredCardTransientTitle;

  @NonNull
  public final AppCompatTextView selectParkingCustomersTextView;

  /**
   * Holds the binding of the included action bar, not the bar's view; bind builds it from the view
   * found under selectPreferredParkerActionBar, and its own fields reach that bar's children.
   */
  @NonNull
  public final DashboardActionBarBinding selectPreferredParkerActionBar;

  /**
   * Typed as plain View, so a caller that needs a subclass must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the constructor only stores references and validates nothing.
   */
  private PreferredCardSelectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carLogoImageView, @NonNull FrameLayout contentPanel,
      @NonNull AppCompatTextView introMessageTextView,
      @NonNull AppCompatTextView preferredCardMonthlyDescription,
      @NonNull AppCompatImageView preferredCardMonthlyIcon,
      @NonNull ConstraintLayout preferredCardMonthlyLayout,
      @NonNull AppCompatTextView preferredCardMonthlyTitle,
      @NonNull AppCompatTextView preferredCardTransientDescription,
      @NonNull AppCompatImageView preferredCardTransientIcon,
      @NonNull ConstraintLayout preferredCardTransientLayout,
      @NonNull AppCompatTextView preferredCardTransientTitle,
      @NonNull AppCompatTextView selectParkingCustomersTextView,
      @NonNull DashboardActionBarBinding selectPreferredParkerActionBar, @NonNull View view) {
    this.rootView = rootView;
    this.carLogoImageView = carLogoImageView;
    this.contentPanel = contentPanel;
    this.introMessageTextView = introMessageTextView;
    this.preferredCardMonthlyDescription = preferredCardMonthlyDescription;
    this.preferredCardMonthlyIcon = preferredCardMonthlyIcon;
    this.preferredCardMonthlyLayout = preferredCardMonthlyLayout;
    this.preferredCardMonthlyTitle = preferredCardMonthlyTitle;
    this.preferredCardTransientDescription = preferredCardTransientDescription;
    this.preferredCardTransientIcon = preferredCardTransientIcon;
    this.preferredCardTransientLayout = preferredCardTransientLayout;
    this.preferredCardTransientTitle = preferredCardTransientTitle;
    this.selectParkingCustomersTextView = selectParkingCustomersTextView;
    this.selectPreferredParkerActionBar = selectPreferredParkerActionBar;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredCardSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredCardSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent without adding the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.preferred_card_select_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a root that lacks a required view still throws, even after it
    // was added to parent.
    return bind(root);
  }

  @NonNull
  public static PreferredCardSelectFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message at the end.
    int id;
    // The labeled block gives failures a single exit: any null lookup breaks out, skips the
    // return, and falls through to the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; if both contentPanel and view are absent, the message names contentPanel.
      id = R.id.carLogoImageView;
      AppCompatImageView carLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (carLogoImageView == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.introMessageTextView;
      AppCompatTextView introMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (introMessageTextView == null) {
        break missingId;
      }

      id = R.id.preferredCardMonthlyDescription;
      AppCompatTextView preferredCardMonthlyDescription = ViewBindings.findChildViewById(rootView, id);
      if (preferredCardMonthlyDescription == null) {
        break missingId;
      }

      id = R.id.preferredCardMonthlyIcon;
      AppCompatImageView preferredCardMonthlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferredCardMonthlyIcon == null) {
        break missingId;
      }

      id = R.id.preferredCardMonthlyLayout;
      ConstraintLayout preferredCardMonthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferredCardMonthlyLayout == null) {
        break missingId;
      }

      id = R.id.preferredCardMonthlyTitle;
      AppCompatTextView preferredCardMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredCardMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.preferredCardTransientDescription;
      AppCompatTextView preferredCardTransientDescription = ViewBindings.findChildViewById(rootView, id);
      if (preferredCardTransientDescription == null) {
        break missingId;
      }

      id = R.id.preferredCardTransientIcon;
      AppCompatImageView preferredCardTransientIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferredCardTransientIcon == null) {
        break missingId;
      }

      id = R.id.preferredCardTransientLayout;
      ConstraintLayout preferredCardTransientLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferredCardTransientLayout == null) {
        break missingId;
      }

      id = R.id.preferredCardTransientTitle;
      AppCompatTextView preferredCardTransientTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredCardTransientTitle == null) {
        break missingId;
      }

      id = R.id.selectParkingCustomersTextView;
      AppCompatTextView selectParkingCustomersTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectParkingCustomersTextView == null) {
        break missingId;
      }

      id = R.id.selectPreferredParkerActionBar;
      // Found as a plain View because the included layout is bound separately in the next step.
      View selectPreferredParkerActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectPreferredParkerActionBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so DashboardActionBarBinding.bind is never
      // given null.
      DashboardActionBarBinding binding_selectPreferredParkerActionBar = DashboardActionBarBinding.bind(selectPreferredParkerActionBar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; it is reached only
      // after every lookup succeeded, so a root of another type with all children present fails
      // here with a ClassCastException, not with the missing-id error.
      return new PreferredCardSelectFragmentBinding((ConstraintLayout) rootView, carLogoImageView,
          contentPanel, introMessageTextView, preferredCardMonthlyDescription,
          preferredCardMonthlyIcon, preferredCardMonthlyLayout, preferredCardMonthlyTitle,
          preferredCardTransientDescription, preferredCardTransientIcon,
          preferredCardTransientLayout, preferredCardTransientTitle, selectParkingCustomersTextView,
          binding_selectPreferredParkerActionBar, view);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which matches the non-null promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
