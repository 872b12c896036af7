/*
 * Exposes the five named children of the my_location_activity layout and its ConstraintLayout root
 * as final fields. inflate creates the view tree and hands it to bind, which looks up each ID in
 * field order. bind returns a populated instance, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class MyLocationActivityBinding {
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, while title below is a RelativeLayout. They are distinct views found under
   * different IDs.
   */
  public final LinearLayout myLocationTitle;

  public final TextView nextButton;

  public final RelativeLayout nextButtonRelativeLayout;

  public final RelativeLayout title;

  public final View titleSeparator;

  private MyLocationActivityBinding(ConstraintLayout rootView,
      LinearLayout myLocationTitle, TextView nextButton,
      RelativeLayout nextButtonRelativeLayout, RelativeLayout title,
      View titleSeparator) {
    this.rootView = rootView;
    this.myLocationTitle = myLocationTitle;
    this.nextButton = nextButton;
    this.nextButtonRelativeLayout = nextButtonRelativeLayout;
    this.title = title;
    this.titleSeparator = titleSeparator;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MyLocationActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyLocationActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams at this point. Attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyLocationActivityBinding bind(View rootView) {
    int id;
    // Any lookup returning null breaks here with id left at that ID, so the later lookups never
    // run.
    missingId: {
      id = R.id.myLocationTitle;
      LinearLayout myLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (myLocationTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonRelativeLayout;
      RelativeLayout nextButtonRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonRelativeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed. A root of another class throws
      // ClassCastException even though every child was found.
      return new MyLocationActivityBinding((ConstraintLayout) rootView, myLocationTitle, nextButton,
          nextButtonRelativeLayout, title, titleSeparator);
    }
    // Example: if myLocationTitle and nextButton exist but nextButtonRelativeLayout does not, id
    // is R.id.nextButtonRelativeLayout. The message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
