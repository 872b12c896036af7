/*
 * Dagger module that lets the Android injector provide EnterCodeActivity and puts
 * EnterCodeViewModel into the ViewModel map under its class key, so a map-based factory can create
 * it.
 */
package com.dalteria.parking.presentation.dashboard.entercode

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class EnterCodeBuilder {

    @ContributesAndroidInjector
    internal abstract fun enterCodeFragment(): EnterCodeActivity

    @Binds
    @IntoMap
    @ViewModelKey(EnterCodeViewModel::class)
    abstract fun bindEnterCodeViewModel(viewModel: EnterCodeViewModel): ViewModel

}
