/*
 * Binds the purchase_activity layout to a LinearLayout root holding a back button, a lot name text
 * and a web view. inflate builds the tree, and bind finds the three children in that order,
 * throwing a NullPointerException that names the first missing id.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class PurchaseActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView lotName;

  /**
   * Only located here; loading content and configuring the WebView are left to the caller.
   */
  @NonNull
  public final WebView webView;

  private PurchaseActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView lotName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.lotName = lotName;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the layout's own LinearLayout,
    // which bind and its cast need. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.purchase_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lotName;
      TextView lotName = ViewBindings.findChildViewById(rootView, R.id.lotName);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, and it runs only after all
      // three lookups succeed.
      return new PurchaseActivityBinding((LinearLayout) rootView, backButton, lotName, webView);
    }
    // id still holds the failed lookup here. For a tree that lacks lotName, the message ends with
    // the resource name for id/lotName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
