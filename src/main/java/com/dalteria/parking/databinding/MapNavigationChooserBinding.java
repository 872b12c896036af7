/*
 * Gives typed access to the views of the map_navigation_chooser layout: two LinearLayout rows,
 * navigateGoogleMaps and navigateWaze, each with its own icon and label, plus a standalone
 * textView. inflate creates the tree and passes it to bind. bind looks up all seven children in
 * order and builds the binding only if each one exists, otherwise throwing with the first missing
 * ID.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class MapNavigationChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The rows, icons and labels are all looked up from the root, so where they sit in the layout's
   * nesting does not matter.
   */
  @NonNull
  public final LinearLayout navigateGoogleMaps;

  @NonNull
  public final ImageView navigateGoogleMapsIcon;

  @NonNull
  public final TextView navigateGoogleMapsLabel;

  @NonNull
  public final LinearLayout navigateWaze;

  @NonNull
  public final ImageView navigateWazeIcon;

  @NonNull
  public final TextView navigateWazeLabel;

  @NonNull
  public final TextView textView;

  private MapNavigationChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout navigateGoogleMaps, @NonNull ImageView navigateGoogleMapsIcon,
      @NonNull TextView navigateGoogleMapsLabel, @NonNull LinearLayout navigateWaze,
      @NonNull ImageView navigateWazeIcon, @NonNull TextView navigateWazeLabel,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.navigateGoogleMaps = navigateGoogleMaps;
    this.navigateGoogleMapsIcon = navigateGoogleMapsIcon;
    this.navigateGoogleMapsLabel = navigateGoogleMapsLabel;
    this.navigateWaze = navigateWaze;
    this.navigateWazeIcon = navigateWazeIcon;
    this.navigateWazeLabel = navigateWazeLabel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNavigationChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNavigationChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only supplies layout params for the root,
    // and attaching is done in the next step.
    View root = inflater.inflate(R.layout.map_navigation_chooser, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNavigationChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, which skips the constructor and goes
    // to the throw below.
    missingId: {
      id = R.id.navigateGoogleMaps;
      LinearLayout navigateGoogleMaps = ViewBindings.findChildViewById(rootView, id);
      if (navigateGoogleMaps == null) {
        break missingId;
      }

      id = R.id.navigateGoogleMapsIcon;
      // If the view under this ID is not an ImageView, this assignment throws ClassCastException
      // rather than reporting a missing view.
      ImageView navigateGoogleMapsIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigateGoogleMapsIcon == null) {
        break missingId;
      }

      id = R.id.navigateGoogleMapsLabel;
      TextView navigateGoogleMapsLabel = ViewBindings.findChildViewById(rootView, id);
      if (navigateGoogleMapsLabel == null) {
        break missingId;
      }

      id = R.id.navigateWaze;
      LinearLayout navigateWaze = ViewBindings.findChildViewById(rootView, id);
      if (navigateWaze == null) {
        break missingId;
      }

      id = R.id.navigateWazeIcon;
      ImageView navigateWazeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigateWazeIcon == null) {
        break missingId;
      }

      id = R.id.navigateWazeLabel;
      TextView navigateWazeLabel = ViewBindings.findChildViewById(rootView, id);
      if (navigateWazeLabel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // after all seven lookups have passed.
      return new MapNavigationChooserBinding((ConstraintLayout) rootView, navigateGoogleMaps,
          navigateGoogleMapsIcon, navigateGoogleMapsLabel, navigateWaze, navigateWazeIcon,
          navigateWazeLabel, textView);
    }
    // id holds the ID of the lookup that broke out. For example, if navigateWaze is missing, the
    // message names navigateWaze, and its icon, its label and textView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
