/*
 * Dagger module binding ViewModelFactory as the ViewModelProvider.Factory injected elsewhere.
 */
package com.dalteria.parking.presentation

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
abstract class PresentationModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
