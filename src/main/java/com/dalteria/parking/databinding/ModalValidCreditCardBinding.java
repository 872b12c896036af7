/*
 * Inflates or wraps the modal_valid_credit_card layout and exposes its text views as typed final
 * fields under a ConstraintLayout root. Both inflate overloads funnel into bind, which looks up
 * each id under the root and builds the instance only when all are present. Otherwise bind throws
 * a NullPointerException naming the first missing id.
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

/**
 * Built only by bind through the private constructor, so every instance refers to a complete set
 * of views.
 */
public final class ModalValidCreditCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView title;

  private ModalValidCreditCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull TextView okButton, @NonNull TextView subtext, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.okButton = okButton;
    this.subtext = subtext;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalValidCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the result is the layout root, then adds it to parent by
   * hand when asked; a true flag needs a non-null parent.
   */
  @NonNull
  public static ModalValidCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_valid_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalValidCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the missing one in id. Lookups stop
    // at the first failure, in the order message, okButton, subtext, title.
    missingId: {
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

      id = R.id.subtext;
      TextView subtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-id error.
      return new ModalValidCreditCardBinding((ConstraintLayout) rootView, message, okButton,
          subtext, title);
    }
    // For example, a layout lacking okButton but holding message yields a message ending in
    // id/okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
