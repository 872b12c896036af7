/*
 * Declares a subcomponent that injects SupportFragment and registers its factory in
 * dagger.android's class-keyed injector map, so the fragment is injected by looking up its own
 * class.
 */
package com.dalteria.parking.presentation.dashboard.support;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SupportBuilder_Builder$app_productionRelease.SupportFragmentSubcomponent.class)
public abstract class SupportBuilder_Builder$app_productionRelease {
    private SupportBuilder_Builder$app_productionRelease() {
    }


    /**
     * A Dagger map allows one binding per key, so a second module binding SupportFragment.class
     * would make the graph fail.
     */
    @Binds
    @IntoMap
    @ClassKey(SupportFragment.class)
    public abstract AndroidInjector.Factory
    bindAndroidInjectorFactory(SupportFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportFragment> {
        }
    }
}
