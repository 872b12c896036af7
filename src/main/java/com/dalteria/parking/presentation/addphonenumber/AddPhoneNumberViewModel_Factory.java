/*
 * Builds AddPhoneNumberViewModel instances, each around one ProfileController taken from the
 * stored provider.
 */
package com.dalteria.parking.presentation.addphonenumber;

import javax.inject.Provider;

import com.dalteria.parking.controllers.ProfileController;

import dagger.internal.Factory;

public final class AddPhoneNumberViewModel_Factory implements Factory {
    private final Provider profileControllerProvider;

    public AddPhoneNumberViewModel_Factory(
            Provider profileControllerProvider) {
        this.profileControllerProvider = profileControllerProvider;
    }

    public static AddPhoneNumberViewModel_Factory create(
            Provider profileControllerProvider) {
        return new AddPhoneNumberViewModel_Factory(profileControllerProvider);
    }

    /**
     * Builds from a controller already in hand. get() also goes through here, so both paths
     * construct the model the same way.
     */
    public static AddPhoneNumberViewModel newInstance(ProfileController profileController) {
        return new AddPhoneNumberViewModel(profileController);
    }

    /**
     * Yields a new view model on every call, since newInstance always invokes the constructor.
     */
    @Override
    public AddPhoneNumberViewModel get() {
        return newInstance((ProfileController) profileControllerProvider.get());
    }
}
