/*
 * Dagger module that gives AccountActivity its own injector and adds AccountViewModel to the
 * ViewModel map keyed by its class, where the injected factory looks it up.
 */
package com.dalteria.parking.presentation.account

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AccountBuilder {
    @ContributesAndroidInjector internal abstract fun activity(): AccountActivity

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    abstract fun bindAccountViewModel(accountViewModel: AccountViewModel): ViewModel
}
