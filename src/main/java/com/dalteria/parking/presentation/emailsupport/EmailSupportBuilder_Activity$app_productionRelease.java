/*
 * Declares the per-activity injector for EmailSupportActivity. It is a subcomponent that is itself
 * an AndroidInjector<EmailSupportActivity>, plus an abstract method that exposes the
 * subcomponent's Factory as a generic AndroidInjector.Factory.
 */
package com.dalteria.parking.presentation.emailsupport;

import dagger.android.AndroidInjector;

public abstract class EmailSupportBuilder_Activity$app_productionRelease {
    private EmailSupportBuilder_Activity$app_productionRelease() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailSupportActivitySubcomponent.Factory factory);

    public interface EmailSupportActivitySubcomponent extends AndroidInjector<EmailSupportActivity> {
        interface Factory extends AndroidInjector.Factory<EmailSupportActivity> {}
    }
}
