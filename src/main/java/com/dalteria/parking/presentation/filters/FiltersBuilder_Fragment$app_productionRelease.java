/*
 * Declares the injector for FiltersFragment: a subcomponent that is an
 * AndroidInjector<FiltersFragment>, and an abstract method that exposes its Factory as a generic
 * AndroidInjector.Factory.
 */
package com.dalteria.parking.presentation.filters;

import dagger.android.AndroidInjector;

public abstract class FiltersBuilder_Fragment$app_productionRelease {
    private FiltersBuilder_Fragment$app_productionRelease() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FiltersFragmentSubcomponent.Factory factory);

    public interface FiltersFragmentSubcomponent extends AndroidInjector<FiltersFragment> {
        interface Factory extends AndroidInjector.Factory<FiltersFragment> {}
    }
}
