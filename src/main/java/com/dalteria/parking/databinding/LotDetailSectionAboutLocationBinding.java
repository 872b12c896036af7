/*
 * Binds the views of the lot_detail_section_about_location layout to typed fields. A caller either
 * inflates the layout, which hands the new root to bind, or calls bind on a root it already holds.
 * bind looks up each required child by id and throws if one is absent. The root must be a
 * ConstraintLayout, and aboutLocationLayout is that same root object rather than a separate child.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;
import com.dalteria.parking.presentation.common.MultiPageViewPager;

public final class LotDetailSectionAboutLocationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutLocationEmpty;

  @NonNull
  public final ConstraintLayout aboutLocationLayout;

  @NonNull
  public final TextView aboutLocationTitle;

  @NonNull
  public final MultiPageViewPager locationsViewPager;

  private LotDetailSectionAboutLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutLocationEmpty, @NonNull ConstraintLayout aboutLocationLayout,
      @NonNull TextView aboutLocationTitle, @NonNull MultiPageViewPager locationsViewPager) {
    this.rootView = rootView;
    this.aboutLocationEmpty = aboutLocationEmpty;
    this.aboutLocationLayout = aboutLocationLayout;
    this.aboutLocationTitle = aboutLocationTitle;
    this.locationsViewPager = locationsViewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotDetailSectionAboutLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container to take layout params from, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotDetailSectionAboutLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's layout params.
    // Attaching is done separately below so that bind always receives the inflated root itself. A
    // true attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.lot_detail_section_about_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotDetailSectionAboutLocationBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.aboutLocationEmpty;
      TextView aboutLocationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (aboutLocationEmpty == null) {
        break missingId;
      }

      // This field has no lookup: the root is cast and reused. A root of any other type throws
      // ClassCastException here, not the missing-id exception.
      ConstraintLayout aboutLocationLayout = (ConstraintLayout) rootView;

      id = R.id.aboutLocationTitle;
      TextView aboutLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutLocationTitle == null) {
        break missingId;
      }

      id = R.id.locationsViewPager;
      MultiPageViewPager locationsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (locationsViewPager == null) {
        break missingId;
      }

      return new LotDetailSectionAboutLocationBinding((ConstraintLayout) rootView,
          aboutLocationEmpty, aboutLocationLayout, aboutLocationTitle, locationsViewPager);
    }
    // id holds the last id tried, so the message names the first missing view. For example, if the
    // empty text is found but the title is not, the message names aboutLocationTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
