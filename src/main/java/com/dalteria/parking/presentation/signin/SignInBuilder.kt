/*
 * Dagger module that creates the injector for SignInActivity and adds SignInViewModel to the view
 * model map under its class key, for use by the injected factory.
 */
package com.dalteria.parking.presentation.signin

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SignInBuilder {
    @ContributesAndroidInjector
    internal abstract fun activity(): SignInActivity

    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: SignInViewModel) : ViewModel
}
