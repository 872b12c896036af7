/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.dalteria.parking;

public abstract class ParkingBase {

}
