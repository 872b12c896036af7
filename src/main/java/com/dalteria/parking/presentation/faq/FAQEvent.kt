/*
 * Events the FAQ screen posts; Init is posted on every resume.
 */
package com.dalteria.parking.presentation.faq

sealed class FAQEvent {
    class Init : FAQEvent()
}
