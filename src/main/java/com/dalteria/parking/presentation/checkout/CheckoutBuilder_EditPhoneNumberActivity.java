/*
 * Pairs EditPhoneNumberActivity with its own injector subcomponent, and the abstract method
 * returns that subcomponent's Factory as a wildcard AndroidInjector.Factory.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberActivity;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_EditPhoneNumberActivity {
    /**
     * The private constructor means the class is never instantiated; it holds only declarations.
     */
    private CheckoutBuilder_EditPhoneNumberActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPhoneNumberActivitySubcomponent.Factory builder);

    public interface EditPhoneNumberActivitySubcomponent extends AndroidInjector<EditPhoneNumberActivity> {
        public interface Factory extends AndroidInjector.Factory<EditPhoneNumberActivity> {
        }
    }
}
