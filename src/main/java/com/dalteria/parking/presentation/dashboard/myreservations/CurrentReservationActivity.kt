/*
 * Shows the pass for the user's current parking reservation. The activity inflates its layout,
 * subscribes to the view model's LiveData streams, and renders the screen when a pair of an
 * authentication flag and a ParkingPassInfo arrives. loadInfo fills the barcode, vehicle, lot,
 * period, instructions and amenities from the voucher and order. It also wires buttons that cancel
 * the reservation, change the vehicle, open map navigation or print the voucher. Vehicle edits go
 * to a selection dialog backed by the view model for signed-in users, or to the guest vehicle form
 * for everyone else. Printing loads the voucher page into an off-screen WebView and hands it to
 * the system print service once the page finishes loading.
 */
package com.dalteria.parking.presentation.dashboard.myreservations

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.dalteria.parking.BuildConfig
import com.dalteria.parking.R
import com.dalteria.parking.databinding.CurrentReservationActivityBinding
import com.dalteria.parking.databinding.CurrentReservationSectionAmenitiesBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.invisible
import com.dalteria.parking.extensions.nonMultipleClicksListener
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.AddOn
import com.dalteria.parking.model.dto.NewOrder
import com.dalteria.parking.model.dto.ParkingCredentialType
import com.dalteria.parking.model.dto.Voucher
import com.dalteria.parking.model.dto.VoucherReservation
import com.dalteria.parking.model.internal.ParkingPassInfo
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.ViewModelFactory
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoActivity
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionDialogFragment
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.MapNavigateChooserDialog
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.lot.detail.LocationImagesAdapter
import com.dalteria.parking.presentation.reservations.ReservationsOptionsHelper
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.presentation.utils.IconHelper
import com.dalteria.parking.presentation.utils.UnitHelper

import javax.inject.Inject

