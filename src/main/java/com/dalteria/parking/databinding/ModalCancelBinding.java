/*
 * Binds the modal_cancel layout: a ConstraintLayout root with a title, a message, a LinearLayout
 * content area and two TextViews named as buttons. The view is inflated unattached and added to
 * the parent only on request. bind then finds each child by id or throws naming the first missing
 * one. The resulting fields are fixed for the life of the binding.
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

public final class ModalCancelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both button fields are TextViews. Their labels and click handling come from the layout or the
   * caller, not from this class.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView button2;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ModalCancelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull TextView button2, @NonNull LinearLayout contentView, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.contentView = contentView;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ConstraintLayout as the return value. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.modal_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCancelBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in a fixed order, and the first null ends the search. So a layout missing both
    // button2 and title reports only button2.
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.contentView;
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

      // The lookups say nothing about the root's type, so a non-ConstraintLayout root throws
      // ClassCastException here even after every child was found.
      return new ModalCancelBinding((ConstraintLayout) rootView, button, button2, contentView,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
