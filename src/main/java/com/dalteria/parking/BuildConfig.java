package com.dalteria.parking;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalteria.parking";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 684;
  public static final String VERSION_NAME = "3.62.0";
  public static final String AHOST = "api.service.example";
  public static final String API_BASE_URL = System.getProperty("dalteria.api.url", "https://api.service.example/");
  public static final String AUTH_API_BASE_URL = System.getProperty("dalteria.auth.url", "https://frictionlessapi.service.example/Prod/");
  public static final String CANADIAN_HEARTLAND_PUBLIC_KEY = "YOUR_CA_HEARTLAND_PUBLIC_KEY";
  public static final String DEEP_LINK_HOST = "service.example";
  public static final String FEDERATED_REDIRECT_URL = "https://service.example/federated-sign-in";
  public static final String FEDERATED_SIGN_IN_UP_BASE_URL = "https://frictionlessauth.service.example/oauth2/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://service.example/federated-sign-in";
  public static final String GOOGLE_PAY_LOCATION_ID = "YOUR_LOCATION_ID";
  public static final String GOOGLE_PAY_MERCHANT_CODE = "YOUR_MERCHANT_CODE";
  public static final String ONDEMAND_DEEPLINK_PATH = "od";
  public static final String ONDEMAND_DEEPLINK_PATH_OD2 = "od2";
  public static final String ONDEMAND_DEEPLINK_PATH_PASSPORT = "on-demand2";
  public static final String ONDEMAND_DEEPLINK_HOST = System.getProperty("dalteria.deeplink.host", "deeplink.example");
  public static final String PASSPORT_API_CHECKOUT = "https://api-v1.us-east-1.staging.checkout.example";
  public static final String PASSPORT_FRICTIONLESS = "https://frictionlessapi-qa.service.example";
  public static final String PREFERRED_CARD_FEEDBACK_URL = "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform?usp=sf_link";
  public static final String SUBSCRIPTIONS_API_URL = System.getProperty("dalteria.subscriptions.url", "https://subscriptions.service.example/product/");
  public static final String PRODUCTS_API_URL = System.getProperty("dalteria.products.url", "https://products.example/product/");
  public static final String WRAPPER_API_URL = System.getProperty("dalteria.wrapper.url", "https://api.wrapper.example/");
  public static final String US_HEARTLAND_PUBLIC_KEY = "YOUR_US_HEARTLAND_PUBLIC_KEY";
  public static final Boolean isProd = true;
}
