/*
 * Wraps a layout whose root is itself a single TextView. There are no child lookups and no
 * missing-view path: bind only rejects null and casts the root.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalteria.parking.R;

public final class ReservationItemHeaderBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ReservationItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reservation_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationItemHeaderBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, the only failure message here is the parameter name, since no
    // resource id is involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so textView and the view returned by getRoot are the same object.
    // A root of any other type throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new ReservationItemHeaderBinding((TextView) rootView, textView);
  }
}
