/*
 * Function object that asks the controller to restrict parking.
 */
package com.dalteria.parking.touchlessgarage

class ShowActiveRestrictParking(private val controller: PinaController) : () -> Unit {
    override fun invoke() {
        controller.restrictParking()
    }
}
