/*
 * Declares a subcomponent interface for LotDetailActivity with a nested Factory. An abstract
 * method returns that Factory as AndroidInjector.Factory<?>. A private constructor blocks
 * instantiation.
 */
package com.dalteria.parking.presentation.lot.detail;

import dagger.android.AndroidInjector;

public abstract class LotDetailBuilder_Activity$app_productionRelease {


    public interface LotDetailActivitySubcomponent extends AndroidInjector<LotDetailActivity> {

        interface Factory extends AndroidInjector.Factory<LotDetailActivity> {

        }

    }

    private LotDetailBuilder_Activity$app_productionRelease() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LotDetailActivitySubcomponent.Factory builder);
}
