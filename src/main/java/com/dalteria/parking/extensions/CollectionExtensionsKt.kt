/*
 * Null-tolerant emptiness checks, plus a lookup that falls back to the first element.
 */
package com.dalteria.parking.extensions

/**
 * Returns null only for an empty list.
 */
inline fun <T> List<T>.firstMatchingOrFirstOrNull(predicate: (T) -> Boolean): T? {
    for (element in this) if (predicate(element)) return element
    return firstOrNull()
}

fun Collection<*>?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}


fun Collection<*>?.isNotNullOrEmpty(): Boolean {
    return this != null && !this.isEmpty()
}
