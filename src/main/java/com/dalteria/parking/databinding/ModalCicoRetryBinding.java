/*
 * Binds the modal_cico_retry layout: a ConstraintLayout root with a title, a message and a single
 * Button. bind resolves the three children by id in the order button, message, title, and throws
 * naming the first one that is absent. inflate only builds the view tree and feeds it to bind.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ModalCicoRetryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Button here, unlike the TextView buttons of the other modal bindings, so the view in the
   * layout must be a Button or subclass for the cast to pass.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ModalCicoRetryBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCicoRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCicoRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself comes back. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.modal_cico_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCicoRetryBinding bind(@NonNull View rootView) {
    int id;
    // A break here leaves id at the failed lookup. For example, a layout with button but no
    // message stops at the second check and never searches for title.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      return new ModalCicoRetryBinding((ConstraintLayout) rootView, button, message, title);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
