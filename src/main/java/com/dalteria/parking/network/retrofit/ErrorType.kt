/*
 * Annotation kept at runtime that holds one class reference, readable from a method through
 * reflection.
 */
package com.dalteria.parking.network.retrofit

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class ErrorType(
        val type: KClass<*>
)
