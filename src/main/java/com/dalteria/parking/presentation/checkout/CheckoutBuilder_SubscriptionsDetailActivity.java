/*
 * Declares an injector subcomponent for SubscriptionsDetailActivity and an abstract method that
 * returns the subcomponent's Factory as the activity's AndroidInjector.Factory for dagger-android.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.SubscriptionsDetailActivity;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_SubscriptionsDetailActivity {
    private CheckoutBuilder_SubscriptionsDetailActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionsDetailActivitySubcomponent.Factory builder);

    public interface SubscriptionsDetailActivitySubcomponent extends AndroidInjector<SubscriptionsDetailActivity> {
        public interface Factory extends AndroidInjector.Factory<SubscriptionsDetailActivity> {
        }
    }
}
