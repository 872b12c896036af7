/*
 * Builds EmailSupportViewModel instances from a SystemController supplied by a Provider. get()
 * asks the provider for a controller and passes it to newInstance, which constructs a new view
 * model on every call, so no view model is reused.
 */
package com.dalteria.parking.presentation.emailsupport;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.SystemController;

public final class EmailSupportViewModel_Factory implements Factory<EmailSupportViewModel> {
    private final Provider<SystemController> systemControllerProvider;

    public EmailSupportViewModel_Factory(Provider<SystemController> systemControllerProvider) {
        this.systemControllerProvider = systemControllerProvider;
    }

    public static EmailSupportViewModel_Factory create(Provider<SystemController> systemControllerProvider) {
        return new EmailSupportViewModel_Factory(systemControllerProvider);
    }

    /**
     * Lets a caller that already holds a controller build the view model without going through the
     * provider.
     */
    public static EmailSupportViewModel newInstance(SystemController systemController) {
        return new EmailSupportViewModel(systemController);
    }

    @Override
    public EmailSupportViewModel get() {
        return newInstance(systemControllerProvider.get());
    }
}
