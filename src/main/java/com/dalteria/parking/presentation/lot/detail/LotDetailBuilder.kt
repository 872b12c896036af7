/*
 * Declares bindings for the lot detail screen: one supplying LotDetailActivity, one registering
 * LotDetailViewModel under its ViewModelKey.
 */
package com.dalteria.parking.presentation.lot.detail

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey

abstract class LotDetailBuilder {

    internal abstract fun activity(): LotDetailActivity

    @ViewModelKey(LotDetailViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: LotDetailViewModel): ViewModel
}
