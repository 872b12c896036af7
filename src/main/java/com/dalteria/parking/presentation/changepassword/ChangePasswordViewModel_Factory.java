package com.dalteria.parking.presentation.changepassword;

import bh.a_2;

import com.dalteria.parking.controllers.AuthenticationController;

import bg.d_2;

/**
 * Builds a ChangePasswordViewModel from the stored AuthenticationController source.
 */
public final class ChangePasswordViewModel_Factory implements d_2 {
    private final a_2 authenticationControllerProvider;

    public ChangePasswordViewModel_Factory(
            a_2 authenticationControllerProvider) {
        this.authenticationControllerProvider = authenticationControllerProvider;
    }

    public static ChangePasswordViewModel_Factory create(
            a_2 authenticationControllerProvider) {
        return new ChangePasswordViewModel_Factory(authenticationControllerProvider);
    }

    /**
     * Lets callers that already hold an AuthenticationController build the view model directly.
     */
    public static ChangePasswordViewModel newInstance(
            AuthenticationController authenticationController) {
        return new ChangePasswordViewModel(authenticationController);
    }

    /**
     * Nothing is cached, so every call returns a new view model instance.
     */
    @Override
    public ChangePasswordViewModel get() {
        return newInstance((AuthenticationController) authenticationControllerProvider.get());
    }
}
