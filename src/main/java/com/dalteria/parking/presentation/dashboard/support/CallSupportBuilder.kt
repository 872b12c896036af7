/*
 * Registers a Dagger Android subcomponent so CallSupportActivity is injected using bindings from
 * CallSupportModule.
 */
package com.dalteria.parking.presentation.dashboard.support

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CallSupportBuilder {
    @ContributesAndroidInjector(modules = [CallSupportModule::class])
    internal abstract fun activity(): CallSupportActivity
}
