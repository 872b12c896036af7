package com.dalteria.parking.extensions

/**
 * One text edit as a TextWatcher sees it: the text and selection before, the replaced range and
 * its replacement, and the text after.
 */
data class EditTextChangeData(
    var before: String = "",
    var insertionPoint: Int = 0,
    var replacedCount: Int = 0,
    var beforeSelectionStart: Int = 0,
    var beforeSelectionEnd: Int = 0,
    var replacement: String = "",
    var after: String = ""
)
