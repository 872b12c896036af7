/*
 * Lets a host activity drive the gate flow. setPinaConfig stores a config and immediately requests
 * the beacon list. The response is kept, passed to PinaJS to refresh the JS bundle, and used to
 * update the shared garage radius. pinaGateHandler then builds a GateDialog from the stored
 * config, that response and the last resumed intent, so calling it before the response arrives
 * passes null. The activity forwards its lifecycle, intent, permission and result calls here: NFC
 * foreground dispatch is switched on in onResume and off in onPause, and scans and results are
 * relayed to the current dialog.
 */
package co.valrevel.pinasdk.pina;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import co.valrevel.pinasdk.Beacon.PinaInitialiser;
import co.valrevel.pinasdk.GateDialog;
import co.valrevel.pinasdk.api.APIManager;
import co.valrevel.pinasdk.api.ValrevelAPIError;
import co.valrevel.pinasdk.api.ApiCallback;
import co.valrevel.pinasdk.api.models.ConfigModel;
import co.valrevel.pinasdk.api.models.GetBeaconListResponse;
import co.valrevel.pinasdk.api.models.JSVersionRequest;
import co.valrevel.pinasdk.api.models.PinaConfigModel;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

@Keep
public class PinaSdk {
    AppCompatActivity appCompatActivity;
    Context context;
    GateDialog gateDialog;
    /**
     * Raw body of the last beacon-list response. It is reset to null on each setPinaConfig until
     * the new request succeeds.
     */
    Object getBeaconListResponse = null;
    Intent intent;
    NfcAdapter mNfcAdapter;
    PinaConfig pinaConfig;
    /**
     * Tech, tag and NDEF discovery actions, routed to this activity while it is resumed.
     */
    IntentFilter[] nfcIntentFilter;

    public PinaSdk(Context context2, AppCompatActivity appCompatActivity2) {
        this.context = context2;
        this.appCompatActivity = appCompatActivity2;
        this.mNfcAdapter = NfcAdapter.getDefaultAdapter(context2);
        IntentFilter tag = new IntentFilter("android.nfc.action.TAG_DISCOVERED");
        this.nfcIntentFilter = new IntentFilter[]{new IntentFilter("android.nfc.action.TECH_DISCOVERED"), tag, new IntentFilter("android.nfc.action.NDEF_DISCOVERED")};
    }

    /**
     * Sends native version "11.0", type "Android" and the stored JS version, or "0.0" when none is
     * stored. pinaConfig and its config params must be non-null, or toString throws.
     */
    public void getHardwareConfig() {
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("MyPrefs", 0);
        JSVersionRequest jsVersionRequest = new JSVersionRequest();
        jsVersionRequest.setNative_version("11.0");
        if (sharedPreferences.contains("JS_version")) {
            jsVersionRequest.setVersion(sharedPreferences.getString("JS_version", "0.0"));
        } else {
            jsVersionRequest.setVersion("0.0");
        }
        jsVersionRequest.setType("Android");
        PinaConfigModel pinaConfigModel = new PinaConfigModel();
        pinaConfigModel.setPinaJSParams(jsVersionRequest);
        // Round-trips the JSONObject through its string form so Gson can map it onto ConfigModel.
        pinaConfigModel.setPinaConfigParams(new Gson().fromJson(this.pinaConfig.getPinaConfigParams().toString(), ConfigModel.class));
        APIManager.getInstance().getAPI().getBeaconList(pinaConfigModel, new ApiCallback() {
            @Override
            public void onError(Call req, ValrevelAPIError error) {
                // On error nothing is stored, so getBeaconListResponse stays null.
                Log.d("*****", "*****");
            }

            @Override
            public void onSuccess(Call req, Response response) {
                PinaSdk.this.getBeaconListResponse = response.body();
                // The body's type is not known here, so it is serialized back to JSON and parsed
                // as GetBeaconListResponse to read the JS settings and the radius.
                GetBeaconListResponse getBeaconListResponse2 = new Gson().fromJson(new Gson().toJson(response.body()), GetBeaconListResponse.class);
                new PinaJS(PinaSdk.this.context, getBeaconListResponse2.getJsSettings());
                if (getBeaconListResponse2.getGarageRadius() != null) {
                    // The radius goes both to the static field read by PinaLogger.getDistance and
                    // to preferences under "distance".
                    PinaInitialiser.distance = getBeaconListResponse2.getGarageRadius();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("distance", getBeaconListResponse2.getGarageRadius());
                    editor.apply();
                }
            }
        });
    }

    /**
     * NFC intents delivered during foreground dispatch arrive here and are dropped while no gate
     * dialog exists.
     */
    public void onNewIntent(Intent intent2) {
        if (this.gateDialog != null) {
            this.gateDialog.onNfcScan(intent2);
        }
    }

    /**
     * Uses the same adapter-present-and-enabled test as onResume.
     */
    public void onPause() {
        NfcAdapter nfcAdapter = this.mNfcAdapter;
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            this.mNfcAdapter.disableForegroundDispatch(this.appCompatActivity);
        }
    }

    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (this.gateDialog != null) {
            this.gateDialog.onRequestPermissionsResult(i, strArr, iArr);
        }
    }

    public void onResult(int i, int i2, Intent intent2) {
        if (this.gateDialog != null) {
            this.gateDialog.onResult(i, i2, intent2);
        }
    }

    /**
     * The intent is kept for pinaGateHandler and wrapped as the PendingIntent that NFC discovery
     * fires. FLAG_MUTABLE lets the system add tag extras to it.
     */
    public void onResume(Intent intent2) {
        this.intent = intent2;
        NfcAdapter nfcAdapter = this.mNfcAdapter;
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            PendingIntent pendingIntent = PendingIntent.getActivity(this.appCompatActivity, 0, intent2, PendingIntent.FLAG_MUTABLE);
            NfcAdapter nfcAdapter2 = this.mNfcAdapter;
            if (nfcAdapter2 != null) {
                nfcAdapter2.enableForegroundDispatch(this.appCompatActivity, pendingIntent, this.nfcIntentFilter, null);
            }
        }
    }

    /**
     * Builds a fresh dialog on every call and replaces the one that onNewIntent and the result
     * callbacks forward to. It uses the intent saved by the last onResume.
     */
    public void pinaGateHandler(PinaInterface PinaInterface) {
        this.gateDialog = new GateDialog(this.appCompatActivity, PinaInterface, this.pinaConfig, this.getBeaconListResponse, PinaInitialiser.getMy_web_view());
        this.gateDialog.setIntent(this.intent);
    }

    public void setPinaConfig(PinaConfig pinaConfig2) {
        // Clearing first means a dialog built before the new response arrives gets null rather
        // than data from the old config.
        this.getBeaconListResponse = null;
        this.pinaConfig = pinaConfig2;
        getHardwareConfig();
    }

    /**
     * Replaces the config without clearing the response or fetching again. Only dialogs built
     * afterwards receive it.
     */
    public void updatePinaConfig(PinaConfig pinaConfig2) {
        this.pinaConfig = pinaConfig2;
    }
}
