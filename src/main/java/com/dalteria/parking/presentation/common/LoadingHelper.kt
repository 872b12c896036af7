/*
 * Shows one non-cancelable loading dialog, built from the loader layout with a given message, over
 * an activity, and dismisses it again.
 */
package com.dalteria.parking.presentation.common

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalteria.parking.R

class LoadingHelper(private val activity: Activity) {

	private var loadingDialog: AlertDialog.Builder? = null
	private var dialog: AlertDialog? = null

	fun dismiss() {
		dialog?.dismiss()
		loadingDialog = null
	}

	fun show(message: String) {
		// A non-null builder means a dialog is already up, so repeated show calls are ignored
		// until dismiss clears it.
		if ((loadingDialog == null) && !activity.isDestroyed) {

			loadingDialog = AlertDialog.Builder(activity).setCancelable(false)

			val view = activity.layoutInflater.inflate(R.layout.loader_layout, null)

			loadingDialog?.setView(view)
			dialog = loadingDialog?.create()
			val msgTextView = view.findViewById<TextView>(R.id.tv_msg)
			msgTextView.text = message

			if (!activity.isFinishing) {
				dialog?.show()
			}
		}
	}
}
