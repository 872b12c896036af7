/*
 * Binds a factory for a WhereIParkedFragment subcomponent into dagger.android's class-keyed map,
 * letting the dispatching injector inject that fragment when given an instance of it.
 */
package com.dalteria.parking.presentation.dashboard.whereiparked;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WhereIParkedBuilder_Builder$app_productionRelease.WhereIParkedFragmentSubcomponent.class)
public abstract class WhereIParkedBuilder_Builder$app_productionRelease {
    private WhereIParkedBuilder_Builder$app_productionRelease() {
    }


    @Binds
    @IntoMap
    @ClassKey(WhereIParkedFragment.class)
    public abstract AndroidInjector.Factory
    bindAndroidInjectorFactory(WhereIParkedFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WhereIParkedFragmentSubcomponent extends AndroidInjector<WhereIParkedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhereIParkedFragment> {
        }
    }
}
