/*
 * Dagger module contributing an Android injector for PromotionActivity through splashActivity.
 */
package com.dalteria.parking.presentation.promotions

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PromotionBuilder {

    @ContributesAndroidInjector()
    internal abstract fun splashActivity(): PromotionActivity
}
