/*
 * A checkout section: its content, plus a header that may be null.
 */
package com.dalteria.parking.presentation.ondemand.checkout

data class Section(
    val header: SectionHeader?,
    val content: SectionContent,
)
