/*
 * Binds the modal_confirmation_new layout with the same four fields and the same lookup order as
 * ModalConfirmationBinding, but it inflates a different layout resource. The root must be a
 * ConstraintLayout containing cancelButton, message, okButton and title. The inflate overloads
 * build the tree and hand it to bind, which returns a fully populated binding or throws at the
 * first missing view.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ModalConfirmationNewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView named as a button. Any click handling must be set by the caller on this reference.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  private ModalConfirmationNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView message, @NonNull TextView okButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.message = message;
    this.okButton = okButton;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalConfirmationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalConfirmationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false. Attaching is then manual and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_confirmation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalConfirmationNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, a layout lacking message breaks at the second
    // check with id equal to R.id.message, and okButton and title are left unsearched.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four children were found if control reaches here. A root of another type still makes
      // this cast throw ClassCastException.
      return new ModalConfirmationNewBinding((ConstraintLayout) rootView, cancelButton, message,
          okButton, title);
    }
    // Reports the missing view by resource name, derived from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
