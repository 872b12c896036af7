/*
 * Hosts a web page inside an alert dialog and acts as its native side. The page calls methods on
 * the bridge object registered as "Android", and native events reach the page through calls to
 * global N2J_ JavaScript functions, each given one JSON-quoted string. The constructor sets things
 * up in a fixed order: it picks the page to load, queues the configuration and init data for when
 * the page finishes loading, binds beacon ranging, shows the dialog and requests location updates.
 * Beacon sightings, location fixes, MQTT loop values, QR scans and NFC tags are each posted to the
 * WebView's thread before being handed to the page. A success, failure or info report from the
 * page dismisses the dialog, and so does a two-minute timeout; the dismiss listener then stops
 * every source and finishes the activity.
 */
package co.valrevel.pinasdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Keep;

import co.valrevel.pinasdk.Beacon.PinaInitialiser;
import co.valrevel.pinasdk.Utils.Utils;
import co.valrevel.pinasdk.api.models.LatLong;
import co.valrevel.pinasdk.api.models.LoopDetails;
import co.valrevel.pinasdk.api.models.LoopValue;
import co.valrevel.pinasdk.pina.PinaConfig;
import co.valrevel.pinasdk.pina.PinaInterface;

import com.dalteria.parking.R;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.service.RunningAverageRssiFilter;
import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements BeaconConsumer so the beacon manager can bind to it, and LocationListener so it
 * receives the location updates it requests from its host activity.
 */
@Keep
public class GateDialog extends Activity implements BeaconConsumer, LocationListener {


    private final String TAG = "*********";
    /**
     * Null until the page calls J2N_startLoopScan; each later call disconnects and replaces it,
     * and dismissing the dialog releases it.
     */
    MqttAndroidClient mqttAndroidClient;
    private BeaconManager beaconManager;
    /**
     * Set only by J2N_postOnSuccess and read by the dialog's dismiss listener.
     */
    boolean gateOpened = false;
    WebView my_web_view;
    /**
     * Host activity given to the constructor; every dialog, layout inflater, permission check and
     * system service here goes through it.
     */
    Activity appCompatActivity;
    /**
     * Dialog holding the WebView; assigned by showEstimateDialog and dismissed by the page's
     * result callbacks or by the timeout.
     */
    AlertDialog exitDialog;
    PinaInterface gateListener;
    View exitLayout;
    CountDownTimer countDownTimer;
    /**
     * Stays null when location permission was missing, which is why dismissal checks it before
     * removing updates.
     */
    protected LocationManager locationManager;
    Location currentLocation;
    /**
     * Camera for the current QR scan; each scan replaces it, and the scan dialog's dismissal
     * releases it.
     */
    CameraSource cameraSource;

    /**
     * Leaves every field null; only the five-argument constructor sets up the page, beacons,
     * dialog and location.
     */
    public GateDialog() {
    }

