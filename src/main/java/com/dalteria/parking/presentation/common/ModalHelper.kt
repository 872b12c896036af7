/*
 * Builds and shows the app's modal dialogs over a given Activity, one method per kind of modal.
 * Each method creates an AlertDialog.Builder, inflates a view-binding layout against the
 * activity's content view without attaching it, sets whether back or an outside tap may close it,
 * gives the window a transparent background, then pairs the binding with the dialog so button
 * listeners can reach both. Buttons dismiss the dialog and call the caller's lambda, in an order
 * that differs between methods, and the dialog is shown right away, so callers get no handle to
 * it. Because views are built directly, every method except showError, which posts its work to the
 * UI thread, expects to be called on the main thread. The only state kept between calls is the
 * alertDialog and prevGarageName pair, which dismissDialog acts on.
 */
package com.dalteria.parking.presentation.common

import android.app.Activity
import android.app.Dialog
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.databinding.GroupParkingModalBinding
import com.dalteria.parking.databinding.ModalCancelBinding
import com.dalteria.parking.databinding.ModalCicoRetryBinding
import com.dalteria.parking.databinding.ModalConfirmationBinding
import com.dalteria.parking.databinding.ModalConfirmationNewBinding
import com.dalteria.parking.databinding.ModalDeactivateMonthlyBinding
import com.dalteria.parking.databinding.ModalErrorBinding
import com.dalteria.parking.databinding.ModalFailureBinding
import com.dalteria.parking.databinding.ModalFileSuccessBinding
import com.dalteria.parking.databinding.ModalMonthlyVehicleConfirmationBinding
import com.dalteria.parking.databinding.ModalPermissionPreferenceBinding
import com.dalteria.parking.databinding.ModalSignUpBinding
import com.dalteria.parking.databinding.ModalSuccessBinding
import com.dalteria.parking.databinding.ModalThankyouBinding
import com.dalteria.parking.databinding.ModalVehicleDeleteConfirmationBinding
import com.dalteria.parking.databinding.SubscriptionsVehicleDisclosureModalBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.formatAmount
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.model.dto.SampleQuote
import com.dalteria.parking.presentation.webview.WebViewActivity

/**
 * Singleton, so alertDialog and prevGarageName are shared by every caller in the process rather
 * than held per screen.
 */
object ModalHelper {
    /**
     * dismissDialog acts only on whatever dialog this holds; none of the show methods in this
     * object assign it.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Reset to an empty string by dismissDialog, but only when alertDialog is non-null at that
     * moment.
     */
    var prevGarageName: String = ""

    /**
     * Returns the created dialog together with its inflated root view without showing it, so the
     * caller wires the view and calls show; not cancelable unless isCancellable is passed as true.
     */
    private fun createDialog(
        activity: Activity,
        @LayoutRes layoutResId: Int,
        isCancellable: Boolean = false
    ): Pair<Dialog, View> {
        val builder = AlertDialog.Builder(activity)
        // The content view is used only so the inflater can resolve the layout's root layout
        // params; attachToRoot is false because the dialog, not the activity, must own the view.
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val view = LayoutInflater.from(activity)
            .inflate(layoutResId, parent, false)
        builder.setView(view)
        builder.setCancelable(isCancellable)
        val dialog = builder.create()
        // Clearing the window background leaves only the inflated layout's own drawing visible
        // instead of the default dialog frame behind it.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog to view
    }

    /**
     * Sign-up prompt for guests: not cancelable, so the user must pick sign up or continue as
     * guest; the checkbox controls whether the prompt is asked for again.
     */
    fun askToSignUp(
        activity: Activity,
        localSettings: LocalSettings,
        signUpCallBack: () -> Unit,
    ) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = ModalSignUpBinding
            .inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // first is the binding and second is the dialog; click listeners capture this pair to
        // update views and dismiss the same dialog.
        val binding2 = binding to dialog
        // Provider lambda that makes a fresh clickable span each time it is called; tapping the
        // span opens the terms page in WebViewActivity.
        val spanProviders = {
            CustomClickableSpan(activity, R.color.primary_action, R.font.opensans_regular, true) {
                activity.startActivity(WebViewActivity.newIntent(context = activity, url = "https://company.example/terms-and-conditions"))
            }
        }
        // Hands the template, part and replacement string resources and the span provider to the
        // applySpans extension for the terms text.
        binding2.first.termsAndConditions.applySpans(
            R.string.sign_up_terms_and_conditions_template,
            R.string.sign_up_terms_and_conditions_part1,
            R.string.sign_up_terms_and_conditions_replace1,
            spanProviders,
        )
        // Without LinkMovementMethod a TextView does not pass taps to its ClickableSpans, so the
        // terms link would not react.
        binding2.first.termsAndConditions.movementMethod = LinkMovementMethod.getInstance()

