/*
 * Gives callers typed references to the views of the support_fragment layout so they need no
 * repeated lookups. Either inflate path builds the layout and hands its root to bind, which finds
 * the three rows and the action bar under it and passes them to the private constructor. bind
 * fails fast with a NullPointerException naming the first absent ID, so a returned instance has
 * every field set. The action-bar view is wrapped in its own DashboardActionBarBinding rather than
 * kept as a raw view.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class SupportFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout callSupportRelativeLayout;

  @NonNull
  public final RelativeLayout emailSupportRelativeLayout;

  @NonNull
  public final RelativeLayout faqRelativeLayout;

  @NonNull
  public final DashboardActionBarBinding zeroStateActionBar;

  private SupportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout callSupportRelativeLayout,
      @NonNull RelativeLayout emailSupportRelativeLayout,
      @NonNull RelativeLayout faqRelativeLayout,
      @NonNull DashboardActionBarBinding zeroStateActionBar) {
    this.rootView = rootView;
    this.callSupportRelativeLayout = callSupportRelativeLayout;
    this.emailSupportRelativeLayout = emailSupportRelativeLayout;
    this.faqRelativeLayout = faqRelativeLayout;
    this.zeroStateActionBar = zeroStateActionBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so attaching is done by the explicit step below; a non-null
    // parent still supplies layout parameters. If attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.callSupportRelativeLayout;
      RelativeLayout callSupportRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (callSupportRelativeLayout == null) {
        break missingId;
      }

      id = R.id.emailSupportRelativeLayout;
      RelativeLayout emailSupportRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportRelativeLayout == null) {
        break missingId;
      }

      id = R.id.faqRelativeLayout;
      RelativeLayout faqRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqRelativeLayout == null) {
        break missingId;
      }

      id = R.id.zeroStateActionBar;
      // Kept as a plain View so it can be passed to DashboardActionBarBinding.bind; the field
      // stores that result, not the view itself.
      View zeroStateActionBar = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateActionBar == null) {
        break missingId;
      }
      DashboardActionBarBinding binding_zeroStateActionBar = DashboardActionBarBinding.bind(zeroStateActionBar);

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new SupportFragmentBinding((RelativeLayout) rootView, callSupportRelativeLayout,
          emailSupportRelativeLayout, faqRelativeLayout, binding_zeroStateActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
