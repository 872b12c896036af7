/*
 * Shows the on-demand parking web app in a WebView and connects it to the host app. onCreate reads
 * the zcode, booking id, JWT and result callback from the PinaConfigOD singleton, so PinaOD must
 * fill it before this activity starts. The page calls back through the object registered as
 * "Android": success and failure results go to the PinaInterfaceOD callback and close the screen,
 * info results only go to the callback, and a picker request opens HoursOfOperationFragment. The
 * chosen duration comes back through onDurationSelected and, like the JWT after each load, is
 * posted into the page by evaluating a window.jsWrappers call with a Gson-built JSON message.
 */
package co.valrevel.pinasdk.od;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import co.valrevel.pinasdk.Beacon.PinaInitialiser;

import com.dalteria.parking.R;
import com.google.gson.Gson;

@Keep
public class ODActivity extends AppCompatActivity implements PickerInterface {

    WebView webView;
    /**
     * Static field, set in each onCreate from PinaConfigOD and used by every bridge method that
     * reports a result.
     */
    public static PinaInterfaceOD pinaInterfaceOD;
    String zcode, jwt, bookingID;
    /**
     * Set by the last picker request; onDurationSelected reads it to choose between sending an
     * extension and sending a first exit time.
     */
    boolean extend = false;
    ProgressDialog progressDialog;

