/*
 * Declares an injector subcomponent for PaymentsListActivity with its factory, and an abstract
 * method that widens that factory to AndroidInjector.Factory<?> so it can sit beside other
 * activities' factories.
 */
package com.dalteria.parking.presentation.payments;

import com.dalteria.parking.presentation.payments.list.PaymentsListActivity;

import dagger.android.AndroidInjector;

/**
 * Use this bindings to add the PaymentsListActivity into Android injection.
 */
public abstract class PaymentBuilder_BindPaymentsListActivity {

    /**
     * Private, so the class is never instantiated and carries only declarations.
     */
    private PaymentBuilder_BindPaymentsListActivity() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentsListActivitySubcomponent.Factory factory);

    public interface PaymentsListActivitySubcomponent extends AndroidInjector<PaymentsListActivity> {
        interface Factory extends AndroidInjector.Factory<PaymentsListActivity> {}
    }
}
