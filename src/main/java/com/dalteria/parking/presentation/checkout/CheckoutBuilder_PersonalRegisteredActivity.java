/*
 * Declares the injector subcomponent for PersonalRegisteredActivity and an abstract method that
 * returns the subcomponent's Factory as a wildcard AndroidInjector.Factory, which is how
 * dagger-android reaches that activity's injector.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredActivity;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_PersonalRegisteredActivity {
    private CheckoutBuilder_PersonalRegisteredActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalRegisteredActivitySubcomponent.Factory builder);

    public interface PersonalRegisteredActivitySubcomponent extends AndroidInjector<PersonalRegisteredActivity> {
        public interface Factory extends AndroidInjector.Factory<PersonalRegisteredActivity> {
        }
    }
}
