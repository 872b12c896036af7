/*
 * Declares an injector subcomponent for ReservationCheckoutActivity, which sits in this same
 * package and so needs no import, along with the abstract binding of its Factory as an
 * AndroidInjector.Factory.
 */
package com.dalteria.parking.presentation.checkout;

import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_ReservationCheckoutActivity {
    private CheckoutBuilder_ReservationCheckoutActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationCheckoutActivitySubcomponent.Factory builder);

    public interface ReservationCheckoutActivitySubcomponent extends AndroidInjector<ReservationCheckoutActivity> {
        public interface Factory extends AndroidInjector.Factory<ReservationCheckoutActivity> {
        }
    }
}
