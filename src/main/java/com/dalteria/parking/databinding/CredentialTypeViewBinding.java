/*
 * Binds the credential-type item, a ConstraintLayout holding a title, description and icon, to
 * final fields. inflate creates the root detached and can add it to a parent, then bind looks up
 * the three children by id and throws a NullPointerException naming the first one missing.
 * printedOrMobilePassLayout is not searched for; it is the root itself under a second name.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class CredentialTypeViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, so a change made through it changes the view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout printedOrMobilePassLayout;

  @NonNull
  public final TextView title;

  private CredentialTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon,
      @NonNull ConstraintLayout printedOrMobilePassLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.printedOrMobilePassLayout = printedOrMobilePassLayout;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the new root; parent, if any, only
    // supplies LayoutParams, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.credential_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialTypeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root view itself is the pass layout.
      ConstraintLayout printedOrMobilePassLayout = (ConstraintLayout) rootView;

      // The cast above runs without a lookup or an id check, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CredentialTypeViewBinding((ConstraintLayout) rootView, description, icon,
          printedOrMobilePassLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
