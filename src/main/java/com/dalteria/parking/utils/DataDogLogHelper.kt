package com.dalteria.parking.utils

import android.content.Context
import com.dalteria.parking.model.dto.LogModel
import crashreport.CrashReporter
import org.joda.time.DateTime
import remotelog.RemoteLogger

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
     * Both loggers use the same settings and differ only by name, which keeps the two log streams
     * apart.
     */
    private val cicoLogger = RemoteLogger.Builder().setNetworkInfoEnabled(true)
        .setLogcatLogsEnabled(true)
        .setRemoteLogsEnabled(true)
        .setBundleWithTraceEnabled(true)
        .setLoggerName("SP+ParkingCICOLog")
        .build()

    private val checkoutLogger = RemoteLogger.Builder().setNetworkInfoEnabled(true)
        .setLogcatLogsEnabled(true)
        .setRemoteLogsEnabled(true)
        .setBundleWithTraceEnabled(true)
        .setLoggerName("SP+ParkingCheckoutLog")
        .build()

    /*
    CICO Logs
     */

    fun log(context: Context, message: String) {

        val uniqueId = UniqueHelper.getUniqueId(context)
        val currentDate = DateTime.now().toString("YYYY-MM-dd HH:mm:ss")

        val logMessage = LogModel(
            uniqueId = uniqueId,
            timestamp = currentDate,
            message = message,
            type = null,
            label = null,
            payload = null,
            details = null
        ).toMap()

        cicoLogger.info(message, attributes = logMessage)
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
        // A null payload or details becomes "", via toJson.
        val payloadString = payload.toJson()
        val detailsString = details.toJson()

        val logMessage = LogModel(
            uniqueId = uniqueId,
            timestamp = currentDate,
            message = message,
            type = type,
            label = label,
            payload = payloadString,
            details = detailsString
        )

        // Logger failures are reported to the crash reporter instead of being thrown to the
        // caller.
        try {
            checkoutLogger.info(message, attributes = logMessage.toMap())
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }
}
