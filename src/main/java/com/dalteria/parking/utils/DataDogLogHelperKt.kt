/*
 * Gson helpers: toJson, convert, which round-trips a value through JSON into another type, and
 * toMap.
 */
@file:JvmName("DataDogLogHelperKt")

package com.dalteria.parking.utils

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson

fun Any?.toJson(): String {
    // Null gives "", not the JSON literal null.
    return if (this != null) {
        val gson = Gson()
        gson.toJson(this)
    } else {
        ""
    }
}

inline fun <T, reified O> T.convert(): O {
    val json = Gson().toJson(this)
    // Reified O keeps generic targets such as List<Foo> intact in the TypeToken.
    return Gson().fromJson<O>(json, object : TypeToken<O>() {}.type)
}

fun <T> T.toMap(): Map<String, Any?> {
    if (this != null) {
        val json = Gson().toJson(this)
        // Numbers come back as Double, and null fields are dropped.
        return Gson().fromJson<Map<String, Any?>>(json, object : TypeToken<Map<String, Any?>>() {}.type)
    }
    return mapOf()
}
