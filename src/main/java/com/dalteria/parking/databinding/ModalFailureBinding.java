/*
 * Binds the modal_failure layout: a ConstraintLayout root with a LinearLayout contentView and
 * TextViews for button, message and title. inflate builds the tree and passes it to bind. bind
 * looks up every child by ID and throws if any is absent, so a returned instance always has all
 * four children set.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ModalFailureBinding {
  /**
   * Cast from the view passed to bind; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ModalFailureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull LinearLayout contentView, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.contentView = contentView;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), so the returned view is the layout root. The parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.modal_failure, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalFailureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it identifies the view that was not
    // found. Order is button, contentView, message, title, and the first miss ends the search.
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentView;
      // A view with this ID that is not a LinearLayout causes a ClassCastException here, not the
      // missing-view error.
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      return new ModalFailureBinding((ConstraintLayout) rootView, button, contentView, message,
          title);
    }
    // Converts the ID to its resource name for the message and throws NullPointerException instead
    // of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
