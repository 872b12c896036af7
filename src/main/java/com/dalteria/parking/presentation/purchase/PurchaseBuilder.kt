/*
 * Dagger module that contributes the PurchaseActivity injector and binds PurchaseViewModel into
 * the ViewModel map under its own class key, so it can be looked up there by class.
 */
package com.dalteria.parking.presentation.purchase

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PurchaseBuilder {

    @ContributesAndroidInjector()
    internal abstract fun splashActivity(): PurchaseActivity

    @Binds
    @IntoMap
    @ViewModelKey(PurchaseViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: PurchaseViewModel): ViewModel
}
