/*
 * Declares a subcomponent interface for GarageDetailEventModalActivity with a nested Factory. An
 * abstract method returns that Factory widened to AndroidInjector.Factory<?>. The private
 * constructor stops the holder class from being instantiated.
 */
package com.dalteria.parking.presentation.garagedetaileventmodal;

import dagger.android.AndroidInjector;

public abstract class GarageDetailEventModalBuilder_Activity$app_productionRelease {

    public interface GarageDetailEventModalActivitySubcomponent extends AndroidInjector<GarageDetailEventModalActivity> {

        interface Factory extends AndroidInjector.Factory<GarageDetailEventModalActivity> {

        }

    }

    private GarageDetailEventModalBuilder_Activity$app_productionRelease() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GarageDetailEventModalActivitySubcomponent.Factory builder);
}
