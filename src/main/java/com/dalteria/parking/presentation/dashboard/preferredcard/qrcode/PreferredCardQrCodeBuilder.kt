/*
 * Dagger module that generates an Android injector for PreferredCardQrCodeFragment and binds
 * PreferredCardQrCodeViewModel into the multibound ViewModel map, keyed by its class.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.qrcode

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PreferredCardQrCodeBuilder {


  @ContributesAndroidInjector
  internal abstract fun builder(): PreferredCardQrCodeFragment


  @Binds
  @IntoMap
  @ViewModelKey(PreferredCardQrCodeViewModel::class)
  abstract fun bindLibraryViewModel(viewModel: PreferredCardQrCodeViewModel): ViewModel
}
