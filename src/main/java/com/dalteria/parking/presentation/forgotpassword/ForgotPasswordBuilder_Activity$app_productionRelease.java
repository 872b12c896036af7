/*
 * Declares the injector for ForgotPasswordActivity: a subcomponent that is an
 * AndroidInjector<ForgotPasswordActivity>, and an abstract method that exposes the subcomponent's
 * Factory as a generic AndroidInjector.Factory.
 */
package com.dalteria.parking.presentation.forgotpassword;

import dagger.android.AndroidInjector;

public abstract class ForgotPasswordBuilder_Activity$app_productionRelease {
    private ForgotPasswordBuilder_Activity$app_productionRelease() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Factory factory);

    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
        interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {}
    }
}
