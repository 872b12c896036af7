/*
 * Builds SignInViewModel instances from an AuthenticationController provider and a LocalSettings
 * provider. The constructor or create only stores the providers. get pulls one value from each and
 * passes them to newInstance, which calls the SignInViewModel constructor.
 */
package com.dalteria.parking.presentation.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
    private final Provider<AuthenticationController> authenticationControllerProvider;

    private final Provider<LocalSettings> localSettingsProvider;

    public SignInViewModel_Factory(
            Provider<AuthenticationController> authenticationControllerProvider,
            Provider<LocalSettings> localSettingsProvider) {
        this.authenticationControllerProvider = authenticationControllerProvider;
        this.localSettingsProvider = localSettingsProvider;
    }

    public static SignInViewModel_Factory create(
            Provider<AuthenticationController> authenticationControllerProvider,
            Provider<LocalSettings> localSettingsProvider) {
        return new SignInViewModel_Factory(authenticationControllerProvider, localSettingsProvider);
    }

    /**
     * Usable without providers when the caller already holds both dependencies; the arguments
     * reach the constructor unchecked, controller first, then settings.
     */
    public static SignInViewModel newInstance(AuthenticationController authenticationController,
                                              LocalSettings localSettings) {
        return new SignInViewModel(authenticationController, localSettings);
    }

    /**
     * Every call builds a new view model and nothing is cached here, so keeping one instance is
     * the caller's job.
     */
    @Override
    public SignInViewModel get() {
        return newInstance(authenticationControllerProvider.get(), localSettingsProvider.get());
    }
}
