/*
 * Names four password requirements, one constant per checked rule.
 */
package com.dalteria.parking.presentation.common.password

enum class PasswordRequirement {
    LENGTH_REGEX,
    UPPER_CASE_REGEX,
    LOWER_CASE_REGEX,
    NUMBER_REGEX
}
