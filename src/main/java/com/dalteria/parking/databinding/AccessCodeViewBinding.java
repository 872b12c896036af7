/*
 * Wraps the access_code_view layout so callers reach its single EditText through a typed field
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which checks that the required child exists and then builds the holder. bind can also be called
 * directly on a tree that was inflated elsewhere.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class AccessCodeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText accessCodeEditText;

  private AccessCodeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText accessCodeEditText) {
    this.rootView = rootView;
    this.accessCodeEditText = accessCodeEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.access_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessCodeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accessCodeEditText;
      EditText accessCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeEditText == null) {
        break missingId;
      }

      return new AccessCodeViewBinding((RelativeLayout) rootView, accessCodeEditText);
    }
    // Reached only through the break above, and reports the resource name of the missing ID rather
    // than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
