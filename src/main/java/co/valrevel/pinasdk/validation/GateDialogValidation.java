/*
 * Shows a coupon-validation dialog over a host activity and sends the typed or scanned coupon to
 * the validation API. The constructor stores the host, listener and request, builds a progress
 * dialog and opens the main dialog at once. From that dialog the user either types a code or
 * starts a QR scan, which opens a second dialog with a camera preview feeding a barcode detector.
 * Both paths write the coupon into the shared request object and end in validation, which closes
 * the dialogs and reports the outcome to the listener.
 */
package co.valrevel.pinasdk.validation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;

import co.valrevel.pinasdk.Beacon.PinaInitialiser;
import co.valrevel.pinasdk.api.APIManager;
import co.valrevel.pinasdk.api.ApiCallback;
import co.valrevel.pinasdk.api.ValrevelAPIError;
import co.valrevel.pinasdk.api.models.ValidationRequest;
import co.valrevel.pinasdk.api.models.ValidationResponse;

import com.dalteria.parking.R;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Extends Activity but is created with new by PinaSdkValidation and never started by the system,
 * so all dialogs, inflation and permission checks go through the host activity held in
 * appCompatActivity.
 */
@Keep
public class GateDialogValidation extends Activity {
    private final String TAG = "*********";
    PinaInterfaceValidation validationListener;
    ValidationRequest validationRequest;
    View exitLayout;
    /**
     * Camera for the most recent scan; each scan replaces it, and that scan dialog's dismiss
     * listener releases it.
     */
    CameraSource cameraSource ;
    /**
     * Main validation dialog; validation dismisses it on success and on error, including when the
     * coupon came from a scan.
     */
    AlertDialog exitDialog;
    ProgressDialog progressDialog;
    Activity appCompatActivity;

    public GateDialogValidation() {
    }

