/*
 * Dagger module that binds SignUpViewModel into the ViewModel map under its class key and
 * generates an Android injector for SignUpActivity.
 */
package com.dalteria.parking.presentation.signup

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SignUpBuilder {

    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    @Binds
    abstract fun bindLibraryViewModel(viewModel: SignUpViewModel): ViewModel?

    @ContributesAndroidInjector
    internal abstract fun activity(): SignUpActivity?
}
