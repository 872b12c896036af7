/*
 * Binds the action bar variant that shows an image where the other one shows a text title: a
 * Toolbar root with a hamburger icon and a title image. inflate builds the layout, attaches it
 * only when asked, and hands the root to bind. bind resolves both children and fails with the
 * missing ID's name.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class DashboardActionBarImageBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView hamburger;

  @NonNull
  public final ImageView titleImage;

  private DashboardActionBarImageBinding(@NonNull Toolbar rootView, @NonNull ImageView hamburger,
      @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.hamburger = hamburger;
    this.titleImage = titleImage;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardActionBarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActionBarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater use parent's layout params
    // without attaching. addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_action_bar_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActionBarImageBinding bind(@NonNull View rootView) {
    int id;
    // titleImage is checked only after hamburger is found. If both are missing, the error names
    // R.id.hamburger.
    missingId: {
      id = R.id.hamburger;
      ImageView hamburger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hamburger == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The cast to Toolbar fails with ClassCastException if the inflated root is some other view
      // type.
      return new DashboardActionBarImageBinding((Toolbar) rootView, hamburger, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
