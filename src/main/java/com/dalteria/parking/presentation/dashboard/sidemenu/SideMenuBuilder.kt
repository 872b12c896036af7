/*
 * Registers side-menu wiring with Dagger: fragment injection and a ViewModel map entry.
 */
package com.dalteria.parking.presentation.dashboard.sidemenu

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SideMenuBuilder {
    /**
     * Dagger generates an injector subcomponent for SideMenuFragment.
     */
    @ContributesAndroidInjector
    internal abstract fun sideMenuFragment(): SideMenuFragment

    /**
     * This map entry is keyed by SideMenuViewModel's class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SideMenuViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: SideMenuViewModel): ViewModel
}
