/*
 * Shared expiry threshold for the on-demand session cleanup.
 */
@file:JvmName("OnDemandSessionControllerKt")

package com.dalteria.parking.controllers

internal const val EXPIRED_THRESHOLD_IN_MINUTES = 5
