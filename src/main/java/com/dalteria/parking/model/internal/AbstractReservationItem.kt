/*
 * Declares an empty abstract base class with no members or constructor parameters.
 */
package com.dalteria.parking.model.internal

abstract class AbstractReservationItem() {
}
