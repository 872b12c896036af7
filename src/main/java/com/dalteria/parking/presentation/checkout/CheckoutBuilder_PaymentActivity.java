/*
 * Binds the Factory of a PaymentActivity injector subcomponent as that activity's
 * AndroidInjector.Factory, so dagger-android can create an injector when a PaymentActivity needs
 * injection.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.presentation.checkout.guest.payment.PaymentActivity;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_PaymentActivity {
    private CheckoutBuilder_PaymentActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentActivitySubcomponent.Factory builder);

    public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {
        public interface Factory extends AndroidInjector.Factory<PaymentActivity> {
        }
    }
}
