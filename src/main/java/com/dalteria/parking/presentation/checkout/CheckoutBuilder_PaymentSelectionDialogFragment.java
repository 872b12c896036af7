/*
 * Declares an injector subcomponent for PaymentSelectionDialogFragment, which is a fragment rather
 * than an activity, and an abstract method that exposes its Factory as the AndroidInjector.Factory
 * dagger-android uses to inject it.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_PaymentSelectionDialogFragment {
    private CheckoutBuilder_PaymentSelectionDialogFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentSelectionDialogFragmentSubcomponent.Factory builder);

    public interface PaymentSelectionDialogFragmentSubcomponent extends AndroidInjector<PaymentSelectionDialogFragment> {
        public interface Factory extends AndroidInjector.Factory<PaymentSelectionDialogFragment> {
        }
    }
}
