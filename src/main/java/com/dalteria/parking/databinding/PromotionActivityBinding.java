/*
 * Binds the promotion_activity layout. inflate builds the tree, and bind looks up the close
 * button, the checkbox, the button, the title and the web view in that order. bind throws on the
 * first absent id and otherwise wraps the five views with the LinearLayout root. The returned
 * fields are non-null and belong to the tree that getRoot returns.
 */
package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dalteria.parking.R;

public final class PromotionActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CheckBox dontShowAgainCheckbox;

  @NonNull
  public final Button letsParkButton;

  @NonNull
  public final TextView titleTV;

  /**
   * bind only finds this WebView and applies no settings, client or URL, so the caller must load
   * content itself.
   */
  @NonNull
  public final WebView webView;

  private PromotionActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull CheckBox dontShowAgainCheckbox, @NonNull Button letsParkButton,
      @NonNull TextView titleTV, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dontShowAgainCheckbox = dontShowAgainCheckbox;
    this.letsParkButton = letsParkButton;
    this.titleTV = titleTV;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attaching is left to the next step so that root
    // stays the inflated LinearLayout. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.promotion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first id that comes back null is the one named in the exception. For example, a layout
    // lacking both titleTV and webView reports titleTV.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dontShowAgainCheckbox;
      CheckBox dontShowAgainCheckbox = ViewBindings.findChildViewById(rootView, R.id.dontShowAgainCheckbox);
      if (dontShowAgainCheckbox == null) {
        break missingId;
      }

      id = R.id.letsParkButton;
      Button letsParkButton = ViewBindings.findChildViewById(rootView, R.id.letsParkButton);
      if (letsParkButton == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new PromotionActivityBinding((LinearLayout) rootView, closeButton, dontShowAgainCheckbox,
          letsParkButton, titleTV, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
