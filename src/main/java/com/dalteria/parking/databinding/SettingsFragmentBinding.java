/*
 * Holds typed references to the views of the settings_fragment layout so callers can reach them
 * without repeated lookups. The inflate methods build the view tree from that layout and pass it
 * to bind. bind looks up each required child by ID and wraps the nested action bar in its own
 * DashboardActionBarBinding. It constructs the instance only after every lookup succeeds, so a
 * returned binding has every field set, and a missing child ends binding with an exception naming
 * its ID.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance stays tied to the one view tree it was built from.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout when it builds the instance, so the layout's
   * root element must be of that type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout alprLayout;

  @NonNull
  public final RelativeLayout ccpaLayout;

  @NonNull
  public final RelativeLayout chevyBoldLayout;

  @NonNull
  public final RelativeLayout couponExpirationDateLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout inAppAlertsLayoutTitle;

  @NonNull
  public final View inAppAlertsLayoutTitleSeparator;

  @NonNull
  public final LinearLayout linearTopSection;

  @NonNull
  public final RelativeLayout parkingExpirationWarningLayout;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout pushNotificationsLayout;

  @NonNull
  public final View pushNotificationsSeparator;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * A nested binding rather than a plain view: it is built from the child with ID
   * settingsActionBar and gives typed access to the views inside that part of the layout.
   */
  @NonNull
  public final DashboardActionBarBinding settingsActionBar;

  @NonNull
  public final ConstraintLayout settingsListLayout;

  @NonNull
  public final RelativeLayout textAndGoWarningLayout;

  /**
   * Private so instances come only from bind, after each argument has been checked against null.
   */
  private SettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout alprLayout, @NonNull RelativeLayout ccpaLayout,
      @NonNull RelativeLayout chevyBoldLayout, @NonNull RelativeLayout couponExpirationDateLayout,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull LinearLayout inAppAlertsLayoutTitle,
      @NonNull View inAppAlertsLayoutTitleSeparator, @NonNull LinearLayout linearTopSection,
      @NonNull RelativeLayout parkingExpirationWarningLayout,
      @NonNull RelativeLayout privacyPolicyLayout, @NonNull LinearLayout pushNotificationsLayout,
      @NonNull View pushNotificationsSeparator, @NonNull ScrollView scrollView2,
      @NonNull DashboardActionBarBinding settingsActionBar,
      @NonNull ConstraintLayout settingsListLayout,
      @NonNull RelativeLayout textAndGoWarningLayout) {
    this.rootView = rootView;
    this.alprLayout = alprLayout;
    this.ccpaLayout = ccpaLayout;
    this.chevyBoldLayout = chevyBoldLayout;
    this.couponExpirationDateLayout = couponExpirationDateLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.inAppAlertsLayoutTitle = inAppAlertsLayoutTitle;
    this.inAppAlertsLayoutTitleSeparator = inAppAlertsLayoutTitleSeparator;
    this.linearTopSection = linearTopSection;
    this.parkingExpirationWarningLayout = parkingExpirationWarningLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.pushNotificationsLayout = pushNotificationsLayout;
    this.pushNotificationsSeparator = pushNotificationsSeparator;
    this.scrollView2 = scrollView2;
    this.settingsActionBar = settingsActionBar;
    this.settingsListLayout = settingsListLayout;
    this.textAndGoWarningLayout = textAndGoWarningLayout;
  }

  /**
   * Returns the exact view passed to bind, typed as ConstraintLayout to match the cast done there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but never lets it attach, so parent can still supply layout
   * params for the root while the inflater returns the root itself.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    // Attaching by hand keeps the result bound to the inflated root rather than to the parent;
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, searched beneath rootView. Example:
   * if img_3 is absent, id still holds R.id.img_3 when the block is left, so the exception names
   * that resource and the later IDs are never looked up.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is assigned before each lookup so that after a break it still holds the ID whose lookup
    // failed.
    missingId: {
      id = R.id.alprLayout;
      RelativeLayout alprLayout = ViewBindings.findChildViewById(rootView, id);
      if (alprLayout == null) {
        break missingId;
      }

      id = R.id.ccpaLayout;
      RelativeLayout ccpaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccpaLayout == null) {
        break missingId;
      }

      id = R.id.chevyBoldLayout;
      RelativeLayout chevyBoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (chevyBoldLayout == null) {
        break missingId;
      }

      id = R.id.couponExpirationDateLayout;
      RelativeLayout couponExpirationDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponExpirationDateLayout == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.inAppAlertsLayoutTitle;
      LinearLayout inAppAlertsLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (inAppAlertsLayoutTitle == null) {
        break missingId;
      }

      id = R.id.inAppAlertsLayoutTitleSeparator;
      View inAppAlertsLayoutTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (inAppAlertsLayoutTitleSeparator == null) {
        break missingId;
      }

      id = R.id.linear_top_section;
      LinearLayout linearTopSection = ViewBindings.findChildViewById(rootView, id);
      if (linearTopSection == null) {
        break missingId;
      }

      id = R.id.parkingExpirationWarningLayout;
      RelativeLayout parkingExpirationWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingExpirationWarningLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      RelativeLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.pushNotificationsLayout;
      LinearLayout pushNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.pushNotificationsSeparator;
      View pushNotificationsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsSeparator == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.settingsActionBar;
      View settingsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsActionBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view that
      // exists.
      DashboardActionBarBinding binding_settingsActionBar = DashboardActionBarBinding.bind(settingsActionBar);

      id = R.id.settingsListLayout;
      ConstraintLayout settingsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsListLayout == null) {
        break missingId;
      }

      id = R.id.textAndGoWarningLayout;
      RelativeLayout textAndGoWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAndGoWarningLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order must match the constructor's
      // parameters, since many share a type and a swap would still compile.
      return new SettingsFragmentBinding((ConstraintLayout) rootView, alprLayout, ccpaLayout,
          chevyBoldLayout, couponExpirationDateLayout, img1, img2, img3, img4,
          inAppAlertsLayoutTitle, inAppAlertsLayoutTitleSeparator, linearTopSection,
          parkingExpirationWarningLayout, privacyPolicyLayout, pushNotificationsLayout,
          pushNotificationsSeparator, scrollView2, binding_settingsActionBar, settingsListLayout,
          textAndGoWarningLayout);
    }
    // Turns the numeric ID into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
