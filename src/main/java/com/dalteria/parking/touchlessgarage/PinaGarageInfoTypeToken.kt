/*
 * Supplies the PinaGarageInfo type to Gson through a TypeToken subclass.
 */
package com.dalteria.parking.touchlessgarage

import com.google.gson.reflect.TypeToken
import com.dalteria.parking.model.internal.PinaGarageInfo

internal class PinaGarageInfoTypeToken : TypeToken<PinaGarageInfo?>()
