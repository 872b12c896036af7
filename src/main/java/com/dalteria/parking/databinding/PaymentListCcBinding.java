/*
 * Binds the payment_list_cc layout, whose root is a SwipeRevealLayout, to typed fields for delete
 * and edit labels, a footer, an icon, a subtitle and a title. inflate passes the new root to bind,
 * which looks up six children in order and throws a NullPointerException naming the first missing
 * id. swipeRevealLayout is not looked up at all: bind casts the root itself, so that field and
 * getRoot return the same object.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentListCcBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  /**
   * Always the same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView title;

  private PaymentListCcBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView deleteLabel,
      @NonNull TextView editLabel, @NonNull View footer, @NonNull ImageView icon,
      @NonNull TextView subtitle, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteLabel = deleteLabel;
    this.editLabel = editLabel;
    this.footer = footer;
    this.icon = icon;
    this.subtitle = subtitle;
    this.swipeRevealLayout = swipeRevealLayout;
    this.title = title;
  }

  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListCcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_list_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListCcBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.deleteLabel;
      TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.editLabel;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This cast runs before the title lookup, so a root that is not a SwipeRevealLayout throws a
      // ClassCastException here even when title is also missing.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts yield the same reference.
      return new PaymentListCcBinding((SwipeRevealLayout) rootView, deleteLabel, editLabel, footer,
          icon, subtitle, swipeRevealLayout, title);
    }
    // Reached only through a break; for example, when the title lookup failed, the message ends in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
