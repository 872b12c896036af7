package co.valrevel.pinasdk.Beacon;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Keep;

import co.valrevel.pinasdk.pina.PinaConfig;

/**
 * Set up once by the host application: picks the vendor endpoint for the environment (the system
 * property "pina.api.url" overrides it), restores the downloaded web app paths and the garage radius
 * saved by PinaJS and PinaSdk in "MyPrefs", and creates the WebViews the gate dialogs host.
 */
@Keep
public class PinaInitialiser {
    public static String BASE_URL = "";
    public static String BASE_URL_VALIDATION = "";
    public static String VALREVEL_API_ENDPOINT = "";
    public static Integer distance;
    static WebView my_web_view;
    static WebView web_view_validation;

    public PinaInitialiser(Context context, PinaConfig.Environment2 environment) {
        SharedPreferences sp = context.getSharedPreferences("MyPrefs", 0);
        BASE_URL = sp.getString("WebView", "");
        BASE_URL_VALIDATION = sp.getString("WebViewVal", "");
        if (sp.contains("distance")) {
            distance = sp.getInt("distance", 0);
        }
        VALREVEL_API_ENDPOINT = System.getProperty("pina.api.url", environment == PinaConfig.Environment2.Prod
                ? "https://api.vendor.example/" : environment == PinaConfig.Environment2.Uat
                ? "https://api-uat.vendor.example/" : "https://api-dev.vendor.example/");
        my_web_view = newWebView(context);
        web_view_validation = newWebView(context);
    }

    private static WebView newWebView(Context context) {
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        return webView;
    }

    public static WebView getMy_web_view() {
        return my_web_view;
    }

    public static WebView getWeb_view_validation() {
        return web_view_validation;
    }
}
