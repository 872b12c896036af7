package com.dalteria.parking.presentation.addphonenumber;

import bh.a_2;

import com.dalteria.parking.controllers.ProfileController;

import bg.d_2;

/**
 * Builds an AddPhoneNumberViewModel from the stored ProfileController source.
 */
public final class AddPhoneNumberViewModel_Factory implements d_2 {
    private final a_2 profileControllerProvider;

    public AddPhoneNumberViewModel_Factory(
            a_2 profileControllerProvider) {
        this.profileControllerProvider = profileControllerProvider;
    }

    public static AddPhoneNumberViewModel_Factory create(
            a_2 profileControllerProvider) {
        return new AddPhoneNumberViewModel_Factory(profileControllerProvider);
    }

    public static AddPhoneNumberViewModel newInstance(ProfileController profileController) {
        return new AddPhoneNumberViewModel(profileController);
    }

    /**
     * Nothing is cached, so every call returns a new view model.
     */
    @Override
    public AddPhoneNumberViewModel get() {
        return newInstance((ProfileController) profileControllerProvider.get());
    }
}
