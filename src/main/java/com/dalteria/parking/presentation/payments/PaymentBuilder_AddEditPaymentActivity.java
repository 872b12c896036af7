/*
 * Declares an injector subcomponent for EditPaymentActivity with its factory, and an abstract
 * method that widens that factory to AndroidInjector.Factory<?> so it can sit beside other
 * activities' factories.
 */
package com.dalteria.parking.presentation.payments;

import com.dalteria.parking.presentation.payments.editpayment.EditPaymentActivity;

import dagger.android.AndroidInjector;

/**
 * Use this bindings to add the EditPaymentActivity into Android injection.
 */
public abstract class PaymentBuilder_AddEditPaymentActivity {

    /**
     * Private, so the class is never instantiated and carries only declarations.
     */
    private PaymentBuilder_AddEditPaymentActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPaymentActivitySubcomponent.Factory factory);

    public interface EditPaymentActivitySubcomponent extends AndroidInjector<EditPaymentActivity> {
        interface Factory extends AndroidInjector.Factory<EditPaymentActivity> {}
    }
}
