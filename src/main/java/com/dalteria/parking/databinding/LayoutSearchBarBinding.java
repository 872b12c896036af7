/*
 * Wraps an inflated search bar and holds references to the text entry and its background, the
 * search and clear icons, the daily and monthly labels, and a separator view. inflate loads the
 * search bar layout and passes it to bind, and bind can also be applied to a view that is already
 * inflated. Each child is resolved by id in a fixed order, and the first missing one aborts with
 * an exception that names it.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSearchBarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final TextView dailyLabel;

  @NonNull
  public final TextView monthlyLabel;

  @NonNull
  public final View searchCriteriaSeparator;

  /**
   * The one EditText, so it is the only child here that accepts typed input.
   */
  @NonNull
  public final EditText searchEntry;

  @NonNull
  public final View searchEntryBg;

  @NonNull
  public final ImageView searchIcon;

  private LayoutSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchButton, @NonNull TextView dailyLabel,
      @NonNull TextView monthlyLabel, @NonNull View searchCriteriaSeparator,
      @NonNull EditText searchEntry, @NonNull View searchEntryBg, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.dailyLabel = dailyLabel;
    this.monthlyLabel = monthlyLabel;
    this.searchCriteriaSeparator = searchCriteriaSeparator;
    this.searchEntry = searchEntry;
    this.searchEntryBg = searchEntryBg;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root comes back for bind; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      // With several ids missing, clearSearchButton is checked first and so would be the one
      // reported.
      id = R.id.clearSearchButton;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.dailyLabel;
      TextView dailyLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyLabel == null) {
        break missingId;
      }

      id = R.id.monthlyLabel;
      TextView monthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLabel == null) {
        break missingId;
      }

      id = R.id.searchCriteriaSeparator;
      View searchCriteriaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaSeparator == null) {
        break missingId;
      }

      id = R.id.searchEntry;
      EditText searchEntry = ViewBindings.findChildViewById(rootView, id);
      if (searchEntry == null) {
        break missingId;
      }

      id = R.id.searchEntryBg;
      View searchEntryBg = ViewBindings.findChildViewById(rootView, id);
      if (searchEntryBg == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new LayoutSearchBarBinding((ConstraintLayout) rootView, clearSearchButton, dailyLabel,
          monthlyLabel, searchCriteriaSeparator, searchEntry, searchEntryBg, searchIcon);
    }
    // Produces the package-qualified name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