    /**
     * config and initData are serialized with Gson each time a page load finishes, not here.
     * my_web_view must have no parent view yet, because showEstimateDialog adds it to the dialog
     * layout.
     */
    public GateDialog(Activity appCompatActivity, PinaInterface gateListener, PinaConfig config,Object initData, WebView my_web_view) {
        this.gateListener = gateListener;
        this.appCompatActivity = appCompatActivity;
        this.my_web_view = my_web_view;
        // Registered before any URL is loaded, because an added interface is visible only to pages
        // loaded after the call; the page reaches it as window.Android.
        my_web_view.addJavascriptInterface(new JavaScriptInterface(appCompatActivity), "Android");
        if(PinaInitialiser.BASE_URL != null && !PinaInitialiser.BASE_URL.equals("") && fileExists()){
            this.my_web_view.loadUrl(PinaInitialiser.BASE_URL);
        } else if(PinaInitialiser.VALREVEL_API_ENDPOINT.contains("boxapi.vendor.example")){
            this.my_web_view.loadUrl("file:///android_asset/index.html");
        }
        // Runs before beacon setup; onRequestPermissionsResult repeats it after request code 10003
        // is granted.
        Utils.checkBluetooth(appCompatActivity);
        this.my_web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // Both scripts run in one posted task, so N2J_launch always precedes N2J_init.
                // They run again on every page finish, including reloads and navigations.
                GateDialog.this.my_web_view.post(new Runnable() {
                    @Override
                    public void run() {
                        // JSONObject.quote turns Gson output such as {"a":1} into the JavaScript
                        // string literal "{\"a\":1}", so the page receives text that it must parse
                        // itself.
                        GateDialog.this.my_web_view.evaluateJavascript("N2J_launch(" + JSONObject.quote(new Gson().toJson(config)) + ");", null);
                        GateDialog.this.my_web_view.evaluateJavascript("N2J_init(" + JSONObject.quote(new Gson().toJson(initData)) + ");", null);

                    }
                });
            }

        });
        beaconManager = BeaconManager.getInstanceForApplication(appCompatActivity);
        // The layout's three i: fields become getId1, getId2 and getId3, which
        // onBeaconServiceConnect reports as uuid, major and minor.
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("m:2-3=beac,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"));
        // Distances come from a running average of RSSI samples rather than single readings; this
        // is a static setting, so it applies to every beacon manager in the process.
        BeaconManager.setRssiFilterImplClass(RunningAverageRssiFilter.class);
        // Binding leads to onBeaconServiceConnect, where ranging starts; onPauseLocal undoes it.
        beaconManager.bind(this);
        // Moves the WebView into the dialog and starts the two-minute timeout.
        showEstimateDialog();
        initialiseLocation();

    }

    public boolean fileExists(){
        if(PinaInitialiser.BASE_URL != null &&  PinaInitialiser.BASE_URL.contains("file://")) {
            File file = new File(PinaInitialiser.BASE_URL.replace("file://", ""));
            return file.isFile();
        } else {
            return false;
        }
    }

    /**
     * Without ACCESS_FINE_LOCATION it only asks for that permission under request code 10002 and
     * requests no updates in this call. With the permission, updates arrive at most every 1000 ms
     * and after 3 m of movement, from GPS when it is enabled and from the network provider
     * otherwise.
     */
    public void initialiseLocation() {

        String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION};
      if (EasyPermissions.hasPermissions(appCompatActivity, perms)) {

          locationManager = (LocationManager) appCompatActivity.getSystemService(Context.LOCATION_SERVICE);
          if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
              locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 3, this);
          } else {
              locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 3, this);

          }
      } else {
          EasyPermissions.requestPermissions(appCompatActivity,"Require location permission", 10002, perms);

      }


    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }


    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stores the fix and sends its latitude and longitude to N2J_postLocationData; the call is
     * posted because evaluateJavascript must run on the WebView's thread.
     */
    @Override
    public void onLocationChanged(Location loc) {
        currentLocation = loc;
        final LatLong latLong = new LatLong();
        latLong.setLattitude(currentLocation.getLatitude());
        latLong.setLongitude(currentLocation.getLongitude());
        my_web_view.post(new Runnable() {
            @Override
            public void run() {
                my_web_view.evaluateJavascript("N2J_postLocationData(" + JSONObject.quote(new Gson().toJson(latLong)) + ");", null);

            }
        });


    }

    /**
     * Ranges a region whose identifiers are all null, so every beacon matching the registered
     * layouts is reported. Each ranging cycle makes one N2J_postBeaconData call per beacon, with a
     * JSON string holding address, uuid, major, minor and distance.
     */
    @Override
    public void onBeaconServiceConnect() {
        final RangeNotifier rangeNotifier = new RangeNotifier() {
            @Override
            public void didRangeBeaconsInRegion(final Collection collection, Region region) {
                // A cycle that sees no beacons sends nothing to the page.
                if (collection.size() > 0) {
                    for (final Beacon beacon : (Collection<Beacon>) collection) {
                        final String uuid = String.valueOf(beacon.getId1());
                        final String major = String.valueOf(beacon.getId2());
                        final String minor = String.valueOf(beacon.getId3());

                        // Each beacon gets its own posted task, so a cycle with three beacons
                        // produces three separate calls into the page.
                        my_web_view.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jso = new JSONObject();
                                    jso.put("address", "" + beacon.getBluetoothAddress());
                                    jso.put("uuid", uuid);
                                    jso.put("major", major);
                                    jso.put("minor", minor);
                                    jso.put("distance", beacon.getDistance());
                                    // major and minor go in as strings because the ids pass
                                    // through String.valueOf; an id of 1 arrives in the page as
                                    // "1", not as a number.
                                    String msg = "" + jso.toString();
                                    Log.d("********", msg);
                                    my_web_view.evaluateJavascript("N2J_postBeaconData(" + JSONObject.quote(msg) + ");", null);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });


                    }
                }

            }
        };
        // A failure is only logged, and every call after the failing one is skipped.
        try {
            beaconManager.startRangingBeaconsInRegion(new Region("myRangingUniqueId", null, null, null));
            beaconManager.addRangeNotifier(rangeNotifier);
            beaconManager.startRangingBeaconsInRegion(new Region("myRangingUniqueId", null, null, null));
            beaconManager.addRangeNotifier(rangeNotifier);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Only request code 10003 is handled here: when its first result is a grant (0), the Bluetooth
     * check runs again. Every result is then forwarded to EasyPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10003) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Utils.checkBluetooth(appCompatActivity);
            }
        }

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,  this);
    }

    /**
     * Connects with the given credentials and subscribes to topic only after the connection
     * succeeds. The connection is asynchronous, so this method returns before the subscription
     * exists.
     */
    private void initialiseMQTT(String mqttServerUrl, String clientId, String username, String password, final String topic) {
        // Each call releases any previous client, then builds a new one and replaces the previous
        // value of this field.
        releaseMQTT();
        // AUTO_ACK makes the client acknowledge each message on its own once messageArrived
        // returns.
        mqttAndroidClient = new MqttAndroidClient(appCompatActivity, mqttServerUrl, clientId, MqttAndroidClient.Ack.AUTO_ACK);

        mqttAndroidClient.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectionLost(Throwable cause) {

            }

            @Override
            public void connectComplete(boolean reconnect, String serverURI) {

            }

            // The payload must be the decimal text of an int; for example, the bytes "42" give
            // value 42 along with the message's topic. Other text makes Integer.parseInt throw
            // NumberFormatException out of this callback. The bytes are decoded with the platform
            // default charset.
            @Override
            public void messageArrived(String topic, MqttMessage message) {
                final LoopValue loopValue = new LoopValue();
                loopValue.setTopic(topic);
                loopValue.setValue(Integer.parseInt(new String(message.getPayload())));
                my_web_view.post(new Runnable() {
                    @Override
                    public void run() {
                        my_web_view.evaluateJavascript("N2J_postLoopData(" + JSONObject.quote(new Gson().toJson(loopValue)) + ");", null);

                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {

            }
        });
        MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();
        mqttConnectOptions.setUserName(username);
        mqttConnectOptions.setPassword(password.toCharArray());
        // Clean session false asks the broker to keep this clientId's subscriptions and queued
        // messages across reconnects.
        mqttConnectOptions.setCleanSession(false);
        try {
            // connect returns at once and onSuccess or onFailure reports the outcome later;
            // exceptions thrown while starting the connection are only logged.
            mqttAndroidClient.connect(mqttConnectOptions, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.d("!!!!!!!!!!!!!!", "Succesfully connected to: ");
                    // Holds up to 100 outgoing messages in memory while disconnected. With
                    // deleteOldestMessages false, a full buffer keeps its oldest messages instead
                    // of dropping them for new ones.
                    DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
                    disconnectedBufferOptions.setBufferEnabled(true);
                    disconnectedBufferOptions.setBufferSize(100);
                    disconnectedBufferOptions.setPersistBuffer(false);
                    disconnectedBufferOptions.setDeleteOldestMessages(false);
                    mqttAndroidClient.setBufferOpts(disconnectedBufferOptions);
                    // Subscribing happens here because it needs a live connection.
                    subscribeToTopic(topic);
                }

                @Override
                public void onFailure(IMqttToken token, Throwable cause) {
                    Log.d("!!!!!!!!!!!!!!", "Failed to connect to: ");
                    cause.printStackTrace();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * QoS 0 delivers each loop message at most once, with no acknowledgement from the broker;
     * failures are only logged. mqttAndroidClient must be non-null when this is called.
     */
    public void subscribeToTopic(String topic) {
        try {
            mqttAndroidClient.subscribe(topic, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no client exists. A failed disconnect is logged, and unregisterResources
     * still runs so the client's Android registrations are released. The field keeps the old
     * client until initialiseMQTT replaces it.
     */
    private void releaseMQTT() {
        if (mqttAndroidClient != null) {
            try {
                mqttAndroidClient.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mqttAndroidClient.unregisterResources();
        }
    }


    public void onResult(int requestCode, int resultCode, Intent data) {
    }


    @Keep
    public class JavaScriptInterface {

        Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void textFromWeb(String message) {
        }

        @JavascriptInterface
        public void showMessage(String message) {
            // Prefixing an empty string turns a null message into the text "null" instead of
            // failing.
            Toast.makeText(appCompatActivity, "" + message, Toast.LENGTH_SHORT).show();
        }


        @JavascriptInterface
        public void J2N_startLoopScan(String jsonLoop) {
            // jsonLoop must parse into LoopDetails with a non-null password. Each call replaces
            // the previous MQTT client.
            LoopDetails loopDetails = (LoopDetails) new Gson().fromJson(jsonLoop, LoopDetails.class);
            initialiseMQTT(loopDetails.getServerUri(), loopDetails.getClientId(), loopDetails.getUserName(), loopDetails.getPassword(), loopDetails.getLoopDetectorMqttTopic());

        }


        /**
         * Without CAMERA permission it only requests it under code 10001. With the permission it
         * opens a dialog showing the back camera, and the first code detected is sent once to
         * N2J_postQRData as its raw text, which also closes the dialog.
         */
        @JavascriptInterface
        public void J2N_startQRScan() {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    String[] perms = {android.Manifest.permission.CAMERA};
                    if (EasyPermissions.hasPermissions(appCompatActivity, perms)) {

                        View qrScanLayout = appCompatActivity.getLayoutInflater().inflate(R.layout.layout_qrcode, null);
                        AlertDialog.Builder qrDialog = new AlertDialog.Builder(appCompatActivity);
                        qrDialog.setView(qrScanLayout);
                        final AlertDialog scanDialog = qrDialog.create();
                        scanDialog.show();

                        // Releasing on dismiss frees the camera however the dialog closes, whether
                        // after a detection or by the user.
                        scanDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                if(cameraSource != null){
                                    cameraSource.release();
                                }
                            }
                        });
                        // Looked up on the dialog after show(), once its content view exists.
                        final SurfaceView mCameraView = (SurfaceView) scanDialog.findViewById(R.id.cameraView);
                        mCameraView.setZOrderMediaOverlay(true);
                        mCameraView.getHolder();
                        // 256: QR code barcode format
                        BarcodeDetector barcodeDetector =
                                new BarcodeDetector.Builder(appCompatActivity)
                                        .setBarcodeFormats(256)
                                        .build();
                        if (!barcodeDetector.isOperational()) {
                            Toast.makeText(getApplicationContext(), "Sorry, Couldn't setup the detector", Toast.LENGTH_LONG).show();
                        }
                        // Back-facing camera (0), 24 fps, autofocus and a requested 480 by 480
                        // preview; the preview size is only a request to the camera.
                        cameraSource = new CameraSource.Builder(appCompatActivity, barcodeDetector).setFacing(0).setRequestedFps(24.0f).setAutoFocusEnabled(true).setRequestedPreviewSize(480, 480).build();

                        mCameraView.getHolder().addCallback(new SurfaceHolder.Callback() {
                            @Override
                            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                                try {
                                    // The camera starts only once the surface exists, because it
                                    // needs a valid holder to draw the preview.
                                    cameraSource.start(mCameraView.getHolder());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

                            }

                            @Override
                            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                            }
                        });

                        // A one-element array lets the anonymous processor change the flag. Frames
                        // can keep arriving until the dialog closes, and the flag makes only the
                        // first frame with a code send it.
                        final boolean[] codeSent = {false};
                        barcodeDetector.setProcessor(new Detector.Processor() {

                            @Override
                            public void release() {

                            }

                            @Override
                            public void receiveDetections(Detector.Detections detections) {


                                final SparseArray barcodes = detections.getDetectedItems();

                                if (barcodes.size() > 0 && !codeSent[0]) {
                                    codeSent[0] = true;
                                    scanDialog.dismiss();

                                    my_web_view.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // When one frame holds several codes, only
                                                // valueAt(0) is sent.
                                                my_web_view.evaluateJavascript("N2J_postQRData(" + JSONObject.quote(String.valueOf(((Barcode) barcodes.valueAt(0)).rawValue)) + ");", null);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    });

                                }
                            }
                        });
                    } else {
                        EasyPermissions.requestPermissions(appCompatActivity,"Enable camera permission to scan QR", 10001, perms);
                    }

                }
            });

        }

        /**
         * Stops back presses and outside taps from closing the dialog, leaving a result callback
         * or the timeout as the only ways it closes.
         */
        @JavascriptInterface
        public void J2N_suspendClick() {
            exitDialog.setCancelable(false);
        }

        @JavascriptInterface
        public void J2N_printLog(String msg) {
            Log.d("%%%%%%%%%%%", msg);
        }

        @JavascriptInterface
        public void setHardwareConfig(String strHardwareConfig) {

        }

        /**
         * Notifies the listener before dismissing; the dismissal then runs the cleanup set up in
         * showEstimateDialog.
         */
        @JavascriptInterface
        public void J2N_postOnFailure(final String message) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gateListener.onFailure(message);
                    exitDialog.dismiss();
                }
            });

        }

        /**
         * Same order as the failure path: the listener is notified, then the dialog is dismissed.
         */
        @JavascriptInterface
        public void J2N_postOnInfo(final String message) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gateListener.onInfo(message);
                    exitDialog.dismiss();
                }
            });
        }

        /**
         * Also marks the session as opened for the dismiss listener.
         */
        @JavascriptInterface
        public void J2N_postOnSuccess(final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gateListener.onSuccess(message);
                    exitDialog.dismiss();
                    gateOpened = true;
                }
            });
        }

        /**
         * Same effect as J2N_suspendClick.
         */
        @JavascriptInterface
        public void makeAlertDialogNonCancellable() {
            exitDialog.setCancelable(false);

        }


    }


    /**
     * Returns the host activity instead of an application context, so the beacon manager and the
     * QR-scan toast get the activity passed to the constructor. It is null when the no-argument
     * constructor was used.
     */
    @Override
    public Context getApplicationContext() {
        return appCompatActivity;
    }



    /**
     * BeaconConsumer service hook; it returns false without binding any service.
     */
    @Override
    public boolean bindService(Intent intent, ServiceConnection conn, int flags) {
        return false;
    }

    @Override
    public void unbindService(ServiceConnection conn) {
    }

    /**
     * Reads the first record of the tag's NDEF message and sends its raw payload, decoded with the
     * platform default charset, to N2J_postNFCData. A standard text record therefore still carries
     * its status byte and language code. An intent without a tag does nothing; failures such as a
     * non-NDEF tag, where Ndef.get returns null, are logged and nothing is sent.
     */
    public void onNfcScan(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        try {
            if (tag != null) {
                final Ndef ndef = Ndef.get(tag);
                // connect can block on tag I/O; the finally block closes the connection even when
                // reading fails.
                ndef.connect();
                try {
                NdefMessage msg = ndef.getNdefMessage();
                NdefRecord record = msg.getRecords()[0];

                String result = new String(record.getPayload());
                final String payload = JSONObject.quote(result);
                my_web_view.post(new Runnable() {
                    @Override
                    public void run() {
                        my_web_view.evaluateJavascript("N2J_postNFCData(" + payload + ");", null);
                    }
                });
                } finally {
                    ndef.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onPause() {
        super.onPause();


    }

    /**
     * Removes every range and monitor notifier, then unbinds; unbind runs even if the removal
     * threw.
     */
    public void onPauseLocal() {
        try {
            beaconManager.removeAllRangeNotifiers();
            beaconManager.removeAllMonitorNotifiers();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        beaconManager.unbind(this);
    }


    /**
     * The WebView must have no parent here, since addView throws IllegalStateException otherwise.
     */
    public void showEstimateDialog() {
        exitLayout = appCompatActivity.getLayoutInflater().inflate(R.layout.layout_exit_alert, null);
        final LinearLayout layout = (LinearLayout) exitLayout.findViewById(R.id.root_layout);
        layout.addView(my_web_view);
        AlertDialog.Builder exitBuilder = new AlertDialog.Builder(appCompatActivity);
        exitBuilder.setView(exitLayout);
        exitDialog = exitBuilder.create();
        exitDialog.show();


        // Auto-dismisses after 120 × 1000 = 120000 ms, which is two minutes, triggering the same
        // cleanup as a result callback. The Handler binds to the calling thread's Looper, so the
        // constructor must run on a thread that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                      // Checking isShowing skips the dismiss when the dialog has already closed.
                      if(exitDialog != null && exitDialog.isShowing() && (appCompatActivity!= null)){
                    exitDialog.dismiss();
                }

                } catch(Exception ex){
                ex.printStackTrace();
                }

            }
        }, 120 * 1000);


        exitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!gateOpened) {
                    my_web_view.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });

                }

                // Detaching the WebView lets it be added to another layout later.
                layout.removeView(my_web_view);
                try {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Null when location permission was missing at construction.
                if(locationManager != null) {
                    locationManager.removeUpdates(GateDialog.this);
                }

                releaseMQTT();
                onPauseLocal();


                finish();


            }
        });

    }


}
