package com.dalteria.parking.presentation.subscriptions;

import ag.b_2;

import bh.a_2;

import com.dalteria.parking.presentation.ViewModelFactory;

public final class SubscriptionPaymentSelectionDialogFragment_MembersInjector implements b_2<SubscriptionPaymentSelectionDialogFragment> {
    private final a_2<ViewModelFactory> viewModelFactoryProvider;

    public SubscriptionPaymentSelectionDialogFragment_MembersInjector(
            a_2<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static b_2<SubscriptionPaymentSelectionDialogFragment> create(
            a_2<ViewModelFactory> viewModelFactoryProvider) {
        return new SubscriptionPaymentSelectionDialogFragment_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * This takes the concrete ViewModelFactory type, not ViewModelProvider.Factory. The field must
     * stay non-private for this write to compile.
     */
    public static void injectViewModelFactory(SubscriptionPaymentSelectionDialogFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(SubscriptionPaymentSelectionDialogFragment instance) {
        // Only viewModelFactory is set here. Unlike the activity injectors, there is no
        // androidInjector call and no base-class field.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
