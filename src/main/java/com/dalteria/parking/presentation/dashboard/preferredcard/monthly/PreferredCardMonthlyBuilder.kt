/*
 * Dagger module that lets the injector supply PreferredCardMonthlyFragment and adds
 * PreferredCardMonthlyViewModel to the ViewModel map under its class key, so a factory reading
 * that map can create it.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.monthly

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PreferredCardMonthlyBuilder {

  @ContributesAndroidInjector()
  internal abstract fun builder(): PreferredCardMonthlyFragment

  @Binds
  @IntoMap
  @ViewModelKey(PreferredCardMonthlyViewModel::class)
  abstract fun bindLibraryViewModel(viewModel: PreferredCardMonthlyViewModel): ViewModel

}
