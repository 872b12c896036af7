/*
 * Dagger module that generates an injector for SplashActivity. It also contributes SplashViewModel
 * to the multibound ViewModel map under its class key.
 */
package com.dalteria.parking.presentation.splash

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SplashBuilder {
    @ContributesAndroidInjector
    internal abstract fun splashActivity(): SplashActivity

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: SplashViewModel): ViewModel
}
