package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds a view for each view with an ID in the source_selection_add layout.
 */
public final class SourceSelectionAddBinding {
  /*
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  public final ImageView leftIcon;

  public final TextView text;

  /**
   * Typed as plain View, so any view type with this ID satisfies bind.
   */
  public final View topLine;

  private SourceSelectionAddBinding(
      ConstraintLayout rootView,
      ImageView leftIcon,
      TextView text,
      View topLine) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.text = text;
    this.topLine = topLine;
  }

  /**
   * The root view of the layout.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SourceSelectionAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param parent ViewGroup parent of the inflated layout's root.
   * @param attachToParent true to have the inflated layout automatically
   * added to the {@code parent}, false otherwise.
   */
  public static SourceSelectionAddBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps the return value the root and gives it layout params for parent.
    // parent must be non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.source_selection_add, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an inflated view to this class.
   *
   * @param view The rootView of an inflated XML layout.
   *
   * @throws NullPointerException if a required view is missing.
   */
  public static SourceSelectionAddBinding bind(View view) {
    // Holds the ID of the current lookup so the thrown message can name it. Lookups run leftIcon,
    // text, topLine, and only the first missing one is reported.
    int idCursor;
    idCursor = R.id.leftIcon;

    ImageView leftIcon = ViewBindings.findChildViewById(view, R.id.leftIcon);

    if (leftIcon == null) {
      String idName = view.getResources().getResourceName(idCursor);
      throw new NullPointerException("Missing required view with ID: " + idName);
    }

    idCursor = R.id.text;

    TextView text = ViewBindings.findChildViewById(view, R.id.text);

    if (text == null) {
      String idName = view.getResources().getResourceName(idCursor);
      throw new NullPointerException("Missing required view with ID: " + idName);
    }

    idCursor = R.id.topLine;

    View topLine = ViewBindings.findChildViewById(view, R.id.topLine);

    if (topLine == null) {
      String idName = view.getResources().getResourceName(idCursor);
      throw new NullPointerException("Missing required view with ID: " + idName);
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new SourceSelectionAddBinding((ConstraintLayout) view, leftIcon, text, topLine);
  }
}
