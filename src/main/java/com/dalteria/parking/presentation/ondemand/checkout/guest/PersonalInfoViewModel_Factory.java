/*
 * Builds PersonalInfoViewModel instances. On every call, get resolves the on-demand,
 * authentication and profile controllers from three providers and hands them to the view model
 * constructor. newInstance does the same with controllers the caller already holds.
 */
package com.dalteria.parking.presentation.ondemand.checkout.guest;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.controllers.ProfileController;

public final class PersonalInfoViewModel_Factory implements Factory {
    private final Provider authenticationControllerProvider;
    private final Provider onDemandControllerProvider;
    private final Provider profileControllerProvider;

    /**
     * Argument order differs from field order: the first provider feeds onDemandControllerProvider
     * and the second feeds authenticationControllerProvider, which matches the view model's
     * constructor order. A swap surfaces only as a ClassCastException in get.
     */
    public PersonalInfoViewModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.onDemandControllerProvider = provider;
        this.authenticationControllerProvider = provider2;
        this.profileControllerProvider = provider3;
    }

    public static PersonalInfoViewModel_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new PersonalInfoViewModel_Factory(provider, provider2, provider3);
    }

    public static PersonalInfoViewModel newInstance(OnDemandController onDemandController, AuthenticationController authenticationController, ProfileController profileController) {
        return new PersonalInfoViewModel(onDemandController, authenticationController, profileController);
    }

    @Override
    public PersonalInfoViewModel get() {
        return new PersonalInfoViewModel((OnDemandController) this.onDemandControllerProvider.get(), (AuthenticationController) this.authenticationControllerProvider.get(), (ProfileController) this.profileControllerProvider.get());
    }
}
