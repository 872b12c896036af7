/*
 * Query key that names the identity provider in the authorize URL.
 */
package com.dalteria.parking.presentation.common

internal const val IDENTITY_PROVIDER = "identity_provider"
