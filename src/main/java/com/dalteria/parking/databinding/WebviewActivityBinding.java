/*
 * Gives typed access to the webview_activity layout: a LinearLayout root with a back button, a
 * title RelativeLayout, a title TextView and a WebView beneath it. Both inflate overloads inflate
 * the layout without attaching it, add the result to the parent only on request, and then pass the
 * layout's own root to bind. bind looks up the four children and fails on the first one that is
 * missing.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalteria.parking.R;

import androidx.viewbinding.ViewBindings;

public final class WebviewActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webViewTitle;

  private WebviewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout title, @NonNull WebView webView, @NonNull TextView webViewTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
    this.webView = webView;
    this.webViewTitle = webViewTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent, which is the
    // view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, so parent must be non-null in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewTitle;
      TextView webViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webViewTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all four lookups succeed; a view of another
      // type passed to bind fails here with a ClassCastException.
      return new WebviewActivityBinding((LinearLayout) rootView, backButton, title, webView,
          webViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
