/*
 * Holds typed references to the views of the resources bottom sheet layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. Bind
 * resolves each required child by id and either builds the immutable holder or throws, naming the
 * first id it could not find.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class ResourcesBottomSheetDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * Not found by a child lookup: bind stores the root itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView resourcesFeed;

  @NonNull
  public final TextView title;

  private ResourcesBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull LinearLayout feedContainer,
      @NonNull ContentLoadingProgressBar loadingProgressBar, @NonNull RecyclerView resourcesFeed,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.feedContainer = feedContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.resourcesFeed = resourcesFeed;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params taken from
    // parent, while the returned view stays the layout's own root rather than parent; attaching is
    // then done by hand. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.resources_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourcesBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id.
    // The checks therefore run in this order and the error names only the first absent view: with
    // cancelButton present and loadingProgressBar absent, the message names the loadingProgressBar
    // resource.
    missingId: {
      id = R.id.cancelButton;
      AppCompatTextView cancelButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even when every child exists.
      LinearLayout feedContainer = (LinearLayout) rootView;

      id = R.id.loadingProgressBar;
      ContentLoadingProgressBar loadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.resourcesFeed;
      RecyclerView resourcesFeed = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resourcesFeed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ResourcesBottomSheetDialogBinding((LinearLayout) rootView, cancelButton,
          feedContainer, loadingProgressBar, resourcesFeed, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
