/*
 * Tests parsePhoneNumber and the value it returns: (212) 555-0134 formats as +12125550134 and is
 * valid, repeated digits or area code 999 make a number invalid, and text without digits parses to
 * null.
 */
package com.dalteria.parking.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneNumberExtensionsTest {

    @Test
    fun aUsNumberIsReadWithoutCountryCodeAndFormattedForTheServer() {
        val number = "(212) 555-0134".parsePhoneNumber()!!
        assertEquals("+12125550134", number.internationalNumber())
        assertTrue(number.isValid())
    }

    @Test
    fun repeatedDigitsAndAreaCodesOutside201To989AreInvalid() {
        assertFalse("5555555555".parsePhoneNumber()!!.isValid())
        assertFalse("+1 999 555 0134".parsePhoneNumber()!!.isValid())
        assertNull("not a number".parsePhoneNumber())
    }
}
