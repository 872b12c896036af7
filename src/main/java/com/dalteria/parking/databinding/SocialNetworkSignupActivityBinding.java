package com.dalteria.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalteria.parking.R;

/**
 * Holds a view for each view with an ID in the social_network_signup_activity layout.
 */
public final class SocialNetworkSignupActivityBinding {
  /*
   * The root view of the layout.
   */
  private final WebView rootView;

  public final WebView webView;

  private SocialNetworkSignupActivityBinding(
      WebView rootView,
      WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  /**
   * The root view of the layout.
   */
  public WebView getRoot() {
    return rootView;
  }

  public static SocialNetworkSignupActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param parent ViewGroup parent of the inflated layout's root.
   * @param attachToParent true to have the inflated layout automatically
   * added to the {@code parent}, false otherwise.
   */
  public static SocialNetworkSignupActivityBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.social_network_signup_activity, parent, false);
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
   * @throws NullPointerException if view is null
   */
  public static SocialNetworkSignupActivityBinding bind(View view) {
    // No child lookups happen, so this explicit check is the only guard against a null root.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root is itself the WebView, so rootView and webView end up as the same
    // instance. Any other root type throws ClassCastException.
    WebView webView = (WebView) view;
    return new SocialNetworkSignupActivityBinding(webView, webView);
  }
}
