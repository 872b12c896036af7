/*
 * Dagger module that generates an Android injector for ResetPasswordActivity. It also adds
 * ResetPasswordViewModel to the multibound ViewModel map, keyed by its class.
 */
package com.dalteria.parking.presentation.resetpassword

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class ResetPasswordBuilder {
    @ContributesAndroidInjector()
    internal abstract fun activity(): ResetPasswordActivity

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel::class)
    abstract fun bindForgotPasswordViewModel(viewModel: ResetPasswordViewModel): ViewModel
}
