/*
 * Scans a QR code with the back camera and hands its text back in the result intent under "qrCode"
 * with RESULT_OK. onCreate inflates the layout and then checks camera permission. Once permission
 * is granted, startQRCamera registers this activity as the reader's listener and starts decoding.
 * The camera stops in onPause and restarts in onResume only while the permission is held. Every
 * read and every back press finishes the activity.
 */
package com.dalteria.parking.presentation.scanqrcode

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.databinding.ScanQrCodeActivityBinding
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class ScanQRCodeActivity : BaseInjectableActivity(), QRCodeReaderView.OnQRCodeReadListener {

    private lateinit var binding: ScanQrCodeActivityBinding

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var localSettings: LocalSettings

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ScanQRCodeActivity::class.java)
        }

        private const val PERM_REQ_CODE: Int = 777
    }

    fun back(view: View? = null) {
        finish()
    }

    override fun onBackPressed() {
        back()
    }

    override fun onQRCodeRead(qrCodeValue: String?, qrCodePoints: Array<out PointF>?) {
        returnResult(qrCodeValue)
    }

    @AfterPermissionGranted(PERM_REQ_CODE)
    private fun askCameraPermissions() {
        // If the permission is already held, the camera starts at once; otherwise the system
        // dialog opens and its outcome arrives in onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            startQRCamera()
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, PERM_REQ_CODE, Manifest.permission.CAMERA).build())
        }
    }

    private fun returnResult(qrCode: String?) {
        // A null value sets no result, so the caller receives the default RESULT_CANCELED when the
        // activity finishes.
        qrCode?.let {
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("qrCode", it) })
        }
        back()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        // An interrupted request delivers an empty result array.
        when (grantResults.firstOrNull()) {
            PackageManager.PERMISSION_GRANTED -> startQRCamera()
            // A denial closes the screen. A null first value matches neither branch and leaves the
            // screen open without a camera.
            PackageManager.PERMISSION_DENIED -> finish()
        }

    }

    private fun startQRCamera() {
        binding.qrCodeReaderView.apply {
            setOnQRCodeReadListener(this@ScanQRCodeActivity)
            setQRDecodingEnabled(true)
            setBackCamera()
            startCamera()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanQrCodeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because startQRCamera uses the inflated binding.
        askCameraPermissions()

        trackingAnalytics.trackScreenOpened(this, "Code Scanner Screen")
    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera that onPause stopped, once permission has been granted.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            binding.qrCodeReaderView.startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.qrCodeReaderView.stopCamera()
    }
}
