/*
 * Lists three vehicle size tiers, each mapped to a fixed integer code from 0 to 2 and to a
 * lowercase text form.
 */
package com.dalteria.parking.model.dto

enum class VehicleSizeType {
    NONE,
    OVERSIZE,
    SUPER_OVERSIZE;

    fun toInt(): Int {
        return when (this) {
            NONE -> 0
            OVERSIZE -> 1
            SUPER_OVERSIZE -> 2
        }
    }

    /**
     * Replaces the default constant name, so OVERSIZE prints as "oversize" instead of "OVERSIZE".
     */
    override fun toString(): String {
        return when (this) {
            NONE -> "none"
            OVERSIZE -> "oversize"
            SUPER_OVERSIZE -> "superoversize"
        }
    }
}
