/*
 * Declares the Dagger Android wiring for ParkedAtMyReservationGarageActivity: a subcomponent whose
 * nested factory creates an AndroidInjector, and an abstract binding that exposes that factory as
 * a plain AndroidInjector.Factory.
 */
package com.dalteria.parking.presentation.parkedreservationgarage;

import dagger.android.AndroidInjector;

public abstract class ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease {

    public interface ParkedAtMyReservationGarageActivitySubcomponent extends AndroidInjector {

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object obj);
        }

        @Override
        void inject(Object obj);
    }

    /**
     * The private constructor keeps the class from being instantiated or extended outside itself.
     */
    private ParkedAtMyReservationGarageBuilder_Activity$app_productionRelease() {
    }

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ParkedAtMyReservationGarageActivitySubcomponent.Factory factory);
}
