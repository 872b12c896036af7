/*
 * The screen reads a LotDetail from its intent, fills in the fixed lot content once, and then
 * renders each MyCouponsUIModel from MyCouponsViewModel's stream. onCreate posts GetOrCreate, and
 * the redeem and remove buttons post RedeemCoupon and DeleteCoupon. Every model drives the loading
 * dialog, the error modal, finishing after a delete, and showCoupon, which switches between the
 * pre-redeem steps and the code with its QR image.
 */
package com.dalteria.parking.presentation.coupon

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.CouponActivityBinding
import com.dalteria.parking.databinding.LotDetailSectionDriveUpRateItemBinding
import com.dalteria.parking.extensions.showOrHide
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.internal.CouponInternal
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsEvent
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsUIModel
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsViewModel
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The mobile coupon of one lot. Opening it keeps the lot in My Coupons; redeeming fetches the
 * coupon code and shows it with its QR code until it expires; removing drops it from My Coupons.
 */
class CouponActivity : BaseInjectableActivity() {

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var glideCreator: GlideCreator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is lazy so that it is first fetched after the injected factory is set.
     * ViewModelProviders returns the same instance across configuration changes.
     */
    private val viewModel: MyCouponsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyCouponsViewModel::class.java)
    }

    /**
     * This is read on first access. A missing extra throws IllegalStateException, so the screen
     * must be started through newIntent.
     */
    private val lotDetail: LotDetail by lazy {
        intent.getParcelableExtra<LotDetail>(EXTRA_LOT_DETAIL)
            ?: throw IllegalStateException("${javaClass.canonicalName} cannot be started without a lotDetail")
    }

    private lateinit var binding: CouponActivityBinding

    private val loadingHelper = LoadingHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CouponActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupContent runs before any model arrives, which is why it ends with showCoupon(null)
        // to start from the empty coupon state.
        setupContent()
        setupViewEvents()

        // Posted once per creation: an existing coupon is read back, otherwise an empty one is stored.
        viewModel.postEvent(MyCouponsEvent.GetOrCreate(lotDetail))
        trackingAnalytics.trackScreenOpened(this, "Coupon Screen")
    }

    override fun onResume() {
        super.onResume()
        // The stream is subscribed in each onResume and registered through addDisposable. The
        // empty error handler swallows a stream error, after which no further models are rendered.
        addDisposable(
            viewModel.uiModelStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateUI(it) }, { })
        )
    }

    private fun setupContent() {
        binding.spaceSubjectTextView.text = lotDetail.name
        // Blank lines are dropped. For example, an empty addressLine2 gives a single line with no
        // trailing newline.
        binding.addressTextView.text = listOf(lotDetail.address, lotDetail.addressLine2)
            .filter { it.isNotBlank() }.joinToString("\n")
        binding.entranceTextView.text = lotDetail.entrance
        // The entrance text and its title are hidden together when the entrance is blank.
        binding.entranceTextView.showOrHide(lotDetail.entrance.isNotBlank())
        binding.entranceTitleTextView.showOrHide(lotDetail.entrance.isNotBlank())

        // The container is cleared first so it holds exactly one row per coupon rate.
        binding.driveUpCouponRates.removeAllViews()
        val rates = lotDetail.couponRates.orEmpty()
        binding.couponRatesTitle.showOrHide(rates.isNotEmpty())
        // The taxes note appears if at least one rate includes tax.
        binding.ratesIncludeTaxesTextView.showOrHide(rates.any { it.isTaxIncluded })
        for (rate in rates) {
            // Each row is inflated without being attached, then added with an explicit
            // match-parent width.
            val itemBinding = LotDetailSectionDriveUpRateItemBinding.inflate(layoutInflater, binding.driveUpCouponRates, false)
            itemBinding.price.text = rate.price
            itemBinding.time.text = rate.title
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.driveUpCouponRates.addView(itemBinding.root, layoutParams)
        }
        showCoupon(null)
    }

    private fun setupViewEvents() {
        binding.redeemCouponButton.setOnClickListener {
            viewModel.postEvent(MyCouponsEvent.RedeemCoupon(lotDetail))
        }
        binding.removeCouponButton.setOnClickListener {
            viewModel.postEvent(MyCouponsEvent.DeleteCoupon(lotDetail.id))
        }
        binding.getDirectionsLabel.setOnClickListener {
            // The geo URI centres on the lot and adds a query marker labelled with the lot name.
            // The name is encoded so that spaces and reserved characters do not break the URI.
            val uri = Uri.parse("geo:${lotDetail.lat},${lotDetail.lng}?q=${lotDetail.lat},${lotDetail.lng}(${Uri.encode(lotDetail.name)})")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun updateUI(uiModel: MyCouponsUIModel) {
        // Every model either shows or dismisses the dialog, so a model without loading always
        // closes it.
        if (uiModel.loading) loadingHelper.show(getString(R.string.my_coupons_loading)) else loadingHelper.dismiss()

        // An error is shown, and rendering still continues with the rest of the model.
        uiModel.error?.let { ModalHelper.showGenericError(this, it) }

        // A delete finishes the screen before anything else is drawn.
        if (uiModel.deleted == true) {
            finish()
            return
        }
        // Results that carry no coupon (loading, delete, errors) leave the shown coupon as it is.
        uiModel.couponInternal?.let { showCoupon(it) }
    }

    /**
     * Before redeeming, the steps and the redeem button are shown; a redeemed coupon shows its code
     * and QR code instead.
     */
    private fun showCoupon(coupon: CouponInternal?) {
        // A coupon counts as redeemed once it has a code. A stored coupon with a null code shows
        // the added banner, the remove button and the steps. One with a code hides the steps and
        // the redeem button and shows the code and QR area instead.
        val redeemed = coupon?.code != null
        binding.couponAddedLayout.showOrHide(coupon != null)
        binding.removeCouponButton.showOrHide(coupon != null)
        binding.step1Layout.showOrHide(!redeemed)
        binding.step2Layout.showOrHide(!redeemed)
        binding.redeemCouponButton.showOrHide(!redeemed)
        binding.barCodeLayout.showOrHide(redeemed)
        binding.barCodeImageView.showOrHide(redeemed)
        binding.couponCodeTextView.showOrHide(redeemed)
        binding.scanQRCodeTextView.showOrHide(redeemed)
        if (coupon != null && redeemed) {
            binding.couponCodeTextView.text = coupon.code
            // The bytes are decoded as an encoded image. When imageData is null, the image view
            // keeps whatever it showed before.
            coupon.imageData?.let {
                binding.barCodeImageView.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size))
            }
        }
    }

    companion object {
        private const val EXTRA_LOT_DETAIL = "lot-detail"

        /**
         * The cast selects the Parcelable overload of putExtra, matching getParcelableExtra on the
         * receiving side.
         */
        fun newIntent(context: Context, lotDetail: LotDetail): Intent =
            Intent(context, CouponActivity::class.java)
                .putExtra(EXTRA_LOT_DETAIL, lotDetail as Parcelable)
    }
}
