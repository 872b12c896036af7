/*
 * Holds file-level constants, including a log tag taken from the controller's simple class name.
 */
package com.dalteria.parking.controllers

private const val DEEP_LINK_LOOK_UP_ERROR_CODE = 404

internal val TAG: String = OnDemandController::class.simpleName.toString()
