/*
 * Passes each HTTP logging message to Android's debug log under the tag "EXAMPLE_APP".
 */
package com.dalteria.parking.network

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class SPLogger: HttpLoggingInterceptor.Logger {
	override fun log(message: String) {
		Log.d("EXAMPLE_APP", message)
	}
}
