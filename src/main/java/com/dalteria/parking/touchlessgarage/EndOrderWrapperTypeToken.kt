/*
 * Captures OuterWrapper<EndOrder?>? as a runtime generic type so Gson can deserialize that shape.
 */
package com.dalteria.parking.touchlessgarage

import com.google.gson.reflect.TypeToken
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.OuterWrapper

internal class EndOrderWrapperTypeToken : TypeToken<OuterWrapper<EndOrder?>?>()
