/*
 * Declares the injector subcomponent for SubscriptionsCheckoutActivity and binds its Factory,
 * widened to a wildcard AndroidInjector.Factory, so dagger-android can inject the activity.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_SubscriptionsCheckoutActivity {
    /**
     * Never instantiated; the class only carries declarations.
     */
    private CheckoutBuilder_SubscriptionsCheckoutActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionsCheckoutActivitySubcomponent.Factory builder);

    public interface SubscriptionsCheckoutActivitySubcomponent extends AndroidInjector<SubscriptionsCheckoutActivity> {
        public interface Factory extends AndroidInjector.Factory<SubscriptionsCheckoutActivity> {
        }
    }
}
