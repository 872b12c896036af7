/*
 * Dagger module that generates an injector for AuthIntroActivity and puts AuthIntroViewModel into
 * the ViewModel map under its class key, so the activity's injected factory can build it.
 */
package com.dalteria.parking.presentation.authintro

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AuthIntroBuilder {

    @ContributesAndroidInjector()
    internal abstract fun activity(): AuthIntroActivity

    @Binds
    @IntoMap
    @ViewModelKey(AuthIntroViewModel::class)
    abstract fun bindViewModel(viewModel: AuthIntroViewModel): ViewModel

}