    @Keep
    public class JavaScriptInterface {
        Context context;
        public JavaScriptInterface(Context c){
            context = c;
        }
        /**
         * Expects JSON such as {"extend":true,"maxParkingTime":{...}}, whose keys match the fields
         * of JSPickerProperties.
         */
        @JavascriptInterface
        public void J2N_openNativeTimePicker(String jsPickerPropertiesString){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Gson js = new Gson();
                    JSPickerProperties jsPickerProperties = js.fromJson(jsPickerPropertiesString,JSPickerProperties.class);
                    launchPicker(jsPickerProperties);
                }
            });
        }

        @JavascriptInterface
        public void J2N_onDemandSuccess(String reason){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pinaInterfaceOD.onSuccess(reason);
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void J2N_onDemandFailure(String reason){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pinaInterfaceOD.onFailure(reason);
                    finish();
                }
            });
        }

        /**
         * Unlike the other result methods, this one leaves the screen open.
         */
        @JavascriptInterface
        public void J2N_onDemandInfo(String reason){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pinaInterfaceOD.onInfo(reason);
                }
            });
        }

        /**
         * Closes the screen without calling the host callback.
         */
        @JavascriptInterface
        public void J2N_onDemandCloseWebApp(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void J2N_onDemandExtendSuccess(String reason){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pinaInterfaceOD.onSuccess(reason);
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void J2N_onDemandExtendFailure(String reason){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pinaInterfaceOD.onFailure(reason);
                    finish();
                }
            });
        }

    }

    /**
     * The extend flag is stored even when a picker is already showing. The tag lookup stops a
     * repeated request from stacking a second picker over the first.
     */
    private void launchPicker(JSPickerProperties pickerProperties) {
        extend = pickerProperties.extend;
        DialogFragment pickerFragment = HoursOfOperationFragment.newInstance(pickerProperties.getMaxParkingTime());
        if(getSupportFragmentManager().findFragmentByTag("hours-operation-dialog") == null) {
            pickerFragment.show(getSupportFragmentManager(), "hours-operation-dialog");
        }
    }


    /**
     * True only for an https URL whose host is exactly one of the three web app hosts; any other
     * host, or the http scheme, returns false, and then onPageFinished posts no JWT.
     */
    private static boolean isWebAppUrl(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "https".equals(uri.getScheme()) && ("od.webapp.example".equals(host)
                || "uat-od.webapp.example".equals(host) || "dev-od.webapp.example".equals(host));
    }

    // Picks the web app environment matching the configured API endpoint
    private void setupURL() {
        // A non-empty booking id opens the extension flow with a bid parameter. Otherwise the page
        // opens by zcode, which is the case launchODHandler produces by setting the booking id to
        // an empty string.
        if (bookingID!=null && !bookingID.equals(""))
        {
            // The production host is checked before UAT, and an endpoint that matches neither
            // falls through to the dev web app.
            if (PinaInitialiser.VALREVEL_API_ENDPOINT.contains("api.vendor.example"))
                webView.loadUrl("https://od.webapp.example/?bid="+bookingID);
                else if (PinaInitialiser.VALREVEL_API_ENDPOINT.contains("api-uat.vendor.example"))
                webView.loadUrl("https://uat-od.webapp.example/?bid="+bookingID);
                else
                webView.loadUrl("https://dev-od.webapp.example/?bid="+bookingID);
        }
        else
        {
            if (PinaInitialiser.VALREVEL_API_ENDPOINT.contains("api.vendor.example"))
                webView.loadUrl("https://od.webapp.example/?zcode="+zcode);
                else if (PinaInitialiser.VALREVEL_API_ENDPOINT.contains("api-uat.vendor.example"))
                webView.loadUrl("https://uat-od.webapp.example/?zcode="+zcode);
                else
                webView.loadUrl("https://dev-od.webapp.example/?zcode="+zcode);
        }

    }

    private void setupWebView() {
        // JavaScript must be on for both the bridge and the evaluateJavascript calls to work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setGeolocationEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true);
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setAppCacheEnabled(false);
        // With caching off and the cache cleared, each launch loads the web app from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);
        // This runs in setupWebView before setupURL loads the page, because an added interface
        // only appears in pages loaded after it is added.
        webView.addJavascriptInterface(new ODActivity.JavaScriptInterface(this), "Android");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_od);
        PinaConfigOD pinaConfigOD = PinaConfigOD.getInstance();
        zcode = pinaConfigOD.getZcode();
        bookingID = pinaConfigOD.getBookingID();
        jwt = pinaConfigOD.getJwt();
        pinaInterfaceOD = pinaConfigOD.getPinaInterfaceOD();
        // ProgressDialog.show already displays the dialog. onPageStarted shows it again for every
        // later navigation, and onPageFinished hides it.
        progressDialog = ProgressDialog.show(ODActivity.this, "", "Loading...", true);
        progressDialog.setProgressStyle(R.style.ProgressDialogStyle);
        webView = findViewById(R.id.odWebView);
        setupWebView();
        setupURL();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
                // The JWT is posted after every finished load of the web app, and only when it is non-empty.
                if (jwt!=null && !jwt.equals("") && isWebAppUrl(url))
                {
                    N2JSelectedDuration n2JSelectedDuration = new N2JSelectedDuration();
                    n2JSelectedDuration.setType("POST_USER_DETAILS");
                    Payload payload = new Payload();
                    payload.setJwtToken(jwt);
                    n2JSelectedDuration.setPayload(payload);
                    // Gson writes Payload's two long fields as 0 next to jwtToken, so the page
                    // gets a type of POST_USER_DETAILS and a payload with zero exit times. The
                    // JSON goes in as an object literal argument, not as a quoted string.
                    webView.evaluateJavascript("window.jsWrappers.N2J_postUserDetails(" + new Gson().toJson(n2JSelectedDuration) + ")", null);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });
    }

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The duration is in seconds. With extend set, 5400 goes out as POST_EXTEND_EXIT_TIME with
     * extendExitTimeInSec 5400 and exitTimeInSec 0; without it, it goes out as POST_EXIT_TIME with
     * those two fields the other way round.
     */
    @Override
    public void onDurationSelected(long duration) {
        Log.d("Picker", duration+"");
        N2JSelectedDuration n2JSelectedDuration = new N2JSelectedDuration();
        Payload payload = new Payload();
        if (extend)
        {
            n2JSelectedDuration.setType("POST_EXTEND_EXIT_TIME");
            payload.setExtendExitTimeInSec(duration);
            n2JSelectedDuration.setPayload(payload);
            webView.evaluateJavascript("window.jsWrappers.N2J_postExtendExitTime(" + new Gson().toJson(n2JSelectedDuration) + ")", null);
        }
        else
        {
            n2JSelectedDuration.setType("POST_EXIT_TIME");
            payload.setExitTimeInSec(duration);
            n2JSelectedDuration.setPayload(payload);
            webView.evaluateJavascript("window.jsWrappers.N2J_postExitTime(" + new Gson().toJson(n2JSelectedDuration) + ")", null);
        }
    }

    @Override
    public void onCancel() {

    }
}
