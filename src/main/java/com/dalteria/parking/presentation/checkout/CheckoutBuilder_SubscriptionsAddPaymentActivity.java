/*
 * Gives SubscriptionsAddPaymentActivity an injector subcomponent, and the abstract method returns
 * its Factory as AndroidInjector.Factory<?>, the form dagger-android uses to find the activity's
 * injector.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.presentation.subscriptions.SubscriptionsAddPaymentActivity;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_SubscriptionsAddPaymentActivity {
    private CheckoutBuilder_SubscriptionsAddPaymentActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionsAddPaymentActivitySubcomponent.Factory builder);

    /**
     * The subcomponent declares nothing of its own beyond AndroidInjector's inject contract.
     */
    public interface SubscriptionsAddPaymentActivitySubcomponent extends AndroidInjector<SubscriptionsAddPaymentActivity> {
        public interface Factory extends AndroidInjector.Factory<SubscriptionsAddPaymentActivity> {
        }
    }
}
