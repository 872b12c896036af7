/*
 * Shows a preferred parking card as a QR code, with a masked account number and an optional expiry
 * date, built from Parcelable arguments that one of the two newInstance factories sets. onCreate
 * posts an enabled event to the view model. Each onResume subscribes to its UI model stream, which
 * can remove this fragment or reveal a location message. Screen brightness is saved in
 * onCreateView, forced to full in onViewCreated and restored in onDestroy. Card content, when
 * passed, overrides the message text; otherwise the message depends on which card type was given.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.qrcode

import android.os.Bundle
import android.text.Html
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PreferredCardQrCodeFragmentBinding
import com.dalteria.parking.extensions.getScreenBrightness
import com.dalteria.parking.extensions.setScreenBrightness
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.MonthlyPreferredCard
import com.dalteria.parking.model.dto.PreferredCardContent
import com.dalteria.parking.model.dto.TransientPreferredCard
import com.dalteria.parking.model.dto.toPreferredCard
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.dashboard.DashboardScreen
import com.dalteria.parking.presentation.utils.UnitHelper
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import com.dalteria.parking.utils.RateHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.image.ImageType
import org.joda.time.base.AbstractInstant
import org.joda.time.format.DateTimeFormat

class PreferredCardQrCodeFragment : BaseInjectableFragment() {

    /**
     * Set in onCreateView; the binding getter throws while this is null, so view access must come
     * after inflation.
     */
    private var _binding: PreferredCardQrCodeFragmentBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics
    @Inject
    lateinit var dashboardNavigator: DashboardNavigator

    /**
     * Saved before the full-brightness override and written back in onDestroy; stays 0f when no
     * activity is attached.
     */
    private var defaultScreenBrightness: Float = 0f

    /**
     * Each factory puts exactly one of the two card extras, so normally only one of these is
     * non-null; lazy reads the arguments once, on first access.
     */
    private val transientPreferredCard: TransientPreferredCard? by lazy {
        arguments?.getParcelable(TRANSIENT_PREFERRED_CARD_EXTRA)
    }

    private val monthlyPreferredCard: MonthlyPreferredCard? by lazy {
        arguments?.getParcelable(MONTHLY_PREFERRED_CARD_EXTRA)
    }

    private val preferredCardContent: PreferredCardContent? by lazy {
        arguments?.getParcelable(PREFERRED_CARD_CONTENT_EXTRA)
    }

    /**
     * The issued date is parsed with the short pattern first, falling back to the long one.
     */
    private val formatterFromLong = DateTimeFormat.forPattern(EXPIRES_ON_DATE_FORMAT_LONG)
    private val formatterFromShort = DateTimeFormat.forPattern(EXPIRES_ON_DATE_FORMAT_SHORT)
    private val binding get() = _binding!!

    /**
     * First touched in onCreate, so the injected factory must already be set by then.
     */
    private val viewModel by lazy {
        ViewModelProviders
                .of(this, viewModelFactory)
                .get(PreferredCardQrCodeViewModel::class.java)
    }

    /**
     * Keeps the first four characters and masks the rest with one star each: "123456789" gives
     * "1234*****". Shorter ids are kept whole with four stars appended, so "12" gives "12****" and
     * "" gives "****".
     */
    private fun getFormattedAccountNumber(accountNumber: String): String {
        return if (accountNumber.length <= 4) {
            "${accountNumber}${"*".repeat(4)}"
        } else {
            "${accountNumber.take(4)}${"*".repeat(accountNumber.length - 4)}"
        }
    }

    /**
     * The web view opens only while a context is attached, but the event is logged either way.
     */
    private fun onFeedbackClicked() {
        context?.let { context ->
            context.startActivity(WebViewActivity.newIntent(
                context,
                context.getString(R.string.preferred_card_feedback),
                PREFERRED_FEEDBACK_URL
            ))
        }
        trackingAnalytics.logEvent("preferred_card_feedback")
    }

    private fun onViewLocationsClicked() {
        dashboardNavigator.moveToScreen(DashboardScreen.FIND_PARKING_PREFERRED_CARD_SELECTED)
        trackingAnalytics.logEvent("preferred_card_view_locations")
    }

    /**
     * A deleted account removes this fragment with a slide-down exit animation.
     */
    private fun updateUiModel(model: PreferredCardQrCodeUIModel) {
        if (model.accountDeleted) {
            parentFragmentManager
                .beginTransaction()
                .setCustomAnimations(0, R.anim.slide_out_down, 0, 0)
                .remove(this)
                .commit()
        }

        // This only ever shows the message; a later model with the flag true does not hide it
        // again.
        if (!model.preferredEnabledForCurrentLocation) {
            binding.preferredEnabledMessageTextView.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted before the UI model stream is subscribed in onResume.
        viewModel.postEvent(PreferredCardQrCodeEvent.PreferredCardEnabled)

        trackingAnalytics.trackScreenOpened(
            requireActivity(),
            "Preferred Card QR Code Screen"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before onViewCreated overrides the brightness; otherwise the full value would
        // be saved as the default.
        defaultScreenBrightness = activity?.run {
            getScreenBrightness()
        } ?: 0f
        _binding = PreferredCardQrCodeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.run {
            setScreenBrightness(defaultScreenBrightness)
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume, and errors are dropped by the empty handler. The
        // disposable is passed to the base class's addDisposable.
        val uiModelDisposable: Disposable = viewModel
                .uiModelStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model -> updateUiModel(model) }, {})
        addDisposable(uiModelDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.run {
            setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)
        }

        binding.parkingLogoTextView.text =
                Html.fromHtml(getString(R.string.preferred_card_park_better_period))

        // When both cards are present, the transient card wins.
        val card = transientPreferredCard?.toPreferredCard() ?: monthlyPreferredCard?.toPreferredCard()

        card?.run {
            // A null userId becomes "", which is shown as "****".
            binding.accountNumberTextView.text = getFormattedAccountNumber(userId ?: "")
            binding.locationsButton.setOnClickListener { onViewLocationsClicked() }
            binding.forgetAccountButton.setOnClickListener {
                viewModel.postEvent(PreferredCardQrCodeEvent.OnForgetAccountClicked)
            }
            binding.feedbackButton.setOnClickListener { onFeedbackClicked() }

            // Against a value with a time part, the short pattern throws on the trailing text, and
            // the long pattern then parses it. A value matching neither pattern throws from the
            // second parse.
            if (issued.isNullOrBlank().not()) {
                // The issued date may come with or without a time part
                var expirationDate: AbstractInstant
                try {
                    expirationDate = formatterFromShort.parseDateTime(issued)
                } catch (e: Exception) {
                    expirationDate = formatterFromLong.parseDateTime(issued)
                }
                // Shown in the device's locale date format, not in either parse pattern.
                val dateString = expirationDate.let { issuedDate ->
                    DateFormat.getDateFormat(context).format(issuedDate.toDate())
                }

                binding.expiresOnLabelTextView.visibility = View.VISIBLE
                binding.expiresOnTextView.visibility = View.VISIBLE
                binding.expiresOnTextView.text = dateString
            } else {
                // INVISIBLE rather than GONE, so the layout keeps their space.
                binding.expiresOnLabelTextView.visibility = View.INVISIBLE
                binding.expiresOnTextView.visibility = View.INVISIBLE
            }

            cardId?.run {
                if (this.isNotBlank()) {
                    // Converts 250 dp to pixels for a square image, so its pixel size depends on
                    // screen density.
                    val size = UnitHelper.dpToPx(requireContext(), QR_CODE_SIZE)
                    val bitmap = QRCode.from(this).to(ImageType.JPG).withSize(size, size).bitmap()

                    binding.qrCodeImageView.setImageBitmap(bitmap)
                }
            }

            // Only reached when a card exists.
            activity?.run {
                RateHelper.showRateDialogIfNeeded(this, trackingAnalytics)
            }
        }

        // With content present, title and description replace the layout text only where they are
        // non-null, and the card-type messages are skipped.
        preferredCardContent?.apply {
            title?.let {
                binding.monthlyPreferredCustomerTextView.text = it
            }

            description?.let {
                binding.messageTextView.text = it
            }
        } ?: run {
            // When neither card was passed, the message keeps its layout default.
            if (transientPreferredCard != null) {
                binding.messageTextView.setText(R.string.preferred_card_qrcode_transient_message)
            } else if (monthlyPreferredCard != null) {
                binding.messageTextView.setText(R.string.preferred_card_qrcode_monthly_message)
            }
        }
    }

    companion object {

        private const val EXPIRES_ON_DATE_FORMAT_LONG = "yyyy-MM-dd HH:mm:ss"
        private const val EXPIRES_ON_DATE_FORMAT_SHORT = "yyyy-MM-dd"
        private const val QR_CODE_SIZE = 250f
        private const val PREFERRED_FEEDBACK_URL = "https://forms.example/preferred-card-feedback"

        private const val TRANSIENT_PREFERRED_CARD_EXTRA = "transient_preferred_card"
        private const val MONTHLY_PREFERRED_CARD_EXTRA = "monthly_preferred_card"
        private const val PREFERRED_CARD_CONTENT_EXTRA = "preferred_card_content"
        const val TAG = "preferred_card_qrcode"

        /**
         * Builds the fragment for a transient card; content may be null, which selects the
         * transient default message.
         */
        fun newInstance(
            preferredCard: TransientPreferredCard,
            content: PreferredCardContent?
        ): PreferredCardQrCodeFragment {
            return PreferredCardQrCodeFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putParcelable(TRANSIENT_PREFERRED_CARD_EXTRA, preferredCard)
                            putParcelable(PREFERRED_CARD_CONTENT_EXTRA, content)
                        }
                    }
        }

        /**
         * Builds the fragment for a monthly card; a null content selects the monthly default
         * message.
         */
        fun newInstance(
            preferredCard: MonthlyPreferredCard,
            content: PreferredCardContent?
        ): PreferredCardQrCodeFragment {
            return PreferredCardQrCodeFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putParcelable(MONTHLY_PREFERRED_CARD_EXTRA, preferredCard)
                            putParcelable(PREFERRED_CARD_CONTENT_EXTRA, content)
                        }
                    }
        }
    }
}
