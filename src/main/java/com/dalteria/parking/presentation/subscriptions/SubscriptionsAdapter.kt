/*
 * Builds one card per SubscriptionsRate for an adapter-backed list. Each card shows the rate name,
 * its price, an optional HTML description and an optional access code. Each card also has an
 * availability line. A rate that is not available shows its first available date when that date is
 * at most 31 whole days away. Otherwise, or when the date cannot be parsed, the card is styled as
 * sold out and made non-clickable.
 */
package com.dalteria.parking.presentation.subscriptions

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.model.dto.SubscriptionsRate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class SubscriptionsAdapter(var context: Context, var list: List<SubscriptionsRate>) : BaseAdapter() {

  private var VAR_ACTIVE_SELL = "ActiveSell"

  val formatter: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy")

  override fun getCount(): Int = list.size

  override fun getItem(index: Int): SubscriptionsRate = list[index]

  override fun getItemId(index: Int): Long = index.toLong()

  override fun getView(index: Int, view: View?, viewGroup: ViewGroup?): View {
    // A fresh view is inflated on every call; the local name shadows the recycled view parameter,
    // which is never reused.
    val view = View.inflate(context, R.layout.subscription_detail_quote_boardered, null)

    val typeTitle: TextView = view.findViewById(R.id.typeTitle)
    val accessCodeTitle: TextView = view.findViewById(R.id.accessCode)
    val price: TextView = view.findViewById(R.id.quotePrice)
    val details: TextView = view.findViewById(R.id.quoteDetails)
    val avaliablity: TextView = view.findViewById(R.id.availablility)

    val subscriptionsCards = list[index]
    typeTitle.text = subscriptionsCards.rateName
    price.text = context.getString(R.string.subscriptions_rate_price, subscriptionsCards.totalAmount)

    if (!subscriptionsCards.customerFacingDescription.isNullOrEmpty()) {
      // When the description is null or empty, the layout's default text is kept.
      details.text = Html.fromHtml(subscriptionsCards.customerFacingDescription, Html.FROM_HTML_MODE_LEGACY)
    }

    // The comparison with true makes a null isAvailable count as unavailable.
    if (subscriptionsCards.isAvailable == true) {
      avaliablity.text = context.getString(R.string.subscriptions_is_available)
    } else {
      try {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = SimpleDateFormat("MM-dd-yy")
        // availableFrom must be in yyyy-MM-dd form; a null or unparseable value throws and falls
        // into the catch, which shows the card as sold out.
        val date1 = sdf.parse(subscriptionsCards.availableFrom)
        // Formatting to MM-dd-yy and parsing back drops the time of day, so date2 is midnight of
        // that day in the default zone; date3 is the display text.
        val date2 = sdf2.parse(sdf2.format(date1))
        val date3 = sdf2.format(date1)
        val currentDate = Date()

        val diff = date2!!.time - currentDate.time
        // convert truncates toward zero: a gap of 31 days and 23 hours gives 31 and still shows
        // the date, while 32 days gives sold out; past dates give zero or a negative number and
        // also show the date.
        val diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        if (diffDays > 31) {
          avaliablity.hide()
          price.text = context.getString(R.string.subscriptions_sold_out)
          view.setBackgroundResource(R.drawable.subscriptions_detail_quote_item_background_sold_out)
          view.isClickable = false
        } else {
          avaliablity.text = context.getString(R.string.subscriptions_first_available, date3)
        }
      } catch (e: Exception) {
        avaliablity.hide()
        price.text = context.getString(R.string.subscriptions_sold_out)
        view.setBackgroundResource(R.drawable.subscriptions_detail_quote_item_background_sold_out)
        view.isClickable = false
      }
    }

    if (subscriptionsCards.accessCode.isNullOrEmpty()) {
      // INVISIBLE keeps the label's space in the layout, unlike GONE.
      accessCodeTitle.visibility = View.INVISIBLE
    } else {
      accessCodeTitle.text = context.getString(R.string.subscriptions_access_code, subscriptionsCards.accessCode)
    }

    return view
  }
}
