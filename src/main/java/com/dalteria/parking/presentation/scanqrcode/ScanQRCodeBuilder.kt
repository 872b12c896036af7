/*
 * Dagger module that generates the injector filling ScanQRCodeActivity's @Inject fields.
 */
package com.dalteria.parking.presentation.scanqrcode

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ScanQRCodeBuilder {
    @ContributesAndroidInjector
    internal abstract fun activity(): ScanQRCodeActivity
}
