/*
 * Validation outcomes that field state holders publish to their observers.
 */
package com.dalteria.parking.presentation.utils

enum class FieldValidationState {IDLE, VALID, MIN_LENGTH, MAX_LENGTH, CONTAINS_CHARACTER_NOT_ALLOWED}
