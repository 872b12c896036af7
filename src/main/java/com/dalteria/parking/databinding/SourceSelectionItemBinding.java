package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.wallet.button.PayButton;
import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds a view for each view with an ID in the source_selection_item layout.
 */
public final class SourceSelectionItemBinding {
  /*
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  /**
   * A Google Pay PayButton. bind requires it in the layout like every other view here.
   */
  public final PayButton googlePayButton;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView text;

  /**
   * Typed as plain View, so any view type with this ID satisfies bind.
   */
  public final View topLine;

  private SourceSelectionItemBinding(
      ConstraintLayout rootView,
      PayButton googlePayButton,
      ImageView leftIcon,
      ImageView rightIcon,
      TextView text,
      View topLine) {
    this.rootView = rootView;
    this.googlePayButton = googlePayButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.text = text;
    this.topLine = topLine;
  }

  /**
   * The root view of the layout.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SourceSelectionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param parent ViewGroup parent of the inflated layout's root.
   * @param attachToParent true to have the inflated layout automatically
   * added to the {@code parent}, false otherwise.
   */
  public static SourceSelectionItemBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps the return value the root and gives it layout params for parent.
    // parent must be non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.source_selection_item, parent, false);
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
  public static SourceSelectionItemBinding bind(View view) {
    // Lookups run googlePayButton, leftIcon, rightIcon, text, topLine. idCursor tracks the current
    // one, so only the first missing ID is named in the exception.
    int idCursor;
    idCursor = R.id.googlePayButton;

    PayButton googlePayButton = ViewBindings.findChildViewById(view, R.id.googlePayButton);

    if (googlePayButton == null) {
      String idName = view.getResources().getResourceName(idCursor);
      throw new NullPointerException("Missing required view with ID: " + idName);
    }

    idCursor = R.id.leftIcon;

    ImageView leftIcon = ViewBindings.findChildViewById(view, R.id.leftIcon);

    if (leftIcon == null) {
      String idName = view.getResources().getResourceName(idCursor);
      throw new NullPointerException("Missing required view with ID: " + idName);
    }

    idCursor = R.id.rightIcon;

    ImageView rightIcon = ViewBindings.findChildViewById(view, R.id.rightIcon);

    if (rightIcon == null) {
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

    // All five children were found by this point. The cast throws ClassCastException if the root
    // is not a ConstraintLayout.
    return new SourceSelectionItemBinding((ConstraintLayout) view, googlePayButton, leftIcon,
        rightIcon, text, topLine);
  }
}
