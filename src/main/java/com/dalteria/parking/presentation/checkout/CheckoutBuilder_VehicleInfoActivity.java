/*
 * Binds the Factory of a VehicleInfoActivity injector subcomponent as a wildcard
 * AndroidInjector.Factory, the route dagger-android takes to inject that activity.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoActivity;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_VehicleInfoActivity {
    private CheckoutBuilder_VehicleInfoActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VehicleInfoActivitySubcomponent.Factory builder);

    public interface VehicleInfoActivitySubcomponent extends AndroidInjector<VehicleInfoActivity> {
        public interface Factory extends AndroidInjector.Factory<VehicleInfoActivity> {
        }
    }
}
