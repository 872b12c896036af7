/*
 * Gives typed access to the zone layout: two address text views and an image inside a
 * ConstraintLayout root. inflate creates the layout unattached, adds it to the parent only on
 * request, and passes the root to bind. bind finds the three children by ID and throws, naming the
 * first that is missing.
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

public final class ZoneBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final ImageView imageView2;

  private ZoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address1,
      @NonNull TextView address2, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.imageView2 = imageView2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that the layout root, not parent, is returned and bound; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only imageView2 is absent, both address lookups succeed, id becomes
    // R.id.imageView2, and the break leads to an error naming that resource.
    missingId: {
      id = R.id.address1;
      TextView address1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast on rootView happens only after all three children have been
      // found.
      return new ZoneBinding((ConstraintLayout) rootView, address1, address2, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
