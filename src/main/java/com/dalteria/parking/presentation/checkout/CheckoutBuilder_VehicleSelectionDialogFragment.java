/*
 * Declares an injector subcomponent for the fragment VehicleSelectionDialogFragment and an
 * abstract method that exposes its Factory as an AndroidInjector.Factory, so dagger-android can
 * inject the fragment.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionDialogFragment;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_VehicleSelectionDialogFragment {
    private CheckoutBuilder_VehicleSelectionDialogFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VehicleSelectionDialogFragmentSubcomponent.Factory builder);

    public interface VehicleSelectionDialogFragmentSubcomponent extends AndroidInjector<VehicleSelectionDialogFragment> {
        public interface Factory extends AndroidInjector.Factory<VehicleSelectionDialogFragment> {
        }
    }
}
