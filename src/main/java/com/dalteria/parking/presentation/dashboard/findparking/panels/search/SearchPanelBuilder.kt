/*
 * Dagger module for the search panel: dagger-android generates an injector for
 * SearchPanelFragment, and SearchPanelViewModel is registered in the ViewModel map under its own
 * class key.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SearchPanelBuilder {
    @ContributesAndroidInjector
    internal abstract fun sideMenuFragment(): SearchPanelFragment

    @Binds
    @IntoMap
    @ViewModelKey(
        SearchPanelViewModel::class
    )
    abstract fun bindLibraryViewModel(viewModel: SearchPanelViewModel): ViewModel
}
