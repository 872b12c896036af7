/*
 * Declares an injector subcomponent for CicoRetryCheckoutActivity and an abstract method that
 * exposes its Factory as a plain AndroidInjector.Factory, which is how dagger-android reaches the
 * injector for that activity.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.CicoRetryCheckoutActivity;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_CicoRetryCheckoutActivity {
    private CheckoutBuilder_CicoRetryCheckoutActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CicoRetryCheckoutActivitySubcomponent.Factory builder);

    public interface CicoRetryCheckoutActivitySubcomponent extends AndroidInjector<CicoRetryCheckoutActivity> {
        public interface Factory extends AndroidInjector.Factory<CicoRetryCheckoutActivity> {
        }
    }
}
