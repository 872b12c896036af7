/*
 * Produces AuthIntroViewModel objects, each wrapping an AuthenticationController obtained from the
 * provider captured at construction.
 */
package com.dalteria.parking.presentation.authintro;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;

import dagger.internal.Factory;

public final class AuthIntroViewModel_Factory implements Factory {
    private final Provider authenticationControllerProvider;

    public AuthIntroViewModel_Factory(
            Provider authenticationControllerProvider) {
        this.authenticationControllerProvider = authenticationControllerProvider;
    }

    public static AuthIntroViewModel_Factory create(
            Provider authenticationControllerProvider) {
        return new AuthIntroViewModel_Factory(authenticationControllerProvider);
    }

    /**
     * Constructs from an already obtained controller without touching any provider; get()
     * delegates here.
     */
    public static AuthIntroViewModel newInstance(AuthenticationController authenticationController) {
        return new AuthIntroViewModel(authenticationController);
    }

    /**
     * Every call reads the provider and builds a fresh view model. Whether the controller is
     * shared across models depends on its binding.
     */
    @Override
    public AuthIntroViewModel get() {
        return newInstance((AuthenticationController) authenticationControllerProvider.get());
    }
}
