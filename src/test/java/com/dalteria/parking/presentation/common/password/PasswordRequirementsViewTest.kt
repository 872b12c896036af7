/*
 * Checks the state PasswordRequirementsView derives from its text. A password meeting every rule
 * becomes Valid with surrounding spaces trimmed. A failing one becomes Invalid, listing each unmet
 * requirement in a fixed order. stateOf builds a fresh view for each call.
 */
package com.dalteria.parking.presentation.common.password

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordRequirementsViewTest {

    private fun stateOf(password: String): PasswordState {
        val view = PasswordRequirementsView(RuntimeEnvironment.getApplication())
        view.setText(password)
        return view.state
    }

    @Test
    fun aPasswordMeetingEveryRuleIsValidAndTrimmed() {
        assertEquals(PasswordState.Valid("Abcdef12"), stateOf("  Abcdef12 "))
    }

    @Test
    fun eachMissingRuleIsListed() {
        // "abc" fails length, upper case and number but not the other rules. List equality is
        // ordered, so the requirements must appear in exactly this order.
        assertEquals(
            PasswordState.Invalid(listOf(PasswordRequirement.LENGTH_REGEX, PasswordRequirement.UPPER_CASE_REGEX, PasswordRequirement.NUMBER_REGEX)),
            stateOf("abc")
        )
    }
}
