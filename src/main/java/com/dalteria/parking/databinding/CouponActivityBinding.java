/*
 * Binds the coupon screen, whose root is a ConstraintLayout, to one final field per child view:
 * text labels, layout containers, background and separator views and four Guidelines. Callers
 * either inflate it, which creates a detached root and can add it to a parent, or call bind on an
 * existing root. bind looks up every child by id in name order and either passes them all to the
 * private constructor or throws a NullPointerException naming the first absent id. The constructor
 * is private and reached only after every check, so no public field of a built binding is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only view references; it keeps neither the inflater nor the parent.
 */
public final class CouponActivityBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; if the layout's top element is
   * another class, binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView barCodeImageView;

  @NonNull
  public final LinearLayout barCodeLayout;

  @NonNull
  public final LinearLayout couponAddedLayout;

  @NonNull
  public final TextView couponCodeTextView;

  @NonNull
  public final TextView couponDetailsTextView;

  @NonNull
  public final View couponDetailsTitleBackgroundView;

  @NonNull
  public final TextView couponRatesTitle;

  @NonNull
  public final LinearLayout driveUpCouponRates;

  @NonNull
  public final Guideline endMarginGuideline;

  @NonNull
  public final Guideline endSecondaryMarginGuideline;

  @NonNull
  public final TextView entranceTextView;

  @NonNull
  public final TextView entranceTitleTextView;

  @NonNull
  public final TextView getDirectionsLabel;

  @NonNull
  public final TextView howToUseTextView;

  @NonNull
  public final View howToUseTitleBackgroundView;

  @NonNull
  public final View myCouponTitleBackgroundView;

  @NonNull
  public final TextView ratesIncludeTaxesTextView;

  @NonNull
  public final RelativeLayout redeemCouponButton;

  @NonNull
  public final TextView removeCouponButton;

  @NonNull
  public final TextView scanQRCodeTextView;

  @NonNull
  public final TextView spaceSubjectTextView;

  @NonNull
  public final Guideline startMarginGuideline;

  @NonNull
  public final Guideline startSecondaryMarginGuideline;

  @NonNull
  public final RelativeLayout step1Layout;

  @NonNull
  public final RelativeLayout step2Layout;

  @NonNull
  public final View titleBelowSeparator;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView toUseCouponTextView;

  private CouponActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull TextView addressTextView,
      @NonNull ImageView barCodeImageView, @NonNull LinearLayout barCodeLayout,
      @NonNull LinearLayout couponAddedLayout, @NonNull TextView couponCodeTextView,
      @NonNull TextView couponDetailsTextView, @NonNull View couponDetailsTitleBackgroundView,
      @NonNull TextView couponRatesTitle, @NonNull LinearLayout driveUpCouponRates,
      @NonNull Guideline endMarginGuideline, @NonNull Guideline endSecondaryMarginGuideline,
      @NonNull TextView entranceTextView, @NonNull TextView entranceTitleTextView,
      @NonNull TextView getDirectionsLabel, @NonNull TextView howToUseTextView,
      @NonNull View howToUseTitleBackgroundView, @NonNull View myCouponTitleBackgroundView,
      @NonNull TextView ratesIncludeTaxesTextView, @NonNull RelativeLayout redeemCouponButton,
      @NonNull TextView removeCouponButton, @NonNull TextView scanQRCodeTextView,
      @NonNull TextView spaceSubjectTextView, @NonNull Guideline startMarginGuideline,
      @NonNull Guideline startSecondaryMarginGuideline, @NonNull RelativeLayout step1Layout,
      @NonNull RelativeLayout step2Layout, @NonNull View titleBelowSeparator,
      @NonNull RelativeLayout titleLayout, @NonNull View titleSeparator,
      @NonNull TextView toUseCouponTextView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.addressTextView = addressTextView;
    this.barCodeImageView = barCodeImageView;
    this.barCodeLayout = barCodeLayout;
    this.couponAddedLayout = couponAddedLayout;
    this.couponCodeTextView = couponCodeTextView;
    this.couponDetailsTextView = couponDetailsTextView;
    this.couponDetailsTitleBackgroundView = couponDetailsTitleBackgroundView;
    this.couponRatesTitle = couponRatesTitle;
    this.driveUpCouponRates = driveUpCouponRates;
    this.endMarginGuideline = endMarginGuideline;
    this.endSecondaryMarginGuideline = endSecondaryMarginGuideline;
    this.entranceTextView = entranceTextView;
    this.entranceTitleTextView = entranceTitleTextView;
    this.getDirectionsLabel = getDirectionsLabel;
    this.howToUseTextView = howToUseTextView;
    this.howToUseTitleBackgroundView = howToUseTitleBackgroundView;
    this.myCouponTitleBackgroundView = myCouponTitleBackgroundView;
    this.ratesIncludeTaxesTextView = ratesIncludeTaxesTextView;
    this.redeemCouponButton = redeemCouponButton;
    this.removeCouponButton = removeCouponButton;
    this.scanQRCodeTextView = scanQRCodeTextView;
    this.spaceSubjectTextView = spaceSubjectTextView;
    this.startMarginGuideline = startMarginGuideline;
    this.startSecondaryMarginGuideline = startSecondaryMarginGuideline;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.titleBelowSeparator = titleBelowSeparator;
    this.titleLayout = titleLayout;
    this.titleSeparator = titleSeparator;
    this.toUseCouponTextView = toUseCouponTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, which after inflate is the inflated root, not the
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without a parent to build its
    // LayoutParams from and the caller must place it on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies LayoutParams for the
    // root, and the inflater then returns the new root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.coupon_activity, parent, false);
    // Attaching is done by hand after inflating; a true flag with a null parent throws
    // NullPointerException at addView, so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the new root's subtree, so it finds the same views whether or not the
    // root was added to parent.
    return bind(root);
  }

  @NonNull
  public static CouponActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup and passed to it, so at a break it still names the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in field-name order; with several views absent, the error names only the first
      // of them in this order.
      id = R.id.actionLayout;
      // The id is read from the variable, so a reordered or added lookup must set id before
      // calling findChildViewById or the message would name the wrong view.
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.barCodeImageView;
      ImageView barCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barCodeImageView == null) {
        break missingId;
      }

      id = R.id.barCodeLayout;
      LinearLayout barCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barCodeLayout == null) {
        break missingId;
      }

      id = R.id.couponAddedLayout;
      LinearLayout couponAddedLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponAddedLayout == null) {
        break missingId;
      }

      id = R.id.couponCodeTextView;
      TextView couponCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTextView == null) {
        break missingId;
      }

      id = R.id.couponDetailsTextView;
      TextView couponDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsTextView == null) {
        break missingId;
      }

      id = R.id.couponDetailsTitleBackgroundView;
      // Typed as plain View, so a view of any class with this id satisfies the lookup; typed
      // lookups such as the TextViews also need the found view to be of that class, or the
      // assignment throws ClassCastException.
      View couponDetailsTitleBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsTitleBackgroundView == null) {
        break missingId;
      }

      id = R.id.couponRatesTitle;
      TextView couponRatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponRatesTitle == null) {
        break missingId;
      }

      id = R.id.driveUpCouponRates;
      LinearLayout driveUpCouponRates = ViewBindings.findChildViewById(rootView, id);
      if (driveUpCouponRates == null) {
        break missingId;
      }

      // Guidelines are ConstraintLayout helpers, yet they are looked up and required like any
      // other child, so removing one from the layout makes bind throw.
      id = R.id.endMarginGuideline;
      Guideline endMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endMarginGuideline == null) {
        break missingId;
      }

      id = R.id.endSecondaryMarginGuideline;
      Guideline endSecondaryMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endSecondaryMarginGuideline == null) {
        break missingId;
      }

      id = R.id.entranceTextView;
      TextView entranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (entranceTextView == null) {
        break missingId;
      }

      id = R.id.entranceTitleTextView;
      TextView entranceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (entranceTitleTextView == null) {
        break missingId;
      }

      id = R.id.getDirectionsLabel;
      TextView getDirectionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsLabel == null) {
        break missingId;
      }

      id = R.id.howToUseTextView;
      TextView howToUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (howToUseTextView == null) {
        break missingId;
      }

      id = R.id.howToUseTitleBackgroundView;
      View howToUseTitleBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (howToUseTitleBackgroundView == null) {
        break missingId;
      }

      id = R.id.myCouponTitleBackgroundView;
      View myCouponTitleBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (myCouponTitleBackgroundView == null) {
        break missingId;
      }

      id = R.id.ratesIncludeTaxesTextView;
      TextView ratesIncludeTaxesTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratesIncludeTaxesTextView == null) {
        break missingId;
      }

      id = R.id.redeemCouponButton;
      // Declared as a RelativeLayout, so the view carrying this id must be a RelativeLayout or a
      // subclass of it.
      RelativeLayout redeemCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemCouponButton == null) {
        break missingId;
      }

      id = R.id.removeCouponButton;
      TextView removeCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCouponButton == null) {
        break missingId;
      }

      id = R.id.scanQRCodeTextView;
      TextView scanQRCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanQRCodeTextView == null) {
        break missingId;
      }

      id = R.id.spaceSubjectTextView;
      TextView spaceSubjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (spaceSubjectTextView == null) {
        break missingId;
      }

      // The start guidelines are required in the same way as the end ones above; a missing one
      // stops bind at this point.
      id = R.id.startMarginGuideline;
      Guideline startMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startMarginGuideline == null) {
        break missingId;
      }

      id = R.id.startSecondaryMarginGuideline;
      Guideline startSecondaryMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startSecondaryMarginGuideline == null) {
        break missingId;
      }

      id = R.id.step1Layout;
      RelativeLayout step1Layout = ViewBindings.findChildViewById(rootView, id);
      if (step1Layout == null) {
        break missingId;
      }

      id = R.id.step2Layout;
      RelativeLayout step2Layout = ViewBindings.findChildViewById(rootView, id);
      if (step2Layout == null) {
        break missingId;
      }

      id = R.id.titleBelowSeparator;
      View titleBelowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleBelowSeparator == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      // Last lookup; passing it means every child field has a non-null value.
      id = R.id.toUseCouponTextView;
      TextView toUseCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (toUseCouponTextView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported as
      // missing even when the root is not a ConstraintLayout.
      return new CouponActivityBinding((ConstraintLayout) rootView, actionLayout, addressTextView,
          barCodeImageView, barCodeLayout, couponAddedLayout, couponCodeTextView,
          couponDetailsTextView, couponDetailsTitleBackgroundView, couponRatesTitle,
          driveUpCouponRates, endMarginGuideline, endSecondaryMarginGuideline, entranceTextView,
          entranceTitleTextView, getDirectionsLabel, howToUseTextView, howToUseTitleBackgroundView,
          myCouponTitleBackgroundView, ratesIncludeTaxesTextView, redeemCouponButton,
          removeCouponButton, scanQRCodeTextView, spaceSubjectTextView, startMarginGuideline,
          startSecondaryMarginGuideline, step1Layout, step2Layout, titleBelowSeparator, titleLayout,
          titleSeparator, toUseCouponTextView);
    }
    // Worked example: if step1Layout exists but step2Layout does not, the break leaves id equal to
    // R.id.step2Layout, getResourceName gives its full package:id/step2Layout name, and the thrown
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never test the result; the failure surfaces
    // wherever bind or inflate is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
