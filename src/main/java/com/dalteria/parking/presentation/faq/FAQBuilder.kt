/*
 * A Dagger module that generates FAQActivity's injector and binds FAQViewModel into the multibound
 * map of ViewModels, keyed by its class.
 */
package com.dalteria.parking.presentation.faq

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FAQBuilder {

    @ContributesAndroidInjector()
    internal abstract fun activity(): FAQActivity

    @Binds
    @IntoMap
    @ViewModelKey(FAQViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: FAQViewModel): ViewModel
}
