/*
 * Binds the site_specials_fragment layout, whose root is a LinearLayout, to its one named child,
 * webView. The inflate methods inflate R.layout.site_specials_fragment and pass the root to bind,
 * which finds the WebView or throws NullPointerException naming the missing ID.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class SiteSpecialsFragmentBinding {
  private final LinearLayout rootView;

  public final WebView webView;

  private SiteSpecialsFragmentBinding(LinearLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SiteSpecialsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SiteSpecialsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root, not the parent, reaches bind. The parent is
    // used only to supply layout params.
    View root = inflater.inflate(R.layout.site_specials_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SiteSpecialsFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException, and only after webView has been found.
      return new SiteSpecialsFragmentBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
