/*
 * Binds the modal_file_success layout: a ConstraintLayout root with a LinearLayout contentView and
 * TextViews closeButton, message, title and viewButton. inflate creates the views and delegates to
 * bind. bind resolves the five children by ID in a fixed order. If all are present it builds the
 * instance; otherwise it throws naming the first missing one. Fields are final, set once in the
 * private constructor.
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

public final class ModalFileSuccessBinding {
  /**
   * Must be a ConstraintLayout; bind casts the given view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewButton;

  private ModalFileSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull LinearLayout contentView, @NonNull TextView message,
      @NonNull TextView title, @NonNull TextView viewButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.message = message;
    this.title = title;
    this.viewButton = viewButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalFileSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalFileSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root itself. The optional parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.modal_file_success, parent, false);
    // Needs a non-null parent when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalFileSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break leaves id pointing at the missing view.
    // With five lookups, a missing title means closeButton, contentView and message were found and
    // viewButton is never searched for.
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      // contentView is the only child cast to LinearLayout; a different view type under this ID
      // throws ClassCastException.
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

      id = R.id.viewButton;
      TextView viewButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      return new ModalFileSuccessBinding((ConstraintLayout) rootView, closeButton, contentView,
          message, title, viewButton);
    }
    // The resource name of the recorded ID goes into the NullPointerException message. No binding
    // is returned when any view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
