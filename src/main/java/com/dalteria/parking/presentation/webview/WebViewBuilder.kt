/*
 * Dagger module that contributes an Android injector, which fills WebViewActivity's @Inject
 * fields.
 */
package com.dalteria.parking.presentation.webview

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebViewBuilder {

    @ContributesAndroidInjector
    internal abstract fun activity(): WebViewActivity
}
