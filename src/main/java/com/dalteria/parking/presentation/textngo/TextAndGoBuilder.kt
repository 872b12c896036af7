/*
 * Registers TextAndGoActivity with Dagger Android so that its @Inject fields, such as
 * trackingAnalytics, get injected.
 */
package com.dalteria.parking.presentation.textngo

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TextAndGoBuilder {
    @ContributesAndroidInjector(modules = [])
    internal abstract fun activity(): TextAndGoActivity
}
