/*
 * Each function returns a new callback object typed as a Pina SDK interface or as a plain () ->
 * Unit. It is built from the controller and, depending on the case, the activity, the token,
 * beacon and profile, or an EndOrder. Callers depend only on the returned interface or function
 * type.
 */
package com.dalteria.parking.touchlessgarage

import android.app.Activity

import co.valrevel.pinasdk.pina.PinaInterface
import co.valrevel.pinasdk.pina.PinaOrders
import co.valrevel.pinasdk.validation.PinaInterfaceValidation

import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.Profile

/**
 * beaconId may be null and is passed on unchanged along with the token and profile.
 */
fun beginParkingValidationCallback(controller: PinaController, safeActivity: Activity, token: String, beaconId: String?, profile: Profile): PinaOrders.OrderCallback =
        BeginParkingOrderCallback(controller, safeActivity, token, beaconId, profile)

/**
 * The handler is bound to one EndOrder, so a new one is needed for each order.
 */
fun validationHandlerFor(safeActivity: Activity, controller: PinaController, order: EndOrder): PinaInterfaceValidation =
        OnValidateClickedCallback(safeActivity, controller, order)

fun beginParkingGateHandler(safeActivity: Activity, controller: PinaController): PinaInterface =
        BeginParkingPinaCallback(safeActivity, controller)

fun endParkingGateHandler(safeActivity: Activity, controller: PinaController): PinaInterface =
        EndParkingCallback(safeActivity, controller)

/**
 * The restricted-area button of the active parking pod enters the restricted area.
 */
fun restrictParkingEnabledCallback(controller: PinaController): () -> Unit = ShowActiveRestrictParking(controller)

/**
 * The reserved-parking button, shown while in the restricted area, leaves it.
 */
fun showActiveRestrictParkingCallback(controller: PinaController): () -> Unit = ShowActiveRestrictEndParking(controller)

fun restrictParkingOnSuccessCallback(controller: PinaController): () -> Unit = OnSuccessRestrictEndParking(controller)
