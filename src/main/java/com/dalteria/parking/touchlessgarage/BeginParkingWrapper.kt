package com.dalteria.parking.touchlessgarage

import com.google.gson.reflect.TypeToken
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.OuterWrapper

/**
 * [BeginParkingWrapper] is the type token used to parse an [OuterWrapper] of [EndOrder].
 */
class BeginParkingWrapper : TypeToken<OuterWrapper<EndOrder>>()
