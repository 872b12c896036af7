/*
 * Enumerates three kinds of user: guest, native and federated.
 */
package com.dalteria.parking.model.internal

enum class UserType {
    GUEST, NATIVE_USER, FEDERATED
}
