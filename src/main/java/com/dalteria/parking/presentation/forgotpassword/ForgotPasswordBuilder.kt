/*
 * Dagger module that generates an injector for ForgotPasswordActivity and puts
 * ForgotPasswordViewModel into the ViewModel map under its class key, so a map-backed factory can
 * create it.
 */
package com.dalteria.parking.presentation.forgotpassword

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ForgotPasswordBuilder {

    @ContributesAndroidInjector
    internal abstract fun activity(): ForgotPasswordActivity

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel
}
