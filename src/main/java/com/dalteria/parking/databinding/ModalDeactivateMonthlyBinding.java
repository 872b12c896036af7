/*
 * Holds typed references to the root ConstraintLayout and the six TextViews of the
 * modal_deactivate_monthly layout. You can call inflate, which builds the view tree and passes it
 * to bind, or call bind on a view already inflated from this layout. bind finds every child by ID
 * before it calls the private constructor, so an instance exists only when all six views were
 * found. All fields are final and set once.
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

public final class ModalDeactivateMonthlyBinding {
  /**
   * Private and reached through getRoot. It is cast from the View given to bind, so that view must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmation;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesButton;

  private ModalDeactivateMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmation, @NonNull TextView message, @NonNull TextView noButton,
      @NonNull TextView subMessage, @NonNull TextView title, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.confirmation = confirmation;
    this.message = message;
    this.noButton = noButton;
    this.subMessage = subMessage;
    this.title = title;
    this.yesButton = yesButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDeactivateMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalDeactivateMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params. Attaching
    // is done by addView below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.modal_deactivate_monthly, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalDeactivateMonthlyBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup. When a lookup returns null and breaks out, id still names
    // the missing view. Lookups run from confirmation to yesButton and stop at the first gap.
    missingId: {
      id = R.id.confirmation;
      TextView confirmation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.subMessage;
      TextView subMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesButton;
      TextView yesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new ModalDeactivateMonthlyBinding((ConstraintLayout) rootView, confirmation, message,
          noButton, subMessage, title, yesButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. A
    // missing view is reported by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
