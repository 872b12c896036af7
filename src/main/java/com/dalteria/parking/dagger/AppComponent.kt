/*
 * Declares an injector that accepts any instance, plus a builder that also takes an AppModule.
 */
package com.dalteria.parking.dagger

import com.dalteria.parking.app.AppModule
import dagger.android.AndroidInjector

interface AppComponent : AndroidInjector<Any> {

    override fun inject(instance: Any)

    abstract class Builder : AndroidInjector.Builder<Any>() {
        abstract fun appModule(appModule: AppModule): Builder
    }
}
