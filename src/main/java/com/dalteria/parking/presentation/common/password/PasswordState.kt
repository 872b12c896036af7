/*
 * Models a password check as either Valid with the accepted text or Invalid with the unmet
 * requirements, which Invalid can turn into a newline-separated message built from string
 * resources.
 */
package com.dalteria.parking.presentation.common.password

import android.content.Context
import com.dalteria.parking.R

sealed class PasswordState {
    /**
     * Defaults to every requirement in declaration order, meaning none is met yet.
     */
    data class Invalid(val missingRequirements: List<PasswordRequirement> = PasswordRequirement.values().toList()) : PasswordState() {
        fun listErrors(context: Context): CharSequence {
            val errors = StringBuilder()
            missingRequirements.forEachIndexed { index, requirement ->
                val requirementText = when (requirement) {
                    PasswordRequirement.LENGTH_REGEX -> R.string.password_requirement_inline_lenght
                    PasswordRequirement.UPPER_CASE_REGEX -> R.string.password_requirement_inline_upper_case
                    PasswordRequirement.LOWER_CASE_REGEX -> R.string.password_requirement_inline_lower_case
                    PasswordRequirement.NUMBER_REGEX -> R.string.password_requirement_inline_number
                }

                // A newline goes only between entries: [LENGTH_REGEX, NUMBER_REGEX] gives the
                // length text, a line break and the number text with none trailing, and an empty
                // list gives empty text.
                if (index > 0) {
                    errors.append('\n')
                }
                errors.append(context.getText(requirementText))
            }
            return errors
        }
    }

    data class Valid(val password: String) : PasswordState()
}
