/*
 * Binds the subscriptions_signin_dialog layout, keeping its ConstraintLayout root and a single
 * child, decoration, held only as a plain View; inflate builds the tree and bind throws a
 * NullPointerException naming the decoration id if that child is absent.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class SubscriptionsSigninDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the view with this id may be of any type without failing the lookup.
   */
  @NonNull
  public final View decoration;

  private SubscriptionsSigninDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View decoration) {
    this.rootView = rootView;
    this.decoration = decoration;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsSigninDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsSigninDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets only the layout params type; attaching happens below so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.subscriptions_signin_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsSigninDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.decoration;
      View decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and runs only once decoration
      // has been found.
      return new SubscriptionsSigninDialogBinding((ConstraintLayout) rootView, decoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
