/*
 * Inflates or wraps the subscriptions detail layout, whose root is a ConstraintLayout, and exposes
 * its required child views as non-null public fields. Both inflate overloads end in bind, which
 * checks the IDs in a fixed order. bind either builds the binding from all of the views or throws
 * naming the first absent one. The EditText, ListView and AppCompatTextView fields take their
 * types from the lookups in bind, so a layout that gives one of these IDs to a different widget
 * fails there with ClassCastException.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class ActivitySubscriptionsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so only a layout rooted
   * in that type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accessCode;

  @NonNull
  public final AppCompatTextView accessCodeButton;

  @NonNull
  public final TextView accessCodeTitle;

  @NonNull
  public final TextView accessCodeValidation;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView billingDatedisclosure;

  @NonNull
  public final EditText enterAccessCode;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final ConstraintLayout phoneAndAmenities;

  /**
   * Declared as ListView, and the lookup in bind assigns the view with this ID to ListView, so the
   * widget in the layout must be a ListView or a subclass of it.
   */
  @NonNull
  public final ListView quotesRecyclerView;

  @NonNull
  public final TextView quotesTitle;

  @NonNull
  public final ConstraintLayout subscriptionsContainerView;

  @NonNull
  public final TextView viewAmenities;

  /**
   * Called only from bind, after every lookup has succeeded. The argument order at the end of bind
   * must follow these parameters, because the compiler cannot tell apart swapped TextView or
   * ConstraintLayout arguments.
   */
  private ActivitySubscriptionsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accessCode, @NonNull AppCompatTextView accessCodeButton,
      @NonNull TextView accessCodeTitle, @NonNull TextView accessCodeValidation,
      @NonNull LinearLayout actionBar, @NonNull ImageView backButton,
      @NonNull TextView billingDatedisclosure, @NonNull EditText enterAccessCode,
      @NonNull TextView lotName, @NonNull ConstraintLayout phoneAndAmenities,
      @NonNull ListView quotesRecyclerView, @NonNull TextView quotesTitle,
      @NonNull ConstraintLayout subscriptionsContainerView, @NonNull TextView viewAmenities) {
    this.rootView = rootView;
    this.accessCode = accessCode;
    this.accessCodeButton = accessCodeButton;
    this.accessCodeTitle = accessCodeTitle;
    this.accessCodeValidation = accessCodeValidation;
    this.actionBar = actionBar;
    this.backButton = backButton;
    this.billingDatedisclosure = billingDatedisclosure;
    this.enterAccessCode = enterAccessCode;
    this.lotName = lotName;
    this.phoneAndAmenities = phoneAndAmenities;
    this.quotesRecyclerView = quotesRecyclerView;
    this.quotesTitle = quotesTitle;
    this.subscriptionsContainerView = subscriptionsContainerView;
    this.viewAmenities = viewAmenities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs.
    // Attaching, when requested, is done by hand on the next lines and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_subscriptions_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionsDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Every failed check breaks out of this block with id set to the absent view's ID. The success
    // path returns inside the block, so the lines after it form the error path only.
    missingId: {
      id = R.id.accessCode;
      ConstraintLayout accessCode = ViewBindings.findChildViewById(rootView, id);
      if (accessCode == null) {
        break missingId;
      }

      id = R.id.accessCodeButton;
      AppCompatTextView accessCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeButton == null) {
        break missingId;
      }

      id = R.id.accessCodeTitle;
      TextView accessCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeTitle == null) {
        break missingId;
      }

      id = R.id.accessCodeValidation;
      TextView accessCodeValidation = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeValidation == null) {
        break missingId;
      }

      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.billingDatedisclosure;
      TextView billingDatedisclosure = ViewBindings.findChildViewById(rootView, id);
      if (billingDatedisclosure == null) {
        break missingId;
      }

      // Example: if enterAccessCode is absent, checking stops at this step with id equal to
      // R.id.enterAccessCode, and the views after it, such as lotName, are never looked up.
      id = R.id.enterAccessCode;
      EditText enterAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (enterAccessCode == null) {
        break missingId;
      }

      id = R.id.lotName;
      TextView lotName = ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.phoneAndAmenities;
      ConstraintLayout phoneAndAmenities = ViewBindings.findChildViewById(rootView, id);
      if (phoneAndAmenities == null) {
        break missingId;
      }

      id = R.id.quotesRecyclerView;
      ListView quotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quotesRecyclerView == null) {
        break missingId;
      }

      id = R.id.quotesTitle;
      TextView quotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotesTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionsContainerView;
      ConstraintLayout subscriptionsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsContainerView == null) {
        break missingId;
      }

      id = R.id.viewAmenities;
      TextView viewAmenities = ViewBindings.findChildViewById(rootView, id);
      if (viewAmenities == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The ConstraintLayout cast is the only
      // check on the root's own type.
      return new ActivitySubscriptionsDetailBinding((ConstraintLayout) rootView, accessCode,
          accessCodeButton, accessCodeTitle, accessCodeValidation, actionBar, backButton,
          billingDatedisclosure, enterAccessCode, lotName, phoneAndAmenities, quotesRecyclerView,
          quotesTitle, subscriptionsContainerView, viewAmenities);
    }
    // Converts the ID to its resource name, for example one ending in id/quotesTitle, so the
    // exception message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
