/*
 * Supplies FAQViewModel instances that depend on a SystemController. Each get() obtains a
 * controller from the provider and passes it to newInstance, which always constructs a new view
 * model.
 */
package com.dalteria.parking.presentation.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.SystemController;

public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
    private final Provider<SystemController> systemControllerProvider;

    public FAQViewModel_Factory(Provider<SystemController> systemControllerProvider) {
        this.systemControllerProvider = systemControllerProvider;
    }

    public static FAQViewModel_Factory create(Provider<SystemController> systemControllerProvider) {
        return new FAQViewModel_Factory(systemControllerProvider);
    }

    /**
     * Builds the view model directly from a controller the caller already holds, bypassing the
     * provider.
     */
    public static FAQViewModel newInstance(SystemController systemController) {
        return new FAQViewModel(systemController);
    }

    @Override
    public FAQViewModel get() {
        return newInstance(systemControllerProvider.get());
    }
}
