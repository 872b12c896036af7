/*
 * A Dagger module that makes ChangePasswordActivity injectable. It also binds
 * ChangePasswordViewModel into the ViewModel map under its class key, so a map-backed factory can
 * build it.
 */
package com.dalteria.parking.presentation.changepassword

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ChangePasswordBuilder {

    @ContributesAndroidInjector
    internal abstract fun activity(): ChangePasswordActivity

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel
}
