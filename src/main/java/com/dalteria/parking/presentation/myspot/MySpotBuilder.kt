/*
 * A Dagger module that generates an injector for MySpotActivity and adds MySpotViewModel to the
 * ViewModel map under its class key, so a factory reading that map can build it.
 */
package com.dalteria.parking.presentation.myspot

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class MySpotBuilder {
    @ContributesAndroidInjector
    internal abstract fun activity(): MySpotActivity

    @Binds
    @IntoMap
    @ViewModelKey(MySpotViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: MySpotViewModel): ViewModel
}
