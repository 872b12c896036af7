/*
 * Shows a selectable list in a RecyclerView, with a fixed add row at position 0, an optional
 * Google Pay row at position 1, and the items after them. The Google Pay row exists only when
 * isOnDemand and isGPEnabled are both true, which shifts the items by two instead of one.
 * getItemCount, getItemViewType and onBindViewHolder must all apply the same offset. updateData
 * replaces the list and the selection. Subclasses build the view holders, clicks go to the
 * Listener, and the Google Pay row starts a payment data request.
 */
package com.dalteria.parking.presentation.checkout.registered

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import com.dalteria.parking.databinding.SourceSelectionItemBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.invisible
import com.dalteria.parking.extensions.show
import com.dalteria.parking.utils.GooglePayUtil
import sqip.GooglePay
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet

abstract class AbstractSelectionAdapter<T>(
  private val context: Context,
  private val listener: Listener<T>, private val isOnDemand: Boolean? = false, private val isGPEnabled: Boolean? = false, private val totalPrice: String? = null
) : RecyclerView.Adapter<AbstractSelectionAdapter.BaseItemSelectionViewHolder<T>>() {

  private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

  /**
   * Each bound item is compared to this with ==, so the equals method of T decides which row is
   * marked.
   */
  private var selectedItem: T? = null
  private var items: List<T> = emptyList()

  private var _itemBinding: SourceSelectionItemBinding? = null
  private fun getItemBinding() = _itemBinding!!

  override fun getItemCount(): Int {
    // The add row is always counted. For example, 3 items give 5 rows with Google Pay and 4
    // without.
    return if (isOnDemand!! && isGPEnabled == true) items.size + 2 else items.size + 1
  }

  override fun getItemViewType(position: Int): Int {
    return when (position) {
      0 -> ADD_TYPE
      1 -> if (isOnDemand!! && isGPEnabled == true) GP_TYPE else ITEM_TYPE
      else -> ITEM_TYPE
    }
  }

  fun updateData(data: SelectionData<T>) {
    items = data.list
    selectedItem = data.selectedItem
    // There is no diffing, so every row is rebound after each update.
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: BaseItemSelectionViewHolder<T>, position: Int) {
    // The add row only gets a click handler; its contents come from the subclass holder.
    if (holder.itemViewType == ADD_TYPE) {
      holder.itemView.setOnClickListener { listener.onAddClicked() }
    } else if (holder.itemViewType == GP_TYPE) {
      holder.textView.hide()
      holder.leftIcon.hide()
      holder.rightIcon.hide()
      holder.googlePayButton.show()
      // The button takes its allowed payment methods from GooglePayUtil, and the payments client
      // built below serves its click.
      holder.googlePayButton.initialize(
        ButtonOptions.newBuilder()
          .setButtonTheme(2)
          .setButtonType(6)
          .setCornerRadius(0)
          .setAllowedPaymentMethods(GooglePayUtil.allowedPaymentMethods.toString())
          .build()
      )
      // 1 selects the production environment, 3 the test environment
      val googlePayClient: PaymentsClient = Wallet.getPaymentsClient(
        context,
        Wallet.WalletOptions.Builder()
          .setEnvironment(if ("production" == "production") 1 else 3)
          .build()
      )
      // The listener is told first. Then a USD transaction for totalPrice becomes a Square payment
      // data request, and AutoResolveHelper sends the result to the activity's onActivityResult
      // under LOAD_PAYMENT_DATA_REQUEST_CODE. The context must therefore be an Activity.
      holder.googlePayButton.setOnClickListener {
        listener.onGooglePayClicked()
          val transactionInfo =
            TransactionInfo
              .newBuilder()
              .setTotalPriceStatus(3)
              .setTotalPrice( "$totalPrice")
                  .setCurrencyCode("USD")
              .build()

          // Initialize a Square Payment Request
          val paymentRequest = GooglePay.createPaymentDataRequest(
            "YOUR_SQUARE_LOCATION_ID",
            transactionInfo
          )

          // Setup Google Pay after you create the payment request
          AutoResolveHelper.resolveTask(
            googlePayClient.loadPaymentData(paymentRequest),
            context as Activity,
            GooglePayUtil.LOAD_PAYMENT_DATA_REQUEST_CODE
          )
      }
    } else {
      // For example, with the Google Pay row, position 2 maps to items[0]; without it, position 1
      // maps to items[0].
      val item = if (isOnDemand!! && isGPEnabled == true) items[position - 2] else items[position - 1]
      val isSelected = item == selectedItem
      holder.bind(item)
      // The selected row has no click handler, so tapping it again never calls onItemClicked.
      if (isSelected) {
        holder.itemView.setOnClickListener(null)
        holder.rightIcon.show()
      } else {
        holder.itemView.setOnClickListener { listener.onItemClicked(item) }
        holder.rightIcon.invisible()
      }
    }
  }

  /**
   * Both branches inflate the same layout and differ only in the addItem flag. Google Pay rows get
   * false, like ordinary items.
   */
  override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseItemSelectionViewHolder<T> {
    return if (type == ADD_TYPE) {
      _itemBinding = SourceSelectionItemBinding.inflate(layoutInflater, parent, false)
      getItemViewHolder(getItemBinding(), true, context)
    } else {
      _itemBinding = SourceSelectionItemBinding.inflate(layoutInflater, parent, false)
      getItemViewHolder(getItemBinding(), false, context)
    }
  }

  abstract fun getAddViewHolder(itemView: SourceSelectionItemBinding, context: Context): BaseItemSelectionViewHolder<T>
  abstract fun getItemViewHolder(itemView: SourceSelectionItemBinding, addItem: Boolean, context: Context): BaseItemSelectionViewHolder<T>

  interface Listener<T> {
    fun onAddClicked()
    fun onItemClicked(item: T)
    fun onGooglePayClicked()
  }

  /**
   * Exposes the row's views so the adapter can show or hide them for each row type. bind does
   * nothing by default.
   */
  abstract class BaseItemSelectionViewHolder<T>(itemView: SourceSelectionItemBinding) : RecyclerView.ViewHolder(itemView.root) {

    val textView: TextView = itemView.text
    val leftIcon: ImageView = itemView.leftIcon
    val rightIcon: ImageView = itemView.rightIcon
    val googlePayButton: PayButton = itemView.googlePayButton

    open fun bind(item: T) {}
  }
}
