package com.dalteria.parking.presentation.signin

/**
 * The two request codes differ so save and retrieve results can be told apart.
 */
private const val RC_SAVE = 12
private const val RC_RETRIEVE = 13
