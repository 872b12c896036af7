/*
 * Request code that ties the credential-save resolution to its activity result.
 */
package com.dalteria.parking.presentation.common

internal const val RC_SAVE = 12
