/*
 * Abstract class whose only member is an internal abstract method returning MarkGarageActivity.
 */
package com.dalteria.parking.presentation.markgarage

abstract class MarkGarageBuilder {

    internal abstract fun activity(): MarkGarageActivity
}
