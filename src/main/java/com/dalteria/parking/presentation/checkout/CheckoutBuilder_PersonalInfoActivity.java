/*
 * Gives PersonalInfoActivity its own injector subcomponent, and the abstract binding method
 * returns that subcomponent's Factory widened to AndroidInjector.Factory<?>.
 */
package com.dalteria.parking.presentation.checkout;

import com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity;
import dagger.android.AndroidInjector;

public abstract class CheckoutBuilder_PersonalInfoActivity {
    private CheckoutBuilder_PersonalInfoActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalInfoActivitySubcomponent.Factory builder);

    public interface PersonalInfoActivitySubcomponent extends AndroidInjector<PersonalInfoActivity> {
        /**
         * Adds nothing to AndroidInjector.Factory; its only role is to name the factory type for
         * this activity.
         */
        public interface Factory extends AndroidInjector.Factory<PersonalInfoActivity> {
        }
    }
}
