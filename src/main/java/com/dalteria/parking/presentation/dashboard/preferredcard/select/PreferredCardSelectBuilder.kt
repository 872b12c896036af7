/*
 * A Dagger module that generates an injector for PreferredCardSelectFragment and binds
 * PreferredCardSelectViewModel into the ViewModel map under its class key.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.select

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PreferredCardSelectBuilder {

    @ContributesAndroidInjector
    internal abstract fun builder(): PreferredCardSelectFragment

    /**
     * Dagger uses only the parameter type and the key here; the method name has no effect on the
     * binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PreferredCardSelectViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: PreferredCardSelectViewModel): ViewModel
}
