/*
 * Binds the modal_permission_preference layout: a ConstraintLayout root containing an ImageView,
 * five TextViews and a nested ConstraintLayout named titleLayout. inflate creates the view tree
 * and passes it to bind. bind resolves the seven children by ID in a fixed order and builds the
 * instance only when all are found. All references are final and set once by the private
 * constructor.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ModalPermissionPreferenceBinding {
  /**
   * The outer root, separate from titleLayout; bind casts its argument to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView preferenceText;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  private ModalPermissionPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView message, @NonNull TextView okButton,
      @NonNull TextView preferenceText, @NonNull TextView subtext, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.message = message;
    this.okButton = okButton;
    this.preferenceText = preferenceText;
    this.subtext = subtext;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPermissionPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalPermissionPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent, which is what bind
    // needs. The parent only affects layout params.
    View root = inflater.inflate(R.layout.modal_permission_preference, parent, false);
    // Attaching calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalPermissionPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. On the first null the block breaks and id
    // names the missing view. Order: imageView, message, okButton, preferenceText, subtext, title,
    // titleLayout. If subtext is absent, the first four were found and title and titleLayout are
    // never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.preferenceText;
      TextView preferenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preferenceText == null) {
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

      id = R.id.titleLayout;
      // A view with this ID of another type throws ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ModalPermissionPreferenceBinding((ConstraintLayout) rootView, imageView, message,
          okButton, preferenceText, subtext, title, titleLayout);
    }
    // The recorded ID is turned into its resource name for the message, and a NullPointerException
    // is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
