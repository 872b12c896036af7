/*
 * Sets the single injectable field of a SubscriptionPaymentSelectionDialogFragment, its
 * ViewModelFactory, from one provider.
 */
package com.dalteria.parking.presentation.subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.presentation.ViewModelFactory;

public final class SubscriptionPaymentSelectionDialogFragment_MembersInjector implements MembersInjector<SubscriptionPaymentSelectionDialogFragment> {
    /**
     * Typed as the concrete ViewModelFactory, not ViewModelProvider.Factory as in the activity
     * injectors, so the fragment field must accept that type.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public SubscriptionPaymentSelectionDialogFragment_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SubscriptionPaymentSelectionDialogFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new SubscriptionPaymentSelectionDialogFragment_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(SubscriptionPaymentSelectionDialogFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * No android injector or base-class fields are set; each call fetches a value from the
     * provider and overwrites the field.
     */
    @Override
    public void injectMembers(SubscriptionPaymentSelectionDialogFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
