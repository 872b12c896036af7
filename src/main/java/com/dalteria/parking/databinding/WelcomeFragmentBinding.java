/*
 * Gives typed access to the eighteen child views of the welcome_fragment layout and to its
 * ConstraintLayout root. The children are images, three RelativeLayouts named dot1 to dot3, two
 * Guidelines, text views, two LinearLayouts and a button. Both inflate overloads inflate the
 * layout unattached, add it to the parent only on request, and hand the layout root to bind. bind
 * fetches each child by ID and stops at the first one that is missing, reporting it by resource
 * name, so a binding that is returned has every field set.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class WelcomeFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final RelativeLayout dot1;

  @NonNull
  public final RelativeLayout dot2;

  @NonNull
  public final RelativeLayout dot3;

  @NonNull
  public final ImageView dotSmall;

  /**
   * Guidelines are looked up and cast like any other view, so the layout must give each one its ID
   * or bind throws.
   */
  @NonNull
  public final Guideline guidelineHorizontalBackgroundEnd;

  @NonNull
  public final Guideline guidelineHorizontalUp;

  @NonNull
  public final TextView helpUsTextView;

  @NonNull
  public final Button letsParkButton;

  @NonNull
  public final TextView locationAwareTextView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout subtitleLinearLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ImageView vertical;

  private WelcomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull LinearLayout buttonLinearLayout,
      @NonNull ImageView circle, @NonNull RelativeLayout dot1, @NonNull RelativeLayout dot2,
      @NonNull RelativeLayout dot3, @NonNull ImageView dotSmall,
      @NonNull Guideline guidelineHorizontalBackgroundEnd, @NonNull Guideline guidelineHorizontalUp,
      @NonNull TextView helpUsTextView, @NonNull Button letsParkButton,
      @NonNull TextView locationAwareTextView, @NonNull ImageView logo,
      @NonNull LinearLayout subtitleLinearLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull ImageView vertical) {
    this.rootView = rootView;
    this.background = background;
    this.buttonLinearLayout = buttonLinearLayout;
    this.circle = circle;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotSmall = dotSmall;
    this.guidelineHorizontalBackgroundEnd = guidelineHorizontalBackgroundEnd;
    this.guidelineHorizontalUp = guidelineHorizontalUp;
    this.helpUsTextView = helpUsTextView;
    this.letsParkButton = letsParkButton;
    this.locationAwareTextView = locationAwareTextView;
    this.logo = logo;
    this.subtitleLinearLayout = subtitleLinearLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.vertical = vertical;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container: the result is neither attached nor
    // given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent to build layout
    // params for the root while still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns eighteen sequential null checks into a single exit: the first null
    // breaks to the throw after the block while id still names that lookup. Lookups follow
    // alphabetical field order, so if both logo and text2 are missing, logo (the thirteenth
    // lookup) is reported and text2 is never searched.
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dot1;
      RelativeLayout dot1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      RelativeLayout dot2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      RelativeLayout dot3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dotSmall;
      ImageView dotSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dotSmall == null) {
        break missingId;
      }

      // The result is cast straight to Guideline, so a different widget with this ID would raise a
      // ClassCastException here rather than the missing-view error.
      id = R.id.guidelineHorizontalBackgroundEnd;
      Guideline guidelineHorizontalBackgroundEnd = (Guideline) ViewBindings.findChildViewById(
          rootView, id);
      if (guidelineHorizontalBackgroundEnd == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalUp;
      Guideline guidelineHorizontalUp = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalUp == null) {
        break missingId;
      }

      id = R.id.helpUsTextView;
      TextView helpUsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpUsTextView == null) {
        break missingId;
      }

      // letsParkButton is the only Button in this binding, and like every other field it must be
      // present.
      id = R.id.letsParkButton;
      Button letsParkButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (letsParkButton == null) {
        break missingId;
      }

      id = R.id.locationAwareTextView;
      TextView locationAwareTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationAwareTextView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subtitleLinearLayout;
      LinearLayout subtitleLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (subtitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.vertical;
      ImageView vertical = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout is reported only once
      // all eighteen children have been found.
      return new WelcomeFragmentBinding((ConstraintLayout) rootView, background, buttonLinearLayout,
          circle, dot1, dot2, dot3, dotSmall, guidelineHorizontalBackgroundEnd,
          guidelineHorizontalUp, helpUsTextView, letsParkButton, locationAwareTextView, logo,
          subtitleLinearLayout, text1, text2, text3, vertical);
    }
    // Builds the message from the resource entry name rather than the raw integer, so the error
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
