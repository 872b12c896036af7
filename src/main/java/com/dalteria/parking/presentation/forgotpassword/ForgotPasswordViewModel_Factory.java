/*
 * Produces ForgotPasswordViewModel instances that need an AuthenticationController. get() takes a
 * controller from the provider and passes it to newInstance, which builds a new view model on
 * every call. Repeated get() calls therefore never return the same view model object.
 */
package com.dalteria.parking.presentation.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
    private final Provider<AuthenticationController> authenticationControllerProvider;

    public ForgotPasswordViewModel_Factory(Provider<AuthenticationController> authenticationControllerProvider) {
        this.authenticationControllerProvider = authenticationControllerProvider;
    }

    public static ForgotPasswordViewModel_Factory create(
            Provider<AuthenticationController> authenticationControllerProvider) {
        return new ForgotPasswordViewModel_Factory(authenticationControllerProvider);
    }

    /**
     * Constructs the view model from an AuthenticationController the caller already holds,
     * skipping the provider entirely.
     */
    public static ForgotPasswordViewModel newInstance(AuthenticationController authenticationController) {
        return new ForgotPasswordViewModel(authenticationController);
    }

    @Override
    public ForgotPasswordViewModel get() {
        return newInstance(authenticationControllerProvider.get());
    }
}
