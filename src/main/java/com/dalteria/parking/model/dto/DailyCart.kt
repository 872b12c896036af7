/*
 * Gson-deserialized daily parking cart exposing entry and exit dates as Joda DateTime values.
 */
package com.dalteria.parking.model.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class DailyCart(
    @SerializedName("cart_url")
    val cartUrl: String,
    @SerializedName("cart_data")
    var cartData: CartData,
    val enterDateObj: DateInfo,
    val exitDateObj: DateInfo,
    val hash: String,
    val apiResponse: APIResponse,
    val apiSuccess: Boolean,
) {
    /**
     * Parsed from exitDateObj.date on each read, like startDateTimeLocal; nothing is cached.
     */
    val endDateTimeLocal: DateTime
        get() = PARSER_FORMATTER.parseDateTime(exitDateObj.date)

    val startDateTimeLocal: DateTime
        get() {
            return PARSER_FORMATTER.parseDateTime(enterDateObj.date)
        }
}
