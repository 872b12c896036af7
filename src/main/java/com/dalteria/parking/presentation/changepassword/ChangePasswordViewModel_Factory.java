/*
 * Creates ChangePasswordViewModel objects around an AuthenticationController drawn from the
 * provider given at construction.
 */
package com.dalteria.parking.presentation.changepassword;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;

import dagger.internal.Factory;

public final class ChangePasswordViewModel_Factory implements Factory {
    private final Provider authenticationControllerProvider;

    public ChangePasswordViewModel_Factory(
            Provider authenticationControllerProvider) {
        this.authenticationControllerProvider = authenticationControllerProvider;
    }

    public static ChangePasswordViewModel_Factory create(
            Provider authenticationControllerProvider) {
        return new ChangePasswordViewModel_Factory(authenticationControllerProvider);
    }

    /**
     * Builds from a controller the caller already holds, skipping the provider. get() funnels
     * through here, so construction has one path.
     */
    public static ChangePasswordViewModel newInstance(
            AuthenticationController authenticationController) {
        return new ChangePasswordViewModel(authenticationController);
    }

    /**
     * Returns a distinct view model on each call; the controller may be shared between them if its
     * provider is scoped.
     */
    @Override
    public ChangePasswordViewModel get() {
        return newInstance((AuthenticationController) authenticationControllerProvider.get());
    }
}
