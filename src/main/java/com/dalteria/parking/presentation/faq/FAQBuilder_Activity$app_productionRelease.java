/*
 * Declares the injector for FAQActivity: a subcomponent that acts as an
 * AndroidInjector<FAQActivity>, and an abstract method that exposes its Factory as an untyped
 * AndroidInjector.Factory.
 */
package com.dalteria.parking.presentation.faq;

import dagger.android.AndroidInjector;

public abstract class FAQBuilder_Activity$app_productionRelease {
    private FAQBuilder_Activity$app_productionRelease() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FAQActivitySubcomponent.Factory factory);

    public interface FAQActivitySubcomponent extends AndroidInjector<FAQActivity> {
        interface Factory extends AndroidInjector.Factory<FAQActivity> {}
    }
}
