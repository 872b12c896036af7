/*
 * Abstract class whose only member is an internal abstract method returning
 * AdditionalInformationActivity.
 */
package com.dalteria.parking.presentation.mylocation

abstract class AdditionalInformationBuilder {

    internal abstract fun activity(): AdditionalInformationActivity
}