    /**
     * Without the CAMERA permission it only asks for it and returns. With it, it builds the scan
     * dialog, the detector and the camera, and wires them so that the first decoded code triggers
     * validation.
     */
    public void J2N_val_startQRScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(appCompatActivity, perms)) {

            // This local shadows the exitLayout field, so the main dialog's layout, which the
            // click handlers read, is left untouched.
            View exitLayout = appCompatActivity.getLayoutInflater().inflate(R.layout.layout_qrcode, null);
            AlertDialog.Builder exitDialogBuilder2 = new AlertDialog.Builder(appCompatActivity);
            exitDialogBuilder2.setView(exitLayout);
            AlertDialog dialog = exitDialogBuilder2.create();
            dialog.show();
            // Any dismissal, whether by the user or by the detection callback below, releases the
            // camera built for this scan.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(cameraSource!=null){
                        cameraSource.release();
                    }
                }
            });
            // Looked up after show(), once the dialog has installed its content view.
            final SurfaceView cameraView = dialog.findViewById(R.id.cameraView);
            cameraView.setZOrderMediaOverlay(true);
            SurfaceHolder sh = cameraView.getHolder();
            // 256 selects the QR code format
            final BarcodeDetector detector = new BarcodeDetector.Builder(appCompatActivity)
                    .setBarcodeFormats(256)
                    .build();
            if (!detector.isOperational()) {
                Toast.makeText(getApplicationContext(), "Sorry, Couldn't setup the detector", Toast.LENGTH_LONG).show();
            }
            // Assigned to the field rather than a local so that the dismiss listener above can
            // release it.
            cameraSource = new CameraSource.Builder(appCompatActivity, detector)
                    .setFacing(0)
                    .setRequestedFps((float) 24.0)
                    .setAutoFocusEnabled(true)
                    .setRequestedPreviewSize(480,480)
                    .build();


            cameraView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @SuppressLint("MissingPermission")
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    try {
                        // The camera starts only once the preview surface exists. An IOException
                        // is only printed, so the scan dialog stays open with no preview.
                        cameraSource.start(cameraView.getHolder());
                    } catch (IOException ie) {
                        ie.printStackTrace();
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {

                }
            });
            // Detections arrive once per processed frame, so this flag lets only one frame start a
            // validation.
            final AtomicBoolean scanned = new AtomicBoolean(false);
            detector.setProcessor(new Detector.Processor() {
                @Override
                public void release() {

                }

                @Override
                public void receiveDetections(Detector.Detections detections) {
                    final SparseArray<Barcode> barcodes = detections.getDetectedItems();

                    // If frames 1 and 2 both hold a code, frame 1 flips the flag to true and frame
                    // 2's compareAndSet fails, so only one request is sent.
                    if (barcodes.size() != 0 && scanned.compareAndSet(false, true)) {
                        dialog.dismiss();
                        // When several codes are in view, the one at index 0 of the detector's
                        // array is used.
                        validationRequest.setCoupon(barcodes.valueAt(0).displayValue);

                        Runnable myRunnable = new Runnable() {
                            public void run() {
                                // With orderId 42 this posts to VALREVEL_API_ENDPOINT +
                                // "api/v1/validate/coupon/42", so the endpoint must end with a
                                // slash.
                                validation(PinaInitialiser.VALREVEL_API_ENDPOINT+"api/v1/validate/coupon/"+validationRequest.getOrderId(),validationRequest);
                            }
                        };

                        // The detection callback can run off the main thread, so the request,
                        // which shows a progress dialog, is handed to runOnUiThread.
                        runOnUiThread(myRunnable);
                    }
                }
            });
        }else{
            // The request is made on the host activity, so the result reaches the host's callback,
            // which PinaSdkValidation forwards to onRequestPermissionsResult below.
            EasyPermissions.requestPermissions(appCompatActivity, "Enable camera permission to scan QR", 10001, perms);

        }
    }

    /**
     * Returns the host activity because this instance has no context of its own; the toast and the
     * progress dialog rely on it.
     */
    @Override
    public Context getApplicationContext() {
        return appCompatActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    public void onPause() {
        super.onPause();

    }

    public void onResult(int requestCode, int resultCode, Intent intent) {

    }
    /**
     * Passes this object as the receiver, so EasyPermissions dispatches the result to it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * Builds the main dialog from the request's garage name and logo URL and wires its buttons. It
     * is called from the constructor, so validationRequest must already be set.
     */
    public void showEstimateDialog( ) {

        exitLayout = appCompatActivity.getLayoutInflater().inflate(R.layout.layout_validation, null);
        AlertDialog.Builder dialogBuilder1 = new AlertDialog.Builder(appCompatActivity);
        dialogBuilder1.setView(exitLayout);
        ((TextView)exitLayout.findViewById(R.id.name)).setText(validationRequest.getGarageName());
        ImageView imageView = (ImageView)exitLayout.findViewById(R.id.logo);
        // Picasso loads the logo asynchronously, so the dialog can appear before the image does.
        Picasso.get().load(validationRequest.getUrl()).into(imageView);

        TextView scanningTextView = (TextView)exitLayout.findViewById(R.id.scanningIssues);
        // ORing in the underline flag keeps the paint flags the view already has.
        scanningTextView.setPaintFlags(scanningTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        scanningTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches from the scan view to the manual-entry view; the back button below
                // reverses the swap.
                exitLayout.findViewById(R.id.scanLayout).setVisibility(View.GONE);
                exitLayout.findViewById(R.id.textLayout).setVisibility(View.VISIBLE);
            }
        });
        exitLayout.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.findViewById(R.id.textLayout).setVisibility(View.GONE);
                exitLayout.findViewById(R.id.scanLayout).setVisibility(View.VISIBLE);
            }
        });
        exitLayout.findViewById(R.id.submitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try{
                    TextView  textView = (TextView)exitLayout.findViewById(R.id.validationCode);
                    // The blank check trims the text, but the coupon stored next is the untrimmed
                    // text, so "  AB12 " is sent with its spaces.
                    if(textView!=null && textView.getText()!=null && !textView.getText().toString().trim().equals("")) {
                        validationRequest.setCoupon(textView.getText().toString());
                        validation(PinaInitialiser.VALREVEL_API_ENDPOINT+"api/v1/validate/coupon/"+validationRequest.getOrderId(),validationRequest);

                    }


                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        exitLayout.findViewById(R.id.scanButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             J2N_val_startQRScan();
            }
        });
        exitDialog = dialogBuilder1.create();
        exitDialog.show();

    }
    /**
     * Shows the progress dialog, then posts validationRequest to url. Either callback closes the
     * progress dialog and the main dialog before notifying the listener, so the listener runs with
     * no dialog open.
     */
    public void validation(String url,ValidationRequest validationRequest)
    {
        progressDialog.show();
        APIManager.getInstance().getAPI().validate(url,validationRequest, new ApiCallback() {

            @Override
            public void onError(Call request, ValrevelAPIError error) {

                progressDialog.dismiss();
                exitDialog.dismiss();
                // Error details are not passed on; the listener always receives an empty message.
                validationListener.onValidationFailure("");

            }

            @Override
            public void onSuccess(Call request, Response response) {

                progressDialog.dismiss();
                exitDialog.dismiss();
                validationListener.onValidationSuccess((ValidationResponse) response.body());

            }
        });

    }
    /**
     * The webview argument is not stored. The field assignments must come first, because the next
     * lines read appCompatActivity through getApplicationContext and showEstimateDialog reads
     * validationRequest.
     */
    public GateDialogValidation(Activity appCompatActivity, PinaInterfaceValidation validationListener, final ValidationRequest validationRequest, WebView webview) {
        this.validationListener = validationListener;
       this.validationRequest = validationRequest;
        this.appCompatActivity = appCompatActivity ;
        progressDialog = new ProgressDialog(getApplicationContext(), R.style.ProgressDialogStyle);
        progressDialog.setMessage("Loading...");
        showEstimateDialog();
    }




}
