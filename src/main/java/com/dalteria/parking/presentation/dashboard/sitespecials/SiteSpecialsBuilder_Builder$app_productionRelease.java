/*
 * Lets dagger.android inject SiteSpecialsFragment. It declares a subcomponent for the fragment and
 * puts that subcomponent's factory into the injector map, keyed by the fragment's class.
 */
package com.dalteria.parking.presentation.dashboard.sitespecials;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SiteSpecialsBuilder_Builder$app_productionRelease.SiteSpecialsFragmentSubcomponent.class)
public abstract class SiteSpecialsBuilder_Builder$app_productionRelease {
    private SiteSpecialsBuilder_Builder$app_productionRelease() {
    }


    /**
     * The dispatching injector looks up this entry in the class-keyed map. Without it, injecting
     * the fragment finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SiteSpecialsFragment.class)
    public abstract AndroidInjector.Factory
    bindAndroidInjectorFactory(SiteSpecialsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SiteSpecialsFragmentSubcomponent extends AndroidInjector<SiteSpecialsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SiteSpecialsFragment> {
        }
    }
}
