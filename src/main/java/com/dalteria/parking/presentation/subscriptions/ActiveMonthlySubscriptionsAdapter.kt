/*
 * Builds one list row per ActiveSubscription for a BaseAdapter list. getView inflates a fresh row,
 * re-formats the subscription's dates and picks a payment-method line from the user's saved cards,
 * which may also reveal the failed-payment banner. It then assembles HTML detail text from
 * currentStatus, with isActive deciding which set of status strings applies. The Lot matched by
 * locationCode sets the title, goes into the detail-screen intent and drives the navigation pin.
 */
package com.dalteria.parking.presentation.subscriptions

import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ActiveSubscriptionItemBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.SubscriptionsPaymentMethods
import com.dalteria.parking.model.dto.ActiveSubscription
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.PaymentCardType
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.presentation.common.MapNavigateChooserDialog
import com.dalteria.parking.presentation.common.ModalHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.LocalDate

class ActiveMonthlySubscriptionsAdapter(
    var context: Context,
    var list: List<ActiveSubscription>,
    var lots: List<Lot>,
    val userPayments: List<PaymentItem>,
    val supportFragmentManager: FragmentManager,
    val activity: ActiveMonthlySubscriptionsActivity,
    val isActive: Boolean
) : BaseAdapter() {
    /**
     * Log tag used only by the pin button's failure callback.
     */
    private val TAG: String = ActiveMonthlySubscriptionsAdapter::class.simpleName.toString()
    /**
     * Output format for every displayed date: month/day/two-digit year. Inputs are parsed
     * separately as "yyyy/MM/dd".
     */
    val formatter: DateFormat = SimpleDateFormat("MM/dd/yy")

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    /**
     * The id is just the position, so ids do not follow an item if the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new binding is inflated on every call and convertView is ignored, so no row view is
        // reused.
        val binding = ActiveSubscriptionItemBinding.inflate(LayoutInflater.from(context))

        val today = LocalDate.now()
        val year = today.year
        // Joda's monthOfYear is 1-based, matching the numeric card expiration month it is compared
        // with below.
        val month = today.monthOfYear

        binding.apply {
            val selectItem: View = itemLayout
            val title: TextView = subscriptionTitle
            val charPrice: TextView = chargedPrice
            val feeDisc: View = feeDisc
            val detail: TextView = subscriptionDetails
            val active = list[position]
            val viewDialog: TextView = viewDialog
            val updateButton: Button = updateButton
            val failedPaymentContainer: ConstraintLayout = failedPaymentContainer
            val dialog: TextView = paymentFailedDialog
            val pinButton: View = pin


            // SimpleDateFormat.parse throws ParseException when the text does not match
            // "yyyy/MM/dd", and nothing in getView catches it.
            val nextBilled = "<ul><li>Next billing date: " + formatter.format(
                SimpleDateFormat("yyyy/MM/dd").parse(
                    active.nextBillDate
                )
            ) + "</li></ul>"
            val nextBilledDate = "<ul><li>Access begins on: " + formatter.format(
                SimpleDateFormat("yyyy/MM/dd").parse(
                    active.startDate
                )
            ) + "</li></ul>"
            // Bare end date, with no list markup, passed as the format argument of cancel dialogs
            // 2 and 3.
            val endDay: String = formatter.format(
                SimpleDateFormat("yyyy/MM/dd").parse(
                    active.endDate
                )
            )

            val cancelDialog1: String =
                "<ul><li>" + context.getString(R.string.subscriptions_cancel_dialog_1) + "</li></ul>"
            val cancelDialog2: String =
                "<ul><li>" + context.getString(R.string.subscriptions_cancel_dialog_2, endDay) + "</li></ul>"
            val cancelDialog3: String =
                "<ul><li>" + context.getString(R.string.subscriptions_cancel_dialog_3, endDay) + "</li></ul>"


            // Without a matching saved card, the payment of the subscription's first detail is shown
            val payment: String = try {
                // The !! turns a missing card into a NullPointerException, which the first catch
                // below handles with the fallback line.
                val card = userPayments.find { it.id == active.paymentCardId }!!
                when {
                    // A FAILED card wins over the expiry check and shows the expired message
                    // instead of the card number.
                    card.paymentCardType == PaymentCardType.FAILED -> {
                        dialog.text = context.resources.getString(R.string.subscriptions_payment_expired)
                        updateButton.hide()
                        failedPaymentContainer.show()
                        "<ul><li>Payment Method: *"
                    }
                    (card.expirationMonth.toIntOrNull()?.let { it <= month } == true && card.expirationYear == year.toString()) &&
                            active.currentStatus?.contains("Canceled") != true && active.currentStatus?.contains("Terminated") != true -> {
                        // Reached when the card expires this year in a month at or before today's,
                        // and the subscription is not canceled or terminated. For example,
                        // expirationMonth "03" with today's month 5 gives 3 <= 5, so the expiring
                        // banner shows. A non-numeric month gives null from toIntOrNull and is
                        // never treated as expiring.
                        dialog.text = context.resources.getString(R.string.subscriptions_payment_expiring)
                        updateButton.hide()
                        failedPaymentContainer.show()
                        "<ul><li>Payment Method: ${card.paymentCardType.name}*${card.lastFourDigits}</li></ul>"
                    }
                    else -> {
                        "<ul><li>Payment Method: ${card.paymentCardType.name}*${card.lastFourDigits}</li></ul>"
                    }
                }
            } catch (ex: NullPointerException) {
                // Without a detail holding a payment, no payment method is shown. An exception thrown
                // inside this catch block is not handled by the catch below it.
                val details = active.details.firstOrNull()?.payments?.firstOrNull()
                // Uses the card type name and last four digits stored on the payment itself.
                if (details == null) "" else
                "<ul><li>Payment Method: ${details.paymentCardTypeName}*${details.lastFourDigits}</li></ul>"
            } catch (ex: Exception) {
                ""
            }

            val monthlyParkingId: String = "<ul><li>Monthly Parking ID: " + active.subscriptionId + "</li></ul>"

            // first() throws NoSuchElementException when details is empty. An unsuccessful first
            // detail on a live subscription shows the failed-payment banner and hides the
            // view-dialog link.
            if (!active.details.first().successful && active.currentStatus?.contains("Canceled") != true && active.currentStatus?.contains("Terminated") != true) {
                failedPaymentContainer.show()
                viewDialog.hide()
            }

            // Display the subscription details that we show to users
            if (isActive) {
                // Formats with the default locale, so the decimal separator follows the device.
                // For example, 45.5 becomes "45.50".
                val total: String = String.format("%.2f", active.details.first().total)
                charPrice.text = context.getString(R.string.quote_price_format, total)
                // Statuses must match exactly. Any other value leaves the detail text as the
                // layout set it.
                when (active.currentStatus) {
                    null -> {
                        viewDialog.hide()
                        detail.text = Html.fromHtml(active.productDescription + nextBilled + payment + monthlyParkingId, Html.FROM_HTML_MODE_LEGACY)
                    }
                    "Active" -> detail.text = Html.fromHtml(active.productDescription + nextBilled + payment + monthlyParkingId, Html.FROM_HTML_MODE_LEGACY)
                    "Active Canceled" -> {
                        // A canceled subscription that is still running shows the cancel notes
                        // with the end date in place of billing and payment lines.
                        viewDialog.setText(R.string.subscriptions_view)
                        detail.text = Html.fromHtml(active.productDescription + cancelDialog1 + cancelDialog2 + monthlyParkingId, Html.FROM_HTML_MODE_LEGACY)
                    }
                    "Purchased" -> detail.text = Html.fromHtml(active.productDescription + nextBilledDate + payment + monthlyParkingId, Html.FROM_HTML_MODE_LEGACY)
                }
            } else {
                // Past subscriptions show no price or fee row.
                charPrice.visibility = View.GONE
                feeDisc.visibility = View.GONE
                when (active.currentStatus) {
                    "Inactive Canceled" -> {
                        viewDialog.setText(R.string.subscriptions_view)
                        detail.text = Html.fromHtml(active.productDescription + cancelDialog1 + cancelDialog3 + monthlyParkingId, Html.FROM_HTML_MODE_LEGACY)
                    }
                    "Future Canceled" -> {
                        viewDialog.setText(R.string.subscriptions_view)
                        // The refund date comes from the first payment of the first detail.
                        // Indexing throws if either list is empty.
                        val date: String = formatter.format(
                            SimpleDateFormat("yyyy/MM/dd").parse(
                                active.details[0].payments[0].paymentDate
                            )!!
                        )
                        val refundDate = "<ul><li>" + context.getString(R.string.subscriptions_cancel_refund_dialog, date) + "</li></ul>"
                        detail.text = Html.fromHtml(active.productDescription + cancelDialog1 + refundDate + monthlyParkingId, Html.FROM_HTML_MODE_LEGACY)
                    }
                    "Terminated" -> {
                        viewDialog.setText(R.string.subscriptions_view)
                        detail.text = Html.fromHtml(active.productDescription + cancelDialog1 + cancelDialog3 + monthlyParkingId, Html.FROM_HTML_MODE_LEGACY)
                    }
                }
            }

            // Null when no lot has the same locationCode, which makes the pin show the failure
            // modal.
            val lot: Lot? = when {
                // The text check over the whole list only gates the lookup. firstOrNull gives null
                // when no lot's locationCode matches exactly.
                lots.toString().contains(active.locationCode) -> lots.firstOrNull { it.locationCode == active.locationCode }
                else -> null
            }

            // Tapping the row and tapping the update button open the same detail screen with the
            // same arguments.
            selectItem.setOnClickListener {
                context.startActivity(
                    ActiveMonthlySubscriptionDetailActivity.newIntent(
                        this@ActiveMonthlySubscriptionsAdapter.context,
                        active,
                        lot,
                        SubscriptionsPaymentMethods(userPayments)
                    )
                )
            }

            // Same intent as the row click, reached from the failed-payment banner.
            updateButton.setOnClickListener {
                context.startActivity(
                    ActiveMonthlySubscriptionDetailActivity.newIntent(
                        this@ActiveMonthlySubscriptionsAdapter.context,
                        active,
                        lot,
                        SubscriptionsPaymentMethods(userPayments)
                    )
                )
            }


            // Uses the lot's name upper-cased in the default locale when a lot was matched,
            // otherwise the raw location code.
            val locationCode = if (lot == null) active.locationCode else lot.name?.uppercase(Locale.getDefault())
            title.text = context.getString(R.string.subscriptions_active_title_format, locationCode, active.productName)

            pinButton.setOnClickListener {
                // Without a lot, a failure modal is shown, and its callback logs the missing
                // location. With a lot, the map chooser opens at the lot's coordinates.
                if (lot == null) {
                    val failureTitle: String = context.resources.getString(R.string.subscriptions_get_lot_failed)
                    val failureDetail: String = "Location: ${active.locationCode} is no longer available"
                    val failureDismiss: String = context.resources.getString(R.string.ok)

                    ModalHelper.showFailure(activity, failureTitle, failureDetail, failureDismiss) {
                        Log.d(TAG, "Location: ${active.locationCode} is no longer available")
                    }
                } else {
                    MapNavigateChooserDialog.show(supportFragmentManager, lot.lat, lot.lng)
                }
            }
        }

        // The root view is built anew for each position and returned as that position's row.
        return binding.root
    }
}
