/*
 * Pairs an optional, reassignable header with one section's fixed content.
 */
package com.dalteria.parking.presentation.checkout

data class Section constructor(
    var header: SectionHeader?,
    val content: SectionContent
)
