/*
 * Binds an injector subcomponent's Factory to SelectedSubscriptionsDetailActivity, so
 * dagger-android can inject that activity through AndroidInjector.Factory.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.SelectedSubscriptionsDetailActivity;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_SelectedSubscriptionsDetailActivity {
    private CheckoutBuilder_SelectedSubscriptionsDetailActivity() {
    }

    /**
     * The parameter and return types differ only in their generics: the concrete Factory is
     * widened to AndroidInjector.Factory<?>.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectedSubscriptionsDetailActivitySubcomponent.Factory builder);

    public interface SelectedSubscriptionsDetailActivitySubcomponent extends AndroidInjector<SelectedSubscriptionsDetailActivity> {
        public interface Factory extends AndroidInjector.Factory<SelectedSubscriptionsDetailActivity> {
        }
    }
}
