/*
 * Makes CallSupportActivity injectable by dagger.android. It declares a subcomponent for the
 * activity and binds its factory into the class-keyed map that the dispatching injector consults
 * when the activity asks to be injected.
 */
package com.dalteria.parking.presentation.dashboard.support;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CallSupportBuilder_Activity$app_productionRelease.CallSupportActivitySubcomponent.class)
public abstract class CallSupportBuilder_Activity$app_productionRelease {
    private CallSupportBuilder_Activity$app_productionRelease() {
    }

    /**
     * The map key must be the exact activity class; a different key leaves CallSupportActivity
     * without a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CallSupportActivity.class)
    public abstract AndroidInjector.Factory
    bindAndroidInjectorFactory(CallSupportActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface CallSupportActivitySubcomponent extends AndroidInjector<CallSupportActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallSupportActivity> {
        }
    }
}
