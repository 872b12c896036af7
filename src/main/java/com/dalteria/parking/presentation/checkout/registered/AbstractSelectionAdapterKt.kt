/*
 * Row view types that AbstractSelectionAdapter assigns to each position.
 */
@file:JvmName("AbstractSelectionAdapterKt")

package com.dalteria.parking.presentation.checkout.registered

internal const val ADD_TYPE = 0

internal const val GP_TYPE = 1

internal const val ITEM_TYPE = 2