class CurrentReservationActivity : BaseInjectableActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras; the content shown arrives later through
         * parkingPassInfoLiveData, not from the intent.
         */
        fun newIntent(context: Context) = Intent(context, CurrentReservationActivity::class.java)
    }

    @Inject
    lateinit var glideCreator: GlideCreator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy so that viewModelFactory is not read while the activity is being constructed, before
     * injection can have set it; the first access is in setupObservables.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(CurrentReservationViewModel::class.java)
    }

    /**
     * Shared by the loading observer and the success-message modal, and each of them can dismiss
     * it.
     */
    private val loadingHelper = LoadingHelper(this)

    /**
     * Lazy because it needs the injected glideCreator; it is only built when the lot has at least
     * one image.
     */
    private val locationsAdapter: LocationImagesAdapter by lazy {
        LocationImagesAdapter(this, glideCreator)
    }

    private lateinit var binding: CurrentReservationActivityBinding

    /**
     * Bound to the same root view as binding, so the amenity views are found inside the main
     * layout rather than in a separately inflated one.
     */
    private lateinit var amenitiesBinding: CurrentReservationSectionAmenitiesBinding

    // Holds the print WebView so it stays alive while the voucher page loads.
    private var printWebView: WebView? = null

    // region ~~ Lifecycle ~~

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CurrentReservationActivityBinding.inflate(layoutInflater)
        // bind needs a view tree that contains the amenities section; passing binding.root makes
        // both bindings share one hierarchy.
        amenitiesBinding = CurrentReservationSectionAmenitiesBinding.bind(binding.root)
        setContentView(binding.root)
        // Observers are registered only after both bindings are assigned, because loadInfo, which
        // they invoke, writes to both.
        setupObservables()
        updateScreenToFullBrightness()
    }

    /**
     * System back does not return to the previous screen on the stack; it starts the dashboard and
     * then finishes this activity.
     */
    override fun onBackPressed() {
        startActivity(DashboardActivity.newIntent(this))
        finish()
    }

    // endregion

    private fun loadInfo(isAuthenticatedUser: Boolean, parkingPassInfo: ParkingPassInfo) {

       // Only the first voucher reservation is shown. With none, the title, barcode, QR and price
       // views keep their layout defaults.
       val firstReservation = parkingPassInfo.voucher.reservations.firstOrNull()

        if (firstReservation != null) {
            binding.reservationProductNameTitleTextView.text = firstReservation.name
            binding.reservationProductNameTextView.text = firstReservation.name
            binding.reservationProductDescriptionTextView.text = firstReservation.description
            binding.mainBarCode.text = firstReservation.barcode
            binding.vehicleBarCode.text = firstReservation.barcode

            // With no barcode format, both QR image views and both barcode text views are hidden;
            // otherwise the same image URL is loaded into both image views.
            if (firstReservation.barcodeFormat == null){
                binding.reservationQrCodeImageView.hide()
                binding.reservationQrCodeImageView2.hide()
                binding.mainBarCode.hide()
                binding.vehicleBarCode.hide()
            }else{
                loadQRCode(getBarcodeImageUrl(firstReservation))
            }

            // The total is formatted with two decimals in the default locale, so 12.5 becomes
            // 12.50 in an English locale. A null total leaves the price text untouched.
            firstReservation.orderTotal?.let {
                binding.reservationLotPriceTextView.text = getString(
                    R.string.price_place_holder,
                    String.format("%.2f", it.toDouble())
                )
            }
        }

        // These visibility changes apply to every pass, whatever its credential type.
        binding.mainHeaderSpaceView.visibility = View.GONE
        binding.vehicleSectionHeader.visibility = View.VISIBLE

        val firstOrderReservation = parkingPassInfo.order.reservations.firstOrNull()

        if (firstOrderReservation != null) {

            // With an unknown plate, both add-vehicle controls get the same handler: signed-in
            // users pick from their saved vehicles, and guests go to the vehicle form. Otherwise
            // the plate is displayed and the add controls are hidden.
            if (firstOrderReservation.licenseUnknown) {
                binding.addMyVehiclePlate.show()
                binding.addVehicle.show()
                binding.headerSubtitle.invisible()
                binding.licensePlateNumberField.hide()
                binding.addVehicle.nonMultipleClicksListener {
                    if (isAuthenticatedUser) {
                        showUserVehicles(parkingPassInfo.order)
                    } else {
                        editVehicleInfo(parkingPassInfo.order)
                    }
                }
                binding.addMyVehiclePlate.nonMultipleClicksListener {
                    if (isAuthenticatedUser) {
                        showUserVehicles(parkingPassInfo.order)
                    } else {
                        editVehicleInfo(parkingPassInfo.order)
                    }
                }
            } else {
                binding.addMyVehiclePlate.hide()
                binding.addVehicle.hide()
                binding.headerSubtitle.show()
                binding.licensePlateNumberField.text = firstOrderReservation.vehiclePlate
                binding.licensePlateNumberField.show()
            }

            // The reservation id fills both the code field and the number field.
            binding.reservationCodeTextView.text = firstOrderReservation.id
            binding.reservationNumberField.text = firstOrderReservation.id
        }



        // Uses a four-digit year pattern, while reservationPurchasedOnTextView further down uses a
        // two-digit year for the same creation time.
        binding.purchasedOnLabel.text =
            getString(
                R.string.purchased_on_template,
                parkingPassInfo.order.getCreatedAtLocal().toString("MM/dd/yyyy")
            )

        // Branches on the lot's credential type. Plate-enforced lots show the plate, paper lots
        // show the printed-pass notice, and mobile lots hide the main header. Any other type
        // changes nothing here.
        if (parkingPassInfo.voucher.lot.parkingCredentialType.type == ParkingCredentialType.Type.LICENSE_PLATE_ENFORCED) {

            binding.mainHeaderSpaceView.visibility = View.GONE
            binding.vehicleSectionHeader.visibility = View.VISIBLE

            val firstOrderReservation = parkingPassInfo.order.reservations.firstOrNull()

            if (firstOrderReservation != null) {
                binding.licensePlateNumberField.text = firstOrderReservation.vehiclePlate
            }

            binding.purchasedOnLabel.text =
                getString(
                    R.string.purchased_on_template,
                    parkingPassInfo.order.getCreatedAtLocal().toString("MM/dd/yyyy")
                )
        }else if(parkingPassInfo.voucher.lot.parkingCredentialType.type == ParkingCredentialType.Type.PAPER){
                binding.reservationPrintedPassRequiredTextView.apply {
                    text = getString(
                        R.string.printed_pass_required
                    )
                    visibility = View.VISIBLE
                }
                val deatilViewLink = getString(R.string.lot_printed_pass_required_description)

        }else if (parkingPassInfo.voucher.lot.parkingCredentialType.type == ParkingCredentialType.Type.MOBILE){
            binding.mainHeader.visibility = View.GONE
        }

        // cancel/change buttons
        if (parkingPassInfo.order.isFuture()) {
                binding.cancelOrderButton.setOnClickListener {
                    if (createReservationsOptionsHelper(parkingPassInfo.order).canCancelReservation()) {
                        ModalHelper.showConfirmation(
                            this,
                            getString(R.string.current_reservation_cancel_reservation_title),
                            getString(R.string.current_reservation_cancel_reservation_message),
                            getString(R.string.current_reservation_cancel_reservation_confirm),
                            getString(R.string.current_reservation_cancel_reservation_close),
                            useNewLayout = true
                        ) {
                            // Eligibility is checked again inside the confirmation callback with a
                            // fresh helper, so the order is cancelled only if it is still
                            // cancellable when the user confirms.
                            if (createReservationsOptionsHelper(parkingPassInfo.order).canCancelReservation()) {
                                viewModel.cancelReservation(parkingPassInfo.order)
                            }
                        }
                    }
                }
                // The change-vehicle button routes by authentication in the same way as the
                // add-vehicle controls, but only after the helper allows a vehicle change.
                binding.changeVehicleButton.setOnClickListener {
                    if (createReservationsOptionsHelper(parkingPassInfo.order).canChangeVehicle()) {
                        if (isAuthenticatedUser) {
                            showUserVehicles(parkingPassInfo.order)
                        } else {
                            editVehicleInfo(parkingPassInfo.order)
                        }
                    }
                }
        } else if (parkingPassInfo.order.isAfter())  {
            binding.addMyVehiclePlate.hide()
            binding.addVehicle.hide()
            binding.headerSubtitle.visibility = View.GONE
            binding.cancelOrderButton.hide()
            binding.changeVehicleButton.hide()
        }
        else {
            binding.cancelOrderButton.hide()
            binding.changeVehicleButton.hide()
        }

        binding.reservationLotNameTextView.text = parkingPassInfo.voucher.lot.name

        binding.reservationLotAddressTextView.text = parkingPassInfo.voucher.lot.address
        binding.reservationLotAddress2TextView.text = parkingPassInfo.voucher.lot.addressLine2
        binding.reservationEntranceTextView.text = parkingPassInfo.voucher.lot.entrance

        // The icon and the text both open the same map chooser for the voucher's lot.
        binding.reservationDirectionIconImageView.setOnClickListener { goToMapNavigation(parkingPassInfo.voucher) }
        binding.reservationGetDirectionsTextView.setOnClickListener { goToMapNavigation(parkingPassInfo.voucher) }

        binding.reservationPeriodSelectorView.updatePeriod(
            parkingPassInfo.order.getStartDateTimeLocal(),
            parkingPassInfo.order.getEndDateTimeLocal()
        )

        binding.reservationPeriodSelectorView.readyOnly = true

        // Falls back to the no-information string when the voucher has no instructions. Otherwise
        // the instructions are joined with newline separators, so two instructions become one
        // string with a single newline between them.
        var additionalInformation =
            getString(R.string.current_reservation_no_additional_information)

        if (parkingPassInfo.voucher.redemptionInstructions.isNotEmpty()) {
            additionalInformation =
                parkingPassInfo.voucher.redemptionInstructions.joinToString("\n")
        }

        // fromHtml in legacy mode (flag 0) parses tags and entities, and toString drops the
        // resulting spans, leaving plain text.
        binding.reservationRedemptionInstructionsTextView.text =
            Html.fromHtml(additionalInformation, 0).toString()

        // The size label comes from the first line item's add-on. No line items, a null add-on or
        // any other add-on leaves the id null.
        @StringRes val vehicleSizeResId =
            when (parkingPassInfo.voucher.order.lineItems.firstOrNull()?.addOn) {
                AddOn.STANDARD ->
                    R.string.current_reservation_standard_size_vehicle

                AddOn.OVERSIZE ->
                    R.string.current_reservation_oversize_size_vehicle

                else ->
                    null
            }

        // Both size views show the same label, or both are hidden when no label applies.
        if (vehicleSizeResId != null) {
            binding.reservationVehicleSizeTextView.setText(vehicleSizeResId)
            binding.reservationVehicleSizeTextViewForLP.setText(vehicleSizeResId)
        } else {
            binding.reservationVehicleSizeTextView.invisible()
            binding.reservationVehicleSizeTextViewForLP.invisible()
        }

        // When the lot has credentials, the pin text decides the header. The combined
        // mobile-or-printed text hides the header title. The two single-type texts show it and
        // copy the text into vehicleHeaderTitle. Any other value leaves the header unchanged.
        val parkingCredentials = parkingPassInfo.order.lot.parkingCredentials
        if (parkingCredentials != null) {
            binding.parkingCredentialsView.show()
            binding.parkingCredentialsView.bind(parkingCredentials)

            val headerTitle = binding.headerTitle
            when(parkingCredentials.pin){
                "MOBILE OR PRINTED PASS ACCEPTED"->{
                    headerTitle.hide()
                }
                "MOBILE PASS ACCEPTED"->{
                    headerTitle.show()
                    binding.vehicleHeaderTitle.text = parkingCredentials.pin
                }
                "PRINT PASS REQUIRED"->{
                    headerTitle.show()
                    binding.vehicleHeaderTitle.text = parkingCredentials.pin
                }
            }

        } else {
            binding.parkingCredentialsView.hide()
        }

        // Built by concatenation with a separating space rather than through a template, using a
        // MM/dd/yy date.
        binding.reservationPurchasedOnTextView.text =
            getString(R.string.previous_reservation_purchased_on) +
                    " ${parkingPassInfo.order.getCreatedAtLocal().toString("MM/dd/yy")}"
        binding.printTextView.setOnClickListener { printVoucher(parkingPassInfo.voucher) }

        // Amenities and images are filled from the voucher's lot after everything above is set.
        updateAmenities(parkingPassInfo.voucher)
        updateLotImages(parkingPassInfo.voucher)

        // A null eventOnly leaves these three views as they are. True hides the plate-section size
        // label, the period selector and the operating hours, and false shows all three,
        // overriding the earlier invisible state of the size label.
        val isEventOnlyFlag = parkingPassInfo?.voucher?.lot?.features?.eventOnly
        if (isEventOnlyFlag != null) {
            if (isEventOnlyFlag) {
                binding.reservationVehicleSizeTextViewForLP.visibility = View.GONE
                binding.reservationPeriodSelectorView.visibility = View.GONE
                amenitiesBinding.reservationHourOfOperation.visibility = View.GONE
            } else {
                binding.reservationVehicleSizeTextViewForLP.visibility = View.VISIBLE
                binding.reservationPeriodSelectorView.visibility = View.VISIBLE
                amenitiesBinding.reservationHourOfOperation.visibility = View.VISIBLE
            }
        }

    }

    // region ~~ Methods ~~

    private fun printVoucher(voucher: Voucher) {
        // The dialog stays up until onPageFinished, which dismisses it right after queuing the
        // print job; if the page never finishes, the dialog remains.
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.loading_information));
        progressDialog.show()

        val webView = WebView(this)
        // Each print replaces the stored reference with the new WebView.
        printWebView = webView
        webView.webViewClient = object : WebViewClient() {
            // Returning false keeps redirects and links loading inside this WebView instead of
            // handing them to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                createWebPrintJob(view)
                progressDialog.dismiss()
            }
        }
        // The path is appended directly after the base URL, so the base must end with a slash for
        // the voucher hash path to be well formed.
        val url = "${BuildConfig.API_BASE_URL}order/voucher/${voucher.hash}"
        webView.loadUrl(url)
    }

    /**
     * If the print service is not available, the safe cast yields null and no job is created, but
     * the caller still dismisses its progress dialog.
     */
    private fun createWebPrintJob(webView: WebView) {

        (getSystemService(Context.PRINT_SERVICE) as? PrintManager)?.let { printManager ->
            val jobName = getString(R.string.app_name) + " Document"
            val printAdapter = webView.createPrintDocumentAdapter(jobName)
            // Default print attributes leave paper size and orientation to the system print UI.
            printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
        }
    }

    private fun setupObservables() {
        // The view model is notified before the modal opens, and the loading overlay is dismissed
        // from the modal's callback.
        viewModel.showMessageLiveData.observe(this) {
            if (it != null) {
                viewModel.onSuccessModalDisplayed()
                ModalHelper.showSuccess(
                    this,
                    getString(R.string.success),
                    getString(it),
                    getString(R.string.ok)
                ) { loadingHelper.dismiss() }
            }
        }
        // The pair carries the authentication flag first and the pass info second; a null second
        // value is ignored and the screen stays as it is.
        viewModel.parkingPassInfoLiveData.observe(this) {
            if (it.second != null) {
                loadInfo(it.first, it.second!!)
            }
        }
        viewModel.loadingLiveData.observe(this) {
            if (it)
                loadingHelper.show(getString(R.string.loading))
            else
                loadingHelper.dismiss()
        }
        // Any non-null error value is passed straight to the generic error modal.
        viewModel.errorLiveData.observe(this) {
            if (it != null) {
                ModalHelper.showGenericError(
                    this,
                    it
                )
            }
        }
        // After a successful cancel, the activity finishes only from the success modal's callback,
        // not as soon as the value arrives.
        viewModel.closeScreenLiveData.observe(this) {
            if (it) {
                ModalHelper.showSuccess(
                    this,
                    getString(R.string.success),
                    getString(R.string.cancel_reservation_success_message),
                    getString(R.string.ok)
                ) { finish() }
            }
        }
    }

    private fun loadQRCode(url: String) {
        // One Glide request builder is reused for both targets, so the main and the
        // vehicle-section QR images load the same URL.
        val imageRequest = Glide.with(this).load(url)
        imageRequest.into(binding.reservationQrCodeImageView)
        imageRequest.into(binding.reservationQrCodeImageView2)
    }

    /**
     * Paths that start with a slash get a fixed scheme and host prepended; any other value is used
     * as it is. For example, /codes/1.png becomes that host followed by /codes/1.png.
     */
    private fun getBarcodeImageUrl(reservation: VoucherReservation) =
        if (reservation.barcodeImageUrl.startsWith("/")) "https://parking.example" + reservation.barcodeImageUrl
        else reservation.barcodeImageUrl

    /**
     * Both coordinates are required; if either is null, tapping does nothing.
     */
    private fun goToMapNavigation(voucher: Voucher) {
        val lat = voucher.lot.lat;
        val lng = voucher.lot.lng;
        if (lat != null && lng != null) {
            MapNavigateChooserDialog.show(supportFragmentManager, lat,lng)
        }
    }

    /**
     * Paper credentials show the printed-pass subtitle. Every other type hides the voucher-type
     * icon, title and subtitle.
     */
    private fun updateAmenities(voucher: Voucher) {
        if (voucher.lot.parkingCredentialType.type == ParkingCredentialType.Type.PAPER) {
            amenitiesBinding.reservationVoucherTypeSubtitle.setText(R.string.current_reservation_printed_pass)
        }else{
            amenitiesBinding.reservationVoucherTypeIcon.visibility = View.GONE
            amenitiesBinding.reservationVoucherTypeTitle.visibility = View.GONE
            amenitiesBinding.reservationVoucherTypeSubtitle.visibility = View.GONE
        }

        voucher.lot.features.apply {
            // Hours text is set unconditionally; whether its row is visible is decided later by
            // the eventOnly check in loadInfo.
            amenitiesBinding.reservationHourOfOperationSubtitle.text = hoursOfOperation

            // A null service type hides the whole service-type row: icon, title and subtitle.
            if (serviceType != null) {
                amenitiesBinding.reservationServiceTypeSubtitle.text = serviceType
            } else {
                amenitiesBinding.reservationServiceTypeIcon.visibility = View.GONE
                amenitiesBinding.reservationServiceTypeTitle.visibility = View.GONE
                amenitiesBinding.reservationServiceTypeSubtitle.visibility = View.GONE
            }

            // The payment row is rebuilt on every call. Old children are removed, then one icon is
            // added per accepted method, with an 8dp left margin on all but the first, so three
            // methods get margins 0, 8dp and 8dp. A null list leaves the row empty.
            val marginPixels = UnitHelper.dpToPx(this@CurrentReservationActivity, 8f)
            amenitiesBinding.reservationPaymentMethods.removeAllViews()
            paymentAccepted?.forEachIndexed { methodIndex, method ->
                val img = ImageView(this@CurrentReservationActivity).apply {
                    setImageResource(
                        IconHelper.getPaymentIconResourceId(
                            method.name
                        )
                    )
                }
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (methodIndex > 0) lp.leftMargin = marginPixels
                // Qualified with the activity because this block runs inside apply on the features
                // object.
                this@CurrentReservationActivity.amenitiesBinding.reservationPaymentMethods.addView(
                    img,
                    lp
                )
            }
        }
    }

    /**
     * A null or empty image list leaves the pager as laid out; otherwise the adapter gets the
     * lot's images and the pager is made visible.
     */
    private fun updateLotImages(voucher: Voucher) {
        val lot = voucher.lot

        lot.images?.let { images ->
            if (images.isNotEmpty()) {
                locationsAdapter.items = voucher.lot.images
                binding.locationsViewPager.apply {
                    adapter = this@CurrentReservationActivity.locationsAdapter
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updateScreenToFullBrightness() {
        val layout: WindowManager.LayoutParams = window.attributes
        // Affects only this window's brightness, setting it to the maximum value 1f; reassigning
        // window.attributes is what applies the change.
        layout.screenBrightness = 1f
        window.attributes = layout
    }

    /**
     * Takes a View so it matches the signature of layout click handlers; it behaves the same as
     * onBackPressed.
     */
    fun back(v: View) {
        startActivity(DashboardActivity.newIntent(this))
        finish()
    }

    /**
     * A new helper is built for every check, so eligibility is judged on the order as it stands at
     * each click.
     */
    fun createReservationsOptionsHelper(order: NewOrder): ReservationsOptionsHelper {
        return ReservationsOptionsHelper(this, viewModelFactory, order)
    }

    /**
     * Requires at least one reservation, because first() throws on an empty list. The RENTACAR
     * placeholder plate is replaced with an empty plate and state so the form opens blank.
     */
    internal fun editVehicleInfo(order: NewOrder) {
        val firstOrderReservation = order.reservations.first()
        startActivity(
            VehicleInfoActivity.newIntent(
                this,
                if (firstOrderReservation.vehiclePlate == "RENTACAR") "" else firstOrderReservation.vehiclePlate,
                if (firstOrderReservation.vehiclePlate == "RENTACAR") "" else firstOrderReservation.vehicleState,
                myReservationsFlow = true,
                reservationId = firstOrderReservation.id.toString()
            )
        )
    }

    /**
     * Informs the view model of the pending change before opening the dialog. The chosen vehicle's
     * plate and state, with an empty state when it is null, are then sent for the first
     * reservation's id, which also requires at least one reservation.
     */
    internal fun showUserVehicles(order: NewOrder) {
        viewModel.uponVehicleChange(order)
        val vehicleSelectionDialog = VehicleSelectionDialogFragment()
        vehicleSelectionDialog.selectionCallback = { vehicle ->
            vehicleSelectionDialog.dismiss()
            viewModel.updateVehiclePlateForReservation(
                order.reservations.first().id.toString(),
                vehicle.licensePlate,
                vehicle.licensedState ?: ""
            )
        }
        vehicleSelectionDialog.show(supportFragmentManager, "vehicle-selection-dialog")
    }

    // endregion
}
