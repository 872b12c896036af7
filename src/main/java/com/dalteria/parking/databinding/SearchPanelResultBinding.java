/*
 * Wraps a layout whose root is a single TextView, so bind has no children to look up and getRoot
 * is the only accessor. The inflate overloads inflate the layout and then call bind.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalteria.parking.R;

public final class SearchPanelResultBinding {
  @NonNull
  private final TextView rootView;

  private SearchPanelResultBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_panel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelResultBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root is the only case checked. A root that is not a TextView
    // instead fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchPanelResultBinding((TextView) rootView);
  }
}
