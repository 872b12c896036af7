/*
 * Wraps the marker_drive_up_selected layout, whose root is one ImageView and which has nothing
 * else to bind. Both inflate overloads create the view and pass it to bind, which checks it for
 * null and casts it.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalteria.parking.R;

public final class MarkerDriveUpSelectedBinding {
  @NonNull
  private final ImageView rootView;

  private MarkerDriveUpSelectedBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerDriveUpSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerDriveUpSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ImageView as the return value. A requested attach is done below with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.marker_drive_up_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerDriveUpSelectedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ImageView.
    return new MarkerDriveUpSelectedBinding((ImageView) rootView);
  }
}
