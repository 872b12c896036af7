/*
 * Captures OuterWrapper<EndOrder>? as a Gson TypeToken, with the inner EndOrder type argument
 * declared non-null.
 */
package com.dalteria.parking.touchlessgarage

import com.google.gson.reflect.TypeToken
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.OuterWrapper

internal class EndOrderWrapperTypeTokenAlt : TypeToken<OuterWrapper<EndOrder>?>()
