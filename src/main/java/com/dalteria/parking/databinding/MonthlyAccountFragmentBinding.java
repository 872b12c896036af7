/*
 * Inflates or wraps the monthly_account_fragment layout and exposes its views as typed fields,
 * including a nested binding for an included action bar. bind looks up each required id under the
 * root in a fixed order and wraps the action bar view by delegating to
 * DashboardActionBarBinding.bind. The instance is built only when every lookup succeeds; the first
 * missing id ends binding with a NullPointerException naming it. The root RelativeLayout is held
 * twice, privately for getRoot and publicly as monthlyAccountRootLayout, and both are the same
 * object.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class MonthlyAccountFragmentBinding {
  /**
   * Same object as monthlyAccountRootLayout; both refer to the view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText monthlyAccountAccount;

  /**
   * A nested binding rather than a raw view, so callers reach the action bar's children through
   * it. It is created from the view found under the monthlyAccountActionBar id.
   */
  @NonNull
  public final DashboardActionBarBinding monthlyAccountActionBar;

  @NonNull
  public final TextView monthlyAccountInstructions;

  @NonNull
  public final ContentLoadingProgressBar monthlyAccountLoading;

  @NonNull
  public final TextView monthlyAccountMessage;

  @NonNull
  public final RecyclerView monthlyAccountProfiles;

  @NonNull
  public final TextView monthlyAccountProfilesCount;

  @NonNull
  public final LinearLayout monthlyAccountProfilesLayout;

  @NonNull
  public final AppCompatButton monthlyAccountRequest;

  @NonNull
  public final ScrollView monthlyAccountRequestLayout;

  /**
   * Same object as rootView. bind assigns it from the root directly because the child lookup skips
   * the root itself.
   */
  @NonNull
  public final RelativeLayout monthlyAccountRootLayout;

  @NonNull
  public final TextView monthlyAccountTitle;

  @NonNull
  public final AppCompatButton startYourSearchButton;

  /**
   * Receives the action bar as a finished binding, so any failure while building it surfaces in
   * bind before this constructor runs.
   */
  private MonthlyAccountFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText monthlyAccountAccount,
      @NonNull DashboardActionBarBinding monthlyAccountActionBar,
      @NonNull TextView monthlyAccountInstructions,
      @NonNull ContentLoadingProgressBar monthlyAccountLoading,
      @NonNull TextView monthlyAccountMessage, @NonNull RecyclerView monthlyAccountProfiles,
      @NonNull TextView monthlyAccountProfilesCount,
      @NonNull LinearLayout monthlyAccountProfilesLayout,
      @NonNull AppCompatButton monthlyAccountRequest,
      @NonNull ScrollView monthlyAccountRequestLayout,
      @NonNull RelativeLayout monthlyAccountRootLayout, @NonNull TextView monthlyAccountTitle,
      @NonNull AppCompatButton startYourSearchButton) {
    this.rootView = rootView;
    this.monthlyAccountAccount = monthlyAccountAccount;
    this.monthlyAccountActionBar = monthlyAccountActionBar;
    this.monthlyAccountInstructions = monthlyAccountInstructions;
    this.monthlyAccountLoading = monthlyAccountLoading;
    this.monthlyAccountMessage = monthlyAccountMessage;
    this.monthlyAccountProfiles = monthlyAccountProfiles;
    this.monthlyAccountProfilesCount = monthlyAccountProfilesCount;
    this.monthlyAccountProfilesLayout = monthlyAccountProfilesLayout;
    this.monthlyAccountRequest = monthlyAccountRequest;
    this.monthlyAccountRequestLayout = monthlyAccountRequestLayout;
    this.monthlyAccountRootLayout = monthlyAccountRootLayout;
    this.monthlyAccountTitle = monthlyAccountTitle;
    this.startYourSearchButton = startYourSearchButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the caller must attach the returned root.
   */
  @NonNull
  public static MonthlyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static MonthlyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return this layout's root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.monthly_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyAccountFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the id of the missing view.
    int id;
    // Labeled block that gives every failed lookup one exit to the throw after it.
    missingId: {
      id = R.id.monthlyAccountAccount;
      AppCompatEditText monthlyAccountAccount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountAccount == null) {
        break missingId;
      }

      id = R.id.monthlyAccountActionBar;
      // Looked up as a plain View, because the nested binding handles the types of its own
      // children.
      View monthlyAccountActionBar = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountActionBar == null) {
        break missingId;
      }
      // Whatever DashboardActionBarBinding.bind throws is not caught here and leaves this method
      // as is; the missingId exit only reports ids of this layout.
      DashboardActionBarBinding binding_monthlyAccountActionBar = DashboardActionBarBinding.bind(monthlyAccountActionBar);

      id = R.id.monthlyAccountInstructions;
      TextView monthlyAccountInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountInstructions == null) {
        break missingId;
      }

      id = R.id.monthlyAccountLoading;
      ContentLoadingProgressBar monthlyAccountLoading = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountLoading == null) {
        break missingId;
      }

      id = R.id.monthlyAccountMessage;
      TextView monthlyAccountMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountMessage == null) {
        break missingId;
      }

      id = R.id.monthlyAccountProfiles;
      RecyclerView monthlyAccountProfiles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountProfiles == null) {
        break missingId;
      }

      id = R.id.monthlyAccountProfilesCount;
      TextView monthlyAccountProfilesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountProfilesCount == null) {
        break missingId;
      }

      id = R.id.monthlyAccountProfilesLayout;
      LinearLayout monthlyAccountProfilesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountProfilesLayout == null) {
        break missingId;
      }

      id = R.id.monthlyAccountRequest;
      AppCompatButton monthlyAccountRequest = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountRequest == null) {
        break missingId;
      }

      id = R.id.monthlyAccountRequestLayout;
      ScrollView monthlyAccountRequestLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountRequestLayout == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup, since findChildViewById never returns the root.
      // This cast runs before the last two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if title or startYourSearchButton is also missing.
      RelativeLayout monthlyAccountRootLayout = (RelativeLayout) rootView;

      id = R.id.monthlyAccountTitle;
      TextView monthlyAccountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyAccountTitle == null) {
        break missingId;
      }

      id = R.id.startYourSearchButton;
      AppCompatButton startYourSearchButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (startYourSearchButton == null) {
        break missingId;
      }

      // The root is passed both as rootView and as monthlyAccountRootLayout, so getRoot() ==
      // monthlyAccountRootLayout holds for every instance.
      return new MonthlyAccountFragmentBinding((RelativeLayout) rootView, monthlyAccountAccount,
          binding_monthlyAccountActionBar, monthlyAccountInstructions, monthlyAccountLoading,
          monthlyAccountMessage, monthlyAccountProfiles, monthlyAccountProfilesCount,
          monthlyAccountProfilesLayout, monthlyAccountRequest, monthlyAccountRequestLayout,
          monthlyAccountRootLayout, monthlyAccountTitle, startYourSearchButton);
    }
    // For example, if only startYourSearchButton is absent, every earlier lookup succeeds, id
    // still holds R.id.startYourSearchButton, and the message ends in id/startYourSearchButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
