/*
 * Dagger module that has an Android injector generated for SocialNetworkSignUpActivity.
 */
package com.dalteria.parking.presentation.common

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CommonBuilder {

    @ContributesAndroidInjector
    internal abstract fun activity(): SocialNetworkSignUpActivity
}
