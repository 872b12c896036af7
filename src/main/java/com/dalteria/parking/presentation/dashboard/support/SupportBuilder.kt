/*
 * Registers a Dagger Android subcomponent that injects SupportFragment with bindings from
 * SupportModule.
 */
package com.dalteria.parking.presentation.dashboard.support

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SupportBuilder {
    @ContributesAndroidInjector(modules = [SupportModule::class])
    internal abstract fun builder(): SupportFragment
}
