/*
 * Dagger module for the where-I-parked screen, with a map binding for its view model and a
 * generated fragment injector.
 */
package com.dalteria.parking.presentation.dashboard.whereiparked

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/** WhereIParkedBuilder binds the WhereIParked view model and contributes the fragment injector. */
@Module
abstract class WhereIParkedBuilder {

    /**
     * Adds the view model to the multibound ViewModel map under its own class key.
     */
    @IntoMap
    @ViewModelKey(WhereIParkedViewModel::class)
    @Binds
    abstract fun bindLibraryViewModel(viewModel: WhereIParkedViewModel): ViewModel

    @ContributesAndroidInjector
    internal abstract fun builder(): WhereIParkedFragment
}
