/*
 * Takes a code for a parking location from the keyboard, a QR scan, a deep link or an SMS bundle,
 * and then either opens a purchase screen or hands the code to pinaOD. onCreate wires the views
 * and the LiveData observers and creates pinaOD. It then asks the view model for a token, which
 * feeds extendOD. Entered and non-SMS scanned codes go to viewModel.enterCode or enterDeeplink,
 * while SMSTO scans go straight to pinaController.beginParking. When startLocationLiveData emits
 * true, its observer uses the lot details gathered from locationDataLiveData to choose between
 * startPinaSDK, OnDemandActivity and MultipleLocationActivity. localSettings carries the extension
 * flag and the stored validation between these paths.
 */
package com.dalteria.parking.presentation.dashboard.entercode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import co.valrevel.pinasdk.od.PinaInterfaceOD
import co.valrevel.pinasdk.od.PinaOD
import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.databinding.EnterCodeActivityBinding
import com.dalteria.parking.exceptions.ValidationException
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.hideKeyboard
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.show
import com.dalteria.parking.extensions.showKeyboard
import com.dalteria.parking.extensions.SpansApplier
import com.dalteria.parking.model.dto.SMSBundle
import com.dalteria.parking.model.dto.odvalidation.ODValidationResponseModel
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.ViewModelFactory
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.spans.FontSpan
import com.dalteria.parking.presentation.ondemand.OnDemandActivity
import com.dalteria.parking.presentation.ondemand.OnDemandViewModel
import com.dalteria.parking.presentation.passport.MultipleLocationActivity
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeActivity
import com.dalteria.parking.touchlessgarage.PinaController
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class EnterCodeActivity : BaseInjectableActivity() {

    private lateinit var binding: EnterCodeActivityBinding

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var localSettings: LocalSettings

    @Inject
    lateinit var pinaController: PinaController

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    /**
     * Used only for the "not SMS" debug log in onCreate.
     */
    private var TAG: String = EnterCodeActivity::class.simpleName.toString()

    private lateinit var pinaOD: PinaOD;
    /**
     * Last value seen from locationDataLiveData. The delayed check in onResume reads it to decide
     * whether to show the lookup error.
     */
    var locationData: OnDemandData? = null
    /**
     * Set to true only after a non-SMS QR code is parsed. The delayed onResume check resets it
     * once it has shown the lookup error.
     */
    var QR_SCANED = false
    /**
     * Mirrors the last startLocationLiveData value. While it is true, the delayed onResume check
     * does nothing.
     */
    var startFlow = false
    /**
     * Holds only the onCreate token subscription, so that onDestroy can dispose it.
     */
    private var tokenDisposable: Disposable? = null
    /**
     * Created on first access with the injected factory. The first access happens inside onCreate,
     * through setupViews and setupStreams.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(EnterCodeViewModel::class.java)
    }
    private val onDemandViewModel by lazy {
        ViewModelProviders.of(this, factory).get(OnDemandViewModel::class.java)
    }

    /**
     * Together with singleLotType, this is sent to OnDemandActivity as "selectedItem" and
     * "selectedItemType". It is filled from locationData when exactly one lot is known, or from
     * the "lotId" extra on the zoneId deep-link path.
     */
    private var singleLotId = ""
    /**
     * The literal default is kept until either setupStreams or the zoneId path replaces it with a
     * resource string.
     */
    private var singleLotType = "on-demand"

    private val loadingHelper = LoadingHelper(this)

    /**
     * EasyPermissions calls this method again once CAMERA_PERM is granted, so the scanner opens
     * after the grant. The scan result comes back to onActivityResult under SCAN_QR_CODE.
     */
    @AfterPermissionGranted(Constants.Presentation.CAMERA_PERM)
    private fun askCameraPermissions() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            startActivityForResult(ScanQRCodeActivity.newIntent(this), Constants.Presentation.SCAN_QR_CODE)
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, Constants.Presentation.CAMERA_PERM, Manifest.permission.CAMERA)
                    .build()
            )
        }
    }

    /**
     * Acts only when the intent carries a non-empty "location" extra, as built by the two-argument
     * start. The sessionToken is an empty string when the token fetch failed.
     */
    private fun extendOD(sessionToken: String) {
        if (intent.hasExtra("location") && intent.getStringExtra("location")
                .isNullOrEmpty().not()
        ) {

            // The location, bid and token are passed to pinaOD. The callbacks below report the
            // outcome.
            pinaOD.extendODHandler(object : PinaInterfaceOD {

                // finish() runs straight away and does not wait for the userHasSession
                // subscription. The validation is saved only when that stream emits false.
                override fun onSuccess(response: String) {
                    viewModel.userHasSession().observeOn(AndroidSchedulers.mainThread())
                        .subscribe { it: Boolean ->
                            if (!it) {
                                // Keep the coupon of the stored validation on the extended one
                                val odValidation = localSettings.getOdValidation()
                                var modelValidation = Gson().fromJson(
                                    response, ODValidationResponseModel::class.java
                                ) as ODValidationResponseModel

                                // With no stored validation, the parsed response is saved as it
                                // is.
                                if (odValidation != null)
                                    modelValidation.clientResponse.coupon =
                                        odValidation.clientResponse.coupon

                                localSettings.saveOdValidation(modelValidation)
                            }
                        }
                    finish()
                }

                // Shows the "message" field of the JSON payload in a cancelable "Info" modal.
                override fun onInfo(data: String) {
                    val json = JSONObject(data)
                    ModalHelper.showError(
                        this@EnterCodeActivity, "Info", json.getString("message"), "OK", true
                    )
                }

                // Failures use the same "Info" modal and the same "message" field as onInfo.
                override fun onFailure(data: String) {
                    val json = JSONObject(data)
                    ModalHelper.showError(
                        this@EnterCodeActivity,
                        "Info",
                        json.getString("message"),
                        "OK",
                        true
                    )
                }
            }, intent.getStringExtra("location"), intent.getStringExtra("bid"), sessionToken)

            // Clearing the flag here means a later startLocationLiveData emission is not treated
            // as an extension.
            localSettings.setIsExtention(false)


            // Blanking both extras makes the isNullOrEmpty guard fail on any later call for this
            // intent, so the extension is requested at most once.
            intent.putExtra("location", "")
            intent.putExtra("bid", "")
        }
    }

    private fun setupStreams() {

        // Example: if lotDetail is set and passportLotDetail is null, the lot's id is used with
        // the on-demand type. If passportLotDetail has exactly one entry and lotDetail is null,
        // that entry is used with the passport type. If both are set, or there are several
        // passport lots, the earlier values stay.
        onDemandViewModel.locationDataLiveData.observe(this) {
            locationData = it

            if (locationData != null) {
                if (locationData!!.lotDetail != null && locationData!!.passportLotDetail == null) {

                    singleLotId = locationData!!.lotDetail!!.id
                    singleLotType = resources.getString(R.string.lot_type_ondemand)
                }

                if (locationData!!.passportLotDetail != null && locationData!!.lotDetail == null) {
                    if (locationData!!.passportLotDetail!!.size == 1) {

                        singleLotId = locationData!!.passportLotDetail!![0].id
                        singleLotType = resources.getString(R.string.lot_type_passport)
                    }
                }
            }
        }

        // A null error restores the primary colour and hides the message. A non-null error clears
        // the field, recolours it and shows the parsed error text.
        viewModel.errorLiveData.observe(this) {
            if (it == null) {
                binding.enterCodeField.setTextColor(
                    ContextCompat.getColor(
                        binding.enterCodeField.context, R.color.primary
                    )
                )
                binding.validation.hide()
            } else {
                binding.enterCodeField.setTextColor(
                    ContextCompat.getColor(
                        binding.enterCodeField.context, R.color.primary_action
                    )
                )
                binding.enterCodeField.setText("")
                binding.validation.show()

                binding.validation.setText(parseError(it))
            }
        }

        // Shows the loading dialog while the view model reports work in progress and dismisses it
        // otherwise.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
        }

        // onDemandValidations becomes true when any selling type of lotDetail is named exactly "On
        // Demand Validations". A false emission only updates startFlow.
        viewModel.startLocationLiveData.observe(this) {
            startFlow = it
            var onDemandValidations = false

            val parkingSellingType = onDemandViewModel.locationDataLiveData.value?.lotDetail?.parkingSellingType

            if (parkingSellingType != null) {
                parkingSellingType.forEach { type ->
                    if (type.name == "On Demand Validations") onDemandValidations = true
                }
            }

            if (it) {

                // Codes for lots with validations go to startPinaSDK instead of a purchase screen,
                // unless this is an extension. If the token fetch fails, the code still goes to
                // startPinaSDK, but with an empty token.
                if (onDemandValidations && !localSettings.getIsExtention()) {
                    viewModel.getToken().observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ sessionToken: String ->

                            startPinaSDK(
                                onDemandViewModel.locationDataLiveData.value?.lotDetail?.locationCode!!,
                                sessionToken
                            )
                        }, {
                            startPinaSDK(
                                onDemandViewModel.locationDataLiveData.value?.lotDetail?.locationCode!!,
                                ""
                            )
                        })

                } else {

                    // Example routing. No lotDetail and one passport lot opens OnDemandActivity.
                    // No passport list opens OnDemandActivity unless the extension flag is set.
                    // Several passport lots, or both lot kinds, open MultipleLocationActivity,
                    // except on a deep link, which opens OnDemandActivity with the lotId from
                    // onCreate.
                    if (onDemandViewModel.locationDataLiveData.value?.lotDetail == null && onDemandViewModel.locationDataLiveData.value?.passportLotDetail?.size == 1) {
                        startActivity(
                            Intent(this, OnDemandActivity::class.java).putExtra(
                                "selectedItem",
                                singleLotId
                            )
                                .putExtra("selectedItemType", singleLotType)
                        )
                    } else if (onDemandViewModel.locationDataLiveData.value?.passportLotDetail == null) {
                        if (localSettings.getIsExtention()) {
                            // This early return also skips onStartLocationHandled below.
                            return@observe
                        } else {
                            startActivity(
                                Intent(this, OnDemandActivity::class.java).putExtra(
                                    "selectedItem",
                                    singleLotId
                                )
                                    .putExtra("selectedItemType", singleLotType)
                            )
                        }

                    } else {
                        var bundle = intent.extras
                        if (bundle != null && bundle.getBoolean("fromDeepLink")) {
                            // Call ondemnad screen to start purchase on selected item
                            startActivity(
                                Intent(this, OnDemandActivity::class.java).putExtra(
                                    "selectedItem",
                                    singleLotId
                                )
                                    .putExtra("selectedItemType", singleLotType)
                            )
                        } else {
                            // Opens MultipleLocationActivity without passing singleLotId or
                            // singleLotType.
                            startActivity(Intent(this, MultipleLocationActivity::class.java))
                        }
                    }

                }

                // Reached on every true emission except the extension early return.
                viewModel.onStartLocationHandled()
            }
        }
    }

    private fun setupViews() {
        // The subtitle comes from a template in which two parts get a FontSpan in Open Sans bold.
        binding.subtitle.text = binding.subtitle.context.applySpans(
            R.string.pay_now_subtitle_template,
            SpansApplier(
                R.string.pay_now_subtitle_template_part1,
                R.string.pay_now_subtitle_template_replace1,
                ResourcesCompat.getFont(binding.subtitle.context, R.font.opensans_bold)!!.let {
                    FontSpan(it)
                }
            ),
            SpansApplier(
                R.string.pay_now_subtitle_template_part2,
                R.string.pay_now_subtitle_template_replace2,
                ResourcesCompat.getFont(binding.subtitle.context, R.font.opensans_bold)!!.let {
                    FontSpan(it)
                }
            )
        )

        // A press anywhere on the background hides the keyboard. The event is still passed to the
        // view's own onTouchEvent, whose result is returned, or true when there is no view.
        binding.enterCodeParentLayout.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            v?.onTouchEvent(event) ?: true
        }

        // The keyboard action and the submit button both clear the extension flag before entering
        // the code. This keeps the later startLocation observer out of the extension path.
        binding.enterCodeField.setOnEditorActionListener { _, _, _ ->
            localSettings.setIsExtention(false)
            viewModel.enterCode(binding.enterCodeField.text.toString())
            true
        }
        binding.submitButton.setOnClickListener {
            localSettings.setIsExtention(false)
            viewModel.enterCode(binding.enterCodeField.text.toString())
        }
        // Blanks locationCode on the shared lotDetail, as onBackPressed does again, and then
        // leaves.
        binding.closeButton.setOnClickListener {
            onDemandViewModel.locationDataLiveData.value?.lotDetail?.locationCode = ""
            onBackPressed()
        }

        binding.enterCodeField.showKeyboard()

        // Opens the scanner directly. Only the "start_scanner" path in onCreate asks for camera
        // permission first.
        binding.qrButton.setOnClickListener {
            startActivityForResult(ScanQRCodeActivity.newIntent(this), Constants.Presentation.SCAN_QR_CODE)
        }
    }

    /**
     * ondemandId is only checked: empty strings and the literal "null" in any case are rejected.
     * The code actually sent to pinaOD is the current field text, for example "1234", along with
     * the token.
     */
    private fun startPinaSDK(
        ondemandId: String,
        token: String
    ) {

        if (!TextUtils.isEmpty(ondemandId) && !ondemandId.equals("null",true) && ondemandId != "") {

            pinaOD.launchODHandler(
                object : PinaInterfaceOD {
                    override fun onSuccess(result: String) {

                        // The validation is saved only when userHasSession emits false. The
                        // "session created" modal is shown in either case, and dismissing it
                        // finishes the activity.
                        viewModel.userHasSession().observeOn(AndroidSchedulers.mainThread())
                            .subscribe { aBoolean: Boolean ->
                                if (!aBoolean) {
                                    val modelValidation = Gson().fromJson(
                                        result,
                                        ODValidationResponseModel::class.java
                                    ) as ODValidationResponseModel
                                    localSettings.saveOdValidation(modelValidation)
                                }
                            }

                        ModalHelper.showError(
                            this@EnterCodeActivity, "Info",
                            getString(R.string.session_created),
                            "OK",
                            cancelable = true
                        ) {
                            finish()
                        }

                    }

                    override fun onInfo(data: String) {
                        val json = JSONObject(data)
                        ModalHelper.showError(
                            this@EnterCodeActivity, "Info",
                            json.getString("message"),
                            "OK",
                            cancelable = true
                        )
                    }

                    override fun onFailure(data: String) {
                        val json = JSONObject(data)
                        ModalHelper.showError(
                            this@EnterCodeActivity, "Info",
                            json.getString("message"),
                            "OK",
                            cancelable = true
                        )
                    }

                }, binding.enterCodeField.text.toString(),
                token
            )

            // Clears the field once the launch call returns. A rejected ondemandId leaves the
            // field text in place.
            binding.enterCodeField.setText("")
        }

    }

    companion object {
        /**
         * Adds "start_scanner" to the caller's intent, so onCreate asks for camera permission and
         * then opens the scanner.
         */
        fun start(activity: Activity, intent: Intent) {
            intent.putExtra("start_scanner", true)
            activity.startActivity(intent)
        }

        /**
         * Only builds the intent with "location" and "bid" for extendOD. The caller has to start
         * it.
         */
        fun start(activity: Activity, location: String, bid: String?): Intent {
            var intent = Intent(activity, EnterCodeActivity::class.java)
            intent.putExtra("location", location)
            intent.putExtra("bid", bid)
            return intent
        }

        /**
         * Marks the launch as a deep link, so onCreate enters zoneId as the code and uses lotId as
         * singleLotId.
         */
        fun start(activity: Activity, intent: Intent, zoneId: String, lotId: String) {
            intent.putExtra("zoneId", zoneId)
            intent.putExtra("lotId", lotId)
            intent.putExtra("fromDeepLink", true)
            activity.startActivity(intent)
        }
    }

    /**
     * Every result is forwarded to pinaController first. Only SCAN_QR_CODE results with a "qrCode"
     * string are parsed here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pinaController.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.Presentation.SCAN_QR_CODE) {
            if (data != null) {
                val bundle = data.extras
                val qrString = bundle?.getString("qrCode")
                if (qrString != null) {
                    // SMS QR codes start parking directly
                    if (qrString.startsWith("SMSTO", true)) {
                        pinaController.beginParking(qrString)
                    } else {
                        QR_SCANED = true
                        // Example: "a/od2/1234/3" splits into [a, od2, 1234, 3]. The trailing "3"
                        // is dropped, giving the code "1234" and qr "a/od2/1234".
                        val last = qrString.split("/")
                        var buz = last[last.size - 1]

                        // A trailing "/3" segment is dropped; the code is the segment before it
                        var qr = qrString
                        if (buz == "3" && last.size > 1) {
                            buz = last[last.size - 2]
                            qr = qr.removeSuffix("/3")
                        }

                        // Example: "a/12" gives "12", which fails the length check. "a/12x4"
                        // passes the length check but fails the digits check. Both set an error
                        // and stop.
                        if (buz.length < 3) {
                            viewModel.errorLiveData.value =
                                ValidationException(getString(R.string.invalid_code_message))
                            return
                        } else if (!TextUtils.isDigitsOnly(buz)) {
                            viewModel.errorLiveData.value =
                                ValidationException(getString(R.string.invalid_qr))
                            return
                        }
                        binding.enterCodeField.setText(buz)
                        viewModel.initWithQRCode(qr)
                        // The check uses the raw scan. replace changes every "od2" in qr, so
                        // "a/od2/1234" becomes "a/on-demand2/1234" and is sent with "1234".
                        if (qrString.contains("od2")) {
                            viewModel.enterDeeplink(buz, qr.replace("od2","on-demand2"))
                        } else {
                            viewModel.enterCode(buz)
                        }
                    }
                }
            }
        }

    }

    override fun onBackPressed() {
        onDemandViewModel.locationDataLiveData.value?.lotDetail?.locationCode = ""
        super.onBackPressed()
    }

    /**
     * pinaOD must be assigned before the token subscription, because extendOD uses it. binding
     * must exist before setupViews and setupStreams touch it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnterCodeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupStreams()
        pinaOD = PinaOD(this.applicationContext, this)
        trackingAnalytics.trackScreenOpened(this, "od_lookup")
        pinaController.onActivityCreated(this, false)
        tokenDisposable = viewModel.getToken().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sessionToken: String -> extendOD(sessionToken) }, {
                extendOD("")
            })


        // A non-empty zoneId forces the passport lot type, takes lotId from the extras and enters
        // zoneId as the code. Any exception is only printed.
        try {
            val zoneId = intent.extras?.getString("zoneId") ?: ""
            if (zoneId.length > 0) {
                singleLotType = resources.getString(R.string.lot_type_passport)
                singleLotId = intent.extras?.getString("lotId") ?: ""
                binding.enterCodeField.setText(zoneId)
                viewModel.enterCode(zoneId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only the presence of the extra is checked, not its value.
        if (intent.hasExtra("start_scanner")) {
            askCameraPermissions()
        }
        // With no "bundleSMS" extra, or one of another type, the cast throws. The exception is
        // caught and only "not SMS" is logged.
        try {
            val bundle: SMSBundle =
                intent.extras?.get("bundleSMS") as SMSBundle
            binding.enterCodeField.setText(bundle.code)
            viewModel.enterCode(bundle.code)
        } catch (e: Exception) {
            Log.d(TAG, "not SMS")
        }
    }

    override fun onDestroy() {
        // Tells pinaController the activity is gone and disposes the token subscription before the
        // base class tears down.
        pinaController.onActivityDestroyed()
        tokenDisposable?.dispose()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

        // -1 is PackageManager.PERMISSION_DENIED. A denial of the first requested permission
        // closes the activity, whatever the request code.
        if (grantResults.isNotEmpty() && grantResults[0] == -1) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Dismisses any loading dialog left over, for example when returning from a started
        // screen.
        loadingHelper.dismiss()

        // After 1.5 seconds, if no start flow happened and a scanned code produced location data
        // with neither lot kind, the lookup error is shown and the scan flag is reset.
        Handler().postDelayed({

            if (!startFlow) {
                if (locationData != null && QR_SCANED) {

                    if (locationData!!.lotDetail == null && locationData!!.passportLotDetail == null) {
                        binding.validation.setText(getString(R.string.ondemand_lookup_error_message))
                        binding.validation.show()
                        QR_SCANED = false
                    }
                }
            }
        }, 1500)

    }
}
