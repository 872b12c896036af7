/*
 * Builds SignUpViewModel instances from an AuthenticationController provider and an
 * OnDemandController provider. The constructor or create keeps the two providers. get obtains one
 * value from each and hands them to newInstance, which calls the SignUpViewModel constructor.
 */
package com.dalteria.parking.presentation.signup;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.OnDemandController;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
    private final Provider<AuthenticationController> authenticationControllerProvider;

    private final Provider<OnDemandController> onDemandControllerProvider;

    public SignUpViewModel_Factory(
            Provider<AuthenticationController> authenticationControllerProvider,
            Provider<OnDemandController> onDemandControllerProvider) {
        this.authenticationControllerProvider = authenticationControllerProvider;
        this.onDemandControllerProvider = onDemandControllerProvider;
    }

    public static SignUpViewModel_Factory create(
            Provider<AuthenticationController> authenticationControllerProvider,
            Provider<OnDemandController> onDemandControllerProvider) {
        return new SignUpViewModel_Factory(authenticationControllerProvider, onDemandControllerProvider);
    }

    /**
     * Lets a caller that already holds both controllers build the view model directly; arguments
     * pass through unchecked, authentication controller first, then the on-demand controller.
     */
    public static SignUpViewModel newInstance(AuthenticationController authenticationController,
                                              OnDemandController onDemandController) {
        return new SignUpViewModel(authenticationController, onDemandController);
    }

    /**
     * Returns a new view model on every call; any reuse across calls must be handled by whoever
     * calls get.
     */
    @Override
    public SignUpViewModel get() {
        return newInstance(authenticationControllerProvider.get(), onDemandControllerProvider.get());
    }
}