        // Dismisses first so anything signUpCallBack opens does not appear under a still-visible
        // modal.
        binding2.first.signUpButton.setOnClickListener {
            binding2.second.dismiss()
            signUpCallBack.invoke()
        }
        // Continuing as guest only closes the dialog; no callback runs.
        binding2.first.continueAsGuestButton.setOnClickListener { binding2.second.dismiss() }
        // The stored flag is the inverse of the checkbox: checking "not show again" saves false,
        // unchecking saves true again. It is written on every toggle, before either button is
        // pressed.
        binding2.first.notShowAgainCheckbox.setOnCheckedChangeListener { _, isChecked ->
            localSettings.setAskGuestToSignUp(!isChecked)
        }
        binding2.second.show()
    }

    /**
     * No-op when alertDialog is null; otherwise clears prevGarageName and dismisses the held
     * dialog, leaving the field itself pointing at that dialog.
     */
    fun dismissDialog() {
        alertDialog?.let {
            prevGarageName = ""
            alertDialog?.dismiss()
        }

    }

    /**
     * Two-button modal: the main button gets buttonText and runs onButton after dismissing, while
     * button2 keeps its layout text and only dismisses. Not cancelable by default, so back and
     * outside taps do nothing unless cancelable is true.
     */
    fun showCancel(
        activity: Activity,
        title: CharSequence,
        message: CharSequence,
        buttonText: CharSequence,
        cancelable: Boolean = false,
        onButton: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = ModalCancelBinding
            .inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(cancelable)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding2 = binding to dialog
        binding2.first.title.setText(title)
        binding2.first.message.setText(message)
        binding2.first.button.apply {
            setText(buttonText)
            setOnClickListener {
                binding2.second.dismiss()
                onButton?.invoke()
            }
        }
        binding2.first.button2.setOnClickListener {
            binding2.second.dismiss()
        }
        binding2.second.show()
    }

    /**
     * Retry modal that is always cancelable; closing it with back or an outside tap dismisses
     * without calling onRetry, which runs only from the button, after the dismiss.
     */
    fun showCicoRetry(activity: Activity, message: CharSequence, onRetry: (() -> Unit)? = null) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = ModalCicoRetryBinding.inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding2 = binding to dialog
        binding2.first.message.setText(message)

        binding2.first.button.setOnClickListener {
            binding2.second.dismiss()
            onRetry?.invoke()
        }

        binding2.second.show()
    }

    /**
     * Ok/cancel modal whose two layouts get identical wiring; cancel only dismisses, and ok calls
     * onOk before dismissing. Cancelable by default, so back or an outside tap closes it without
     * onOk.
     */
    public fun showConfirmation(
        activity: Activity,
        title: CharSequence,
        message: CharSequence,
        okButtonText: CharSequence,
        cancelButtonText: CharSequence,
        cancelable: Boolean = true,
        useNewLayout: Boolean = false,
        onOk: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        // useNewLayout only chooses the binding class; the title, message, button text and
        // listener steps in both branches are the same.
        if (useNewLayout) {
            val binding = ModalConfirmationNewBinding.inflate(LayoutInflater.from(activity), parent, false)
            builder.setView(binding.root)
            builder.setCancelable(cancelable)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val binding2 = binding to dialog
            binding2.first.title.setText(title)
            binding2.first.message.setText(message)
            binding2.first.cancelButton.apply {
                setText(cancelButtonText)
                setOnClickListener {
                    binding2.second.dismiss()
                }
            }
            binding2.first.okButton.apply {
                setText(okButtonText)
                setOnClickListener {
                    // onOk runs while the dialog is still showing and is dismissed afterwards; if
                    // onOk throws, the dismiss is not reached.
                    onOk?.invoke()
                    binding2.second.dismiss()
                }
            }
            binding2.second.show()
        } else {
            val binding = ModalConfirmationBinding.inflate(LayoutInflater.from(activity), parent, false)
            builder.setView(binding.root)
            builder.setCancelable(cancelable)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val binding2 = binding to dialog
            binding2.first.title.setText(title)
            binding2.first.message.setText(message)
            binding2.first.cancelButton.apply {
                setText(cancelButtonText)
                setOnClickListener {
                    binding2.second.dismiss()
                }
            }
            binding2.first.okButton.apply {
                setText(okButtonText)
                setOnClickListener {
                    onOk?.invoke()
                    binding2.second.dismiss()
                }
            }
            binding2.second.show()
        }
    }

    /**
     * Not cancelable; the no button only dismisses, and the ok button calls onConfirm and then
     * dismisses. Title and message come from the layout as inflated.
     */
    fun showDeleteVehicleConfirmation(activity: Activity, vehicleName: String?, onConfirm: (() -> Unit)? = null) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = ModalVehicleDeleteConfirmationBinding
            .inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding2 = binding to dialog
        binding2.first.noButton.setOnClickListener {
            binding2.second.dismiss()
        }
        binding2.first.okButton.setOnClickListener {
            onConfirm?.invoke()
            binding2.second.dismiss()
        }
        binding2.second.show()
    }

    /**
     * Error modal that shows nothing at all when message is empty, so no callback runs in that
     * case. onButton defaults to a no-op and runs after the dismiss.
     */
    fun showError(
        activity: Activity,
        title: CharSequence,
        message: CharSequence,
        buttonText: CharSequence,
        cancelable: Boolean = false,
        onButton: () -> Unit = {},
    ) {
        // For example, a message of "" from parseError skips the whole block and the user sees no
        // dialog.
        if (message.isNotEmpty()) {
            // Posting to the UI thread lets this be called from background work such as failed
            // requests; building the views off the main thread would fail.
            activity.runOnUiThread {
                val builder = AlertDialog.Builder(activity)
                val parent = activity.findViewById<ViewGroup>(android.R.id.content)
                val binding = ModalErrorBinding
                    .inflate(LayoutInflater.from(activity), parent, false)
                builder.setView(binding.root)
                builder.setCancelable(cancelable)
                val dialog = builder.create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                val binding2 = binding to dialog
                binding2.first.title.setText(title)
                binding2.first.message.setText(message)
                binding2.first.button.apply {
                    setText(buttonText)
                    setOnClickListener {
                        binding2.second.dismiss()
                        onButton.invoke()
                    }
                }
                // The debug view in the error layout is hidden on every call.
                binding2.first.debug.hide()

                // The dialog is built either way but shown only when the activity is not
                // finishing, since its window is going away and showing there can fail.
                if (!activity.isFinishing) {
                    binding2.second.show()
                }

            }
        }

    }

    /**
     * Single-button failure modal; title, message and button text come from the caller, and
     * onButton runs after the dismiss.
     */
    fun showFailure(
        activity: Activity,
        title: CharSequence,
        message: CharSequence,
        buttonText: CharSequence,
        cancelable: Boolean = false,
        onButton: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = ModalFailureBinding
            .inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(cancelable)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding2 = binding to dialog
        binding2.first.title.setText(title)
        binding2.first.message.setText(message)
        binding2.first.button.apply {
            setText(buttonText)
            setOnClickListener {
                binding2.second.dismiss()
                onButton?.invoke()
            }
        }
        binding2.second.show()
    }

    /**
     * Two actions: viewButton shows buttonText and calls onView, closeButton keeps its layout text
     * and calls onClose; both dismiss first. Back or outside taps, when allowed, call neither.
     */
    fun showFileSuccess(
        activity: Activity,
        title: CharSequence,
        message: CharSequence,
        buttonText: CharSequence,
        cancelable: Boolean = false,
        onView: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = ModalFileSuccessBinding
            .inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(cancelable)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding2 = binding to dialog
        binding2.first.title.setText(title)
        binding2.first.message.setText(message)
        binding2.first.viewButton.apply {
            setText(buttonText)
            setOnClickListener {
                binding2.second.dismiss()
                onView?.invoke()
            }
        }
        binding2.first.closeButton.setOnClickListener {
            binding2.second.dismiss()
            onClose?.invoke()
        }
        binding2.second.show()
    }

    /**
     * Shortcut over showError with the generic title, the text parseError makes from the throwable
     * and an ok button. Not cancelable, with no callback; if the parsed text is empty nothing is
     * shown.
     */
    public fun showGenericError(activity: Activity, error: Throwable) {
        showError(
            activity,
            activity.getString(R.string.generic_error_title),
            activity.parseError(error),
            activity.getString(R.string.ok),
        )
    }

    /**
     * Disclosure modal that sets only the message and the button text; onButton runs after the
     * dismiss.
     */
    fun showGroupParkingDisclosure(
        activity: Activity,
        message: CharSequence,
        buttonText: CharSequence,
        cancelable: Boolean = false,
        onButton: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = GroupParkingModalBinding
            .inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(cancelable)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding2 = binding to dialog
        binding2.first.message.setText(message)
        binding2.first.button.apply {
            setText(buttonText)
            setOnClickListener {
                binding2.second.dismiss()
                onButton?.invoke()
            }
        }
        binding2.second.show()
    }

    /**
     * Reuses the deactivate-monthly layout but replaces its title and message with the
     * delete-vehicle strings and hides subMessage. Not cancelable; each button calls its lambda
     * before dismissing.
     */
    fun showMonthlyDeletionVehicleConfirmation(
        activity: Activity,
        onYesClick: (() -> Unit)? = null,
        onNoClick: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = ModalDeactivateMonthlyBinding
            .inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding2 = binding to dialog
        binding2.first.title.setText(activity.getString(R.string.delete_vehicle_confirmation))
        binding2.first.message.setText(activity.getString(R.string.delete_vehicle_message))
        binding2.first.subMessage.hide()
        binding2.first.noButton.setOnClickListener {
            onNoClick?.invoke()
            binding2.second.dismiss()
        }
        binding2.first.yesButton.setOnClickListener {
            onYesClick?.invoke()
            binding2.second.dismiss()
        }
        binding2.second.show()
    }

    /**
     * deactivate picks the layout: true uses the deactivate-monthly layout, false the
     * monthly-vehicle confirmation layout. All text comes from the chosen layout, and both
     * branches wire the yes and no buttons identically.
     */
    fun showMonthlyVehicleConfirmation(
        activity: Activity,
        deactivate: Boolean,
        vehicleName: String?,
        onYesClick: (() -> Unit)? = null,
        onNoClick: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        if (deactivate) {
            val binding = ModalDeactivateMonthlyBinding
                .inflate(LayoutInflater.from(activity), parent, false)
            builder.setView(binding.root)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val binding2 = binding to dialog
            // The lambda runs before the dismiss, the same order as the yes button below.
            binding2.first.noButton.setOnClickListener {
                onNoClick?.invoke()
                binding2.second.dismiss()
            }
            binding2.first.yesButton.setOnClickListener {
                onYesClick?.invoke()
                binding2.second.dismiss()
            }
            binding2.second.show()
        } else {
            val binding = ModalMonthlyVehicleConfirmationBinding
                .inflate(LayoutInflater.from(activity), parent, false)
            builder.setView(binding.root)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val binding2 = binding to dialog

            binding2.first.noButton.setOnClickListener {
                onNoClick?.invoke()
                binding2.second.dismiss()
            }
            binding2.first.yesButton.setOnClickListener {
                onYesClick?.invoke()
                binding2.second.dismiss()
            }
            binding2.second.show()
        }

    }

    /**
     * Not cancelable and with a single ok button, so the only way out is ok, which calls onOk and
     * then dismisses.
     */
    fun showPermissionPreference(activity: Activity, onOk: (() -> Unit)? = null) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = ModalPermissionPreferenceBinding.inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding2 = binding to dialog
        binding2.first.okButton.apply {
            setOnClickListener {
                onOk?.invoke()
                binding2.second.dismiss()
            }
        }
        binding2.second.show()
    }

    /**
     * Sets the message and button text only; onButton runs after the dismiss.
     */
    fun showSubscriptionsVehicleDisclosure(
        activity: Activity,
        title: CharSequence,
        message: CharSequence,
        buttonText: CharSequence,
        cancelable: Boolean = false,
        onButton: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = SubscriptionsVehicleDisclosureModalBinding
            .inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(cancelable)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding2 = binding to dialog
        binding2.first.message.setText(message)
        binding2.first.button.apply {
            setText(buttonText)
            setOnClickListener {
                binding2.second.dismiss()
                onButton?.invoke()
            }
        }
        binding2.second.show()
    }
    /**
     * Single-button success modal with the same wiring as showFailure but the success layout.
     */
    fun showSuccess(
        activity: Activity,
        title: CharSequence,
        message: CharSequence,
        buttonText: CharSequence,
        cancelable: Boolean = false,
        onButton: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = ModalSuccessBinding
            .inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(cancelable)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding2 = binding to dialog
        binding2.first.title.setText(title)
        binding2.first.message.setText(message)
        binding2.first.button.apply {
            setText(buttonText)
            setOnClickListener {
                binding2.second.dismiss()
                onButton?.invoke()
            }
        }
        binding2.second.show()
    }

    /**
     * Order summary popup built from a SampleQuote; not cancelable, so done is the only way to
     * close it. hideDetails hides the price-related rows.
     */
    public fun showThankYouPopup(
        activity: Activity,
        quote: SampleQuote,
        hideDetails: Boolean = false,
    ) {
        val builder = AlertDialog.Builder(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = ModalThankyouBinding.inflate(LayoutInflater.from(activity), parent, false)
        builder.setView(binding.root)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding2 = binding to dialog
        // Fills the order placeholder string with quote.orderId.
        binding2.first.orderNumber.text = activity.getString(R.string.order_placeholder, quote.orderId)
        // Any exception from these lines is swallowed: price keeps its layout text if its own line
        // throws, and taxInfo is then skipped too. The remaining fields are filled either way.
        try {
            binding2.first.price.text = activity.getString(R.string.price_placeholder, quote.price?.formatAmount())
            binding2.first.taxInfo.text = activity.getString(R.string.taxinfo, quote.tax?.formatAmount(), quote.serviceFee?.formatAmount())
        } catch (_: Exception) {
        }
        // Summary string takes the quote name.
        binding2.first.summary.text = activity.getString(R.string.summary, quote.name)
        // Start and end lines are the date, time and time zone joined with single spaces.
        binding2.first.startDate.text = "${quote.startDate} ${quote.startTime} ${quote.timeZone}"
        binding2.first.endDate.text = "${quote.endDate} ${quote.endTime} ${quote.timeZone}"
        // Validated badge is shown only when the quote is validated, and removed from layout
        // otherwise.
        binding2.first.validated.visibility = if (quote.isValidated) View.VISIBLE else View.GONE
        // null, empty or the literal text "null" count as 0.0; any other string is parsed. For
        // example "15.00" gives 15.0 and "0" gives 0.0.
        val price = if (quote.price != null && quote.price != "" && quote.price != "null") quote.price!!.toDouble() else 0.0
        // Zero or negative selects the no-payment description; for example 15.0 picks
        // thankyou_description and 0.0 picks thankyou_no_description.
        if (price <= 0) {
            binding2.first.descriptionLabel.text = activity.getString(R.string.thankyou_no_description)
        } else {
            binding2.first.descriptionLabel.text = activity.getString(R.string.thankyou_description)
        }

        // When details are hidden, the total label, price, description and tax rows go GONE; order
        // number, summary, dates and the validated badge stay.
        if (hideDetails) {
            binding2.first.totalParkingLabel.visibility = View.GONE
            binding2.first.price.visibility = View.GONE
            binding2.first.descriptionLabel.visibility = View.GONE
            binding2.first.taxInfo.visibility = View.GONE
        }

        // Done only dismisses; there is no callback for the caller.
        binding2.first.doneButton.setOnClickListener {
            binding2.second.dismiss()
        }
        binding2.second.show()
    }
}
