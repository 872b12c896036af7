/*
 * Holds the LinearLayout root of the password_requirements layout and its four criteria TextViews.
 * inflate builds the tree and passes the root to bind. bind looks up the four ids in declaration
 * order and throws a NullPointerException naming the first one it cannot find. Otherwise every
 * public field is non-null and fixed for the life of the object.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class PasswordRequirementsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lengthCriteria;

  @NonNull
  public final TextView oneLowerCaseCriteria;

  @NonNull
  public final TextView oneNumberCriteria;

  @NonNull
  public final TextView oneUpperCaseCriteria;

  /**
   * Called only by bind, after each view has been found.
   */
  private PasswordRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lengthCriteria, @NonNull TextView oneLowerCaseCriteria,
      @NonNull TextView oneNumberCriteria, @NonNull TextView oneUpperCaseCriteria) {
    this.rootView = rootView;
    this.lengthCriteria = lengthCriteria;
    this.oneLowerCaseCriteria = oneLowerCaseCriteria;
    this.oneNumberCriteria = oneNumberCriteria;
    this.oneUpperCaseCriteria = oneUpperCaseCriteria;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the new root itself; when attachToParent is set, the
    // root is added explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.password_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordRequirementsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Assigning id right before each lookup lets the code after the block report the failing view
    // without tracking it separately.
    missingId: {
      id = R.id.lengthCriteria;
      TextView lengthCriteria = ViewBindings.findChildViewById(rootView, id);
      if (lengthCriteria == null) {
        break missingId;
      }

      id = R.id.oneLowerCaseCriteria;
      TextView oneLowerCaseCriteria = ViewBindings.findChildViewById(rootView, id);
      if (oneLowerCaseCriteria == null) {
        break missingId;
      }

      id = R.id.oneNumberCriteria;
      TextView oneNumberCriteria = ViewBindings.findChildViewById(rootView, id);
      if (oneNumberCriteria == null) {
        break missingId;
      }

      id = R.id.oneUpperCaseCriteria;
      TextView oneUpperCaseCriteria = ViewBindings.findChildViewById(rootView, id);
      if (oneUpperCaseCriteria == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, which is
      // checked only after all four children are present.
      return new PasswordRequirementsBinding((LinearLayout) rootView, lengthCriteria,
          oneLowerCaseCriteria, oneNumberCriteria, oneUpperCaseCriteria);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
