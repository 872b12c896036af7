package com.dalteria.parking.presentation.authintro;

import bh.a_2;

import com.dalteria.parking.controllers.AuthenticationController;

import bg.d_2;

/**
 * Builds an AuthIntroViewModel from the stored AuthenticationController source.
 */
public final class AuthIntroViewModel_Factory implements d_2 {
    private final a_2 authenticationControllerProvider;

    public AuthIntroViewModel_Factory(
            a_2 authenticationControllerProvider) {
        this.authenticationControllerProvider = authenticationControllerProvider;
    }

    public static AuthIntroViewModel_Factory create(
            a_2 authenticationControllerProvider) {
        return new AuthIntroViewModel_Factory(authenticationControllerProvider);
    }

    /**
     * Lets callers that already hold an AuthenticationController build the view model without the
     * factory.
     */
    public static AuthIntroViewModel newInstance(AuthenticationController authenticationController) {
        return new AuthIntroViewModel(authenticationController);
    }

    /**
     * Nothing is cached, so every call returns a new instance.
     */
    @Override
    public AuthIntroViewModel get() {
        return newInstance((AuthenticationController) authenticationControllerProvider.get());
    }
}
