/*
 * Groups an optional beacon id and specification type with the config, client, SDK and misc
 * parameter sets. The SDK and misc sets share the PinaParams type.
 */
package com.dalteria.parking.model.dto

data class PinaConfig(val beaconId : String?,
                      val specification_type : String?,
                      val pinaConfigParams: PinaConfigParams,
                      val pinaClientParams: PinaClientParams,
                      val pinaSdkParams: PinaParams,
                      val pinaMiscParams: PinaParams)
