/*
 * Declares an injector subcomponent for AddPaymentActivity with its factory, and an abstract
 * method that widens that factory to AndroidInjector.Factory<?> so it can sit beside other
 * activities' factories.
 */
package com.dalteria.parking.presentation.payments;

import com.dalteria.parking.presentation.payments.add.AddPaymentActivity;

import dagger.android.AndroidInjector;

/**
 * Use this bindings to add the AddPaymentActivity into Android injection.
 */
public abstract class PaymentBuilder_AddPhoneNumberActivity {

    /**
     * Private, so the class is never instantiated and carries only declarations.
     */
    private PaymentBuilder_AddPhoneNumberActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPaymentActivitySubcomponent.Factory factory);

    public interface AddPaymentActivitySubcomponent extends AndroidInjector<AddPaymentActivity> {
        interface Factory extends AndroidInjector.Factory<AddPaymentActivity> {}
    }
}
