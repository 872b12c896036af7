/*
 * Binds the dashboard screen, whose root is a DrawerLayout holding a FrameLayout content panel.
 * inflate builds the layout, attaches it only on request, and passes the root to bind. bind makes
 * one lookup, for contentPanel. The drawerLayout field is the root itself, cast rather than
 * searched for.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class DashboardActivityBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final DrawerLayout drawerLayout;

  private DashboardActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentPanel, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.drawerLayout = drawerLayout;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached unless attachToParent is true. In that case parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dashboard_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentPanel;
      FrameLayout contentPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      // No lookup and no missing-ID check apply here. A root that is not a DrawerLayout fails this
      // cast with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // rootView and drawerLayout hold the same object, so getRoot() and the drawerLayout field
      // refer to one view.
      return new DashboardActivityBinding((DrawerLayout) rootView, contentPanel, drawerLayout);
    }
    // Only a missing contentPanel reaches this line, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
