/*
 * Groups a part resource id, a replacement resource id and span objects.
 */
package com.dalteria.parking.extensions

class SpansApplier(val partResId: Int, val replaceResId: Int, vararg val spans: Any)
