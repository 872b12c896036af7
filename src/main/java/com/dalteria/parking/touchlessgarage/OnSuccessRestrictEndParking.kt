/*
 * Function object that asks the controller to restrict end parking.
 */
package com.dalteria.parking.touchlessgarage

class OnSuccessRestrictEndParking(private val controller: PinaController) : () -> Unit {
    override fun invoke() {
        controller.restrictEndParking()
    }
}
