/*
 * Binds the modal_error layout: a ConstraintLayout root holding TextViews for button, debug,
 * message and title. inflate creates the view tree and hands it to bind. bind resolves each child
 * by ID and only then calls the private constructor. It can also be used directly on a view
 * already inflated from this layout.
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

public final class ModalErrorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView debug;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ModalErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull TextView debug, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.debug = debug;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means bind is always handed the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.modal_error, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalErrorBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block exits with id set to that view's ID, so the error names
    // exactly the missing view. If debug is absent, button has already been found, id holds
    // R.id.debug, and message and title are never looked up.
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.debug;
      TextView debug = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind was given a view other than a ConstraintLayout.
      return new ModalErrorBinding((ConstraintLayout) rootView, button, debug, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
