/*
 * Abstract class whose only member is an internal abstract method returning MyLocationActivity.
 */
package com.dalteria.parking.presentation.mylocation

abstract class MyLocationBuilder {

    internal abstract fun activity(): MyLocationActivity
}
