package com.dalteria.parking.touchlessgarage

import java.lang.reflect.Type

/**
 * Gives the Type of OuterWrapper<EndOrder> to anonymous subclasses. It is not itself a Gson
 * TypeToken, because Gson accepts only direct subclasses of TypeToken.
 */
open class WrapperTypeToken {
    val type: Type = EndParkingWrapper().type
}
