/*
 * Lets Dagger generate an injector that fills WelcomeActivity's @Inject fields.
 */
package com.dalteria.parking.presentation.welcome

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WelcomeBuilder {

    @ContributesAndroidInjector
    internal abstract fun activity(): WelcomeActivity

}
