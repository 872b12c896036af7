/*
 * Starts an ACTION_SENDTO intent with an smsto: URI, so an SMS app opens with the number and the
 * sms_body message filled in.
 */
package com.dalteria.parking.presentation.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

object SmsHelper {
  fun sendSms(context: Context, number: String, message: String) {
    val smsToUri = Uri.parse("smsto:$number")
    val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
    intent.putExtra("sms_body", message)
    ContextCompat.startActivity(context, intent, null)
  }
}
