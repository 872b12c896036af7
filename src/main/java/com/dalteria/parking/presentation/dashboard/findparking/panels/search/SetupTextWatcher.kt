/*
 * Acts only after search text changes: each edit sets forceHideOversize on the fragment, hides the
 * search parking button and posts the full new text as SearchEntryChanged.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import android.text.Editable
import android.text.TextWatcher
import com.dalteria.parking.extensions.hide

class SetupTextWatcher(private val fragment: SearchPanelFragment) : TextWatcher {
    /**
     * Left empty; only afterTextChanged has any effect.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        fragment.forceHideOversize = true
        fragment.binding.searchParkingButton.hide()
        fragment.viewModel.postEvent(SearchPanelEvent.SearchEntryChanged(editable.toString()))
    }
}
