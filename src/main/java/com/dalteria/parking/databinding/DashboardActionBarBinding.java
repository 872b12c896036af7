/*
 * Gives typed access to the dashboard action bar: a Toolbar root holding an action label, a back
 * button, a hamburger icon and a title. inflate creates the layout, attaches it only when asked,
 * and passes the new root to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class DashboardActionBarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView hamburger;

  @NonNull
  public final TextView title;

  private DashboardActionBarBinding(@NonNull Toolbar rootView, @NonNull TextView action,
      @NonNull ImageView backButton, @NonNull ImageView hamburger, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.backButton = backButton;
    this.hamburger = hamburger;
    this.title = title;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the Toolbar gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static DashboardActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment is done by hand below, so the same
    // root is returned either way. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActionBarBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (action, backButton, hamburger, title) decides which ID the error names
    // when several are missing.
    missingId: {
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.hamburger;
      ImageView hamburger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hamburger == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a Toolbar or a subclass of it. Otherwise
      // bind throws ClassCastException.
      return new DashboardActionBarBinding((Toolbar) rootView, action, backButton, hamburger,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
