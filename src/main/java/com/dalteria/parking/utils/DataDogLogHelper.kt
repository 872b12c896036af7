/*
 * Writes structured info-level logs to Datadog through two fixed loggers: one for
 * check-in/check-out messages and one for on-demand and reservation checkout flows. Each call
 * stamps the message with the device's unique id and the local time, wraps everything in a
 * LogModel, and flattens it to a map with toMap before logging. The second overload also
 * serializes an optional payload and details to JSON, and it catches logger failures and sends
 * them to Crashlytics.
 */
package com.dalteria.parking.utils

import android.content.Context
import com.dalteria.parking.model.dto.LogModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.joda.time.DateTime
import com.datadog.android.log.Logger

object DataDogLogHelper {

    enum class DataDogClickType {
        OD_LOAD,
        OD_EVENT_CLICKED,
        OD_TIME_SELECTED,
        OD_TIME_EXTENSION,
        OD_APPLY_PROMO,
        OD_CHECKOUT_COMPLETE,

        RESERVATION_LOAD,
        RESERVATION_EVENT_CLICKED,
        RESERVATION_APPLY_PROMO,
        RESERVATION_REMOVE_PROMO,
        RESERVATION_BOOK_PARKING_CLICKED,
        RESERVATION_CHECKOUT_COMPLETE_GUEST,
        RESERVATION_CHECKOUT_COMPLETE_USER
    }

    /**
     * Both loggers are built when the object is first touched. They are identical except for their
     * names, and each echoes to logcat as well as Datadog.
     */
    private val cicoLogger = Logger.Builder().setNetworkInfoEnabled(true)
        .setLogcatLogsEnabled(true)
        .setDatadogLogsEnabled(true)
        .setBundleWithTraceEnabled(true)
        .setLoggerName("SP+ParkingCICOLog")
        .build()

    private val checkoutLogger = Logger.Builder().setNetworkInfoEnabled(true)
        .setLogcatLogsEnabled(true)
        .setDatadogLogsEnabled(true)
        .setBundleWithTraceEnabled(true)
        .setLoggerName("SP+ParkingCheckoutLog")
        .build()

    /*
    CICO Logs
     */

    fun log(context: Context, message: String) {

        val uniqueId = UniqueHelper.getUniqueId(context)
        // Joda pattern giving local time to the second, in the default zone.
        val currentDate = DateTime.now().toString("YYYY-MM-dd HH:mm:ss")

        val logMessage = LogModel(
            uniqueId = uniqueId,
            timeStamp = currentDate,
            message = message,
            type = null,
            identifier = null,
            request = null,
            response = null
        ).toMap()

        // Gson drops null fields, so this map has no type, identifier, request or response keys.
        cicoLogger.i(message, null, logMessage)
    }

    /*
    OD & Reservation
     */

    fun log(
        context: Context,
        message: String,
        type: DataDogLogHelper.DataDogClickType? = null,
        label: String? = null,
        payload: Any? = null,
        details: Any? = null
    ) {

        val uniqueId = UniqueHelper.getUniqueId(context)
        val currentDate = DateTime.now().toString("YYYY-MM-dd HH:mm:ss")
        // A null payload or details becomes "", so unlike the overload above, these keys stay in
        // the map.
        val payloadString = payload.toJson()
        val detailsString = details.toJson()

        val logMessage = LogModel(
            uniqueId = uniqueId,
            timeStamp = currentDate,
            message = message,
            type = type,
            identifier = label,
            request = payloadString,
            response = detailsString
        )

        // Only this overload guards against logger exceptions, and it reports them rather than
        // rethrowing.
        try {
            checkoutLogger.i(message, null, logMessage.toMap())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
