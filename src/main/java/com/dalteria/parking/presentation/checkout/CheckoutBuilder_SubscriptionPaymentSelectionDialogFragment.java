/*
 * Declares an injector subcomponent for SubscriptionPaymentSelectionDialogFragment, imported from
 * the subscriptions package, and an abstract method that exposes its Factory as an
 * AndroidInjector.Factory for dagger-android.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.presentation.subscriptions.SubscriptionPaymentSelectionDialogFragment;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment {
    /**
     * Private constructor, so nothing instantiates this holder of declarations.
     */
    private CheckoutBuilder_SubscriptionPaymentSelectionDialogFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionPaymentSelectionDialogFragmentSubcomponent.Factory builder);

    public interface SubscriptionPaymentSelectionDialogFragmentSubcomponent extends AndroidInjector<SubscriptionPaymentSelectionDialogFragment> {
        public interface Factory extends AndroidInjector.Factory<SubscriptionPaymentSelectionDialogFragment> {
        }
    }
}
