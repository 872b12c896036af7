/*
 * Dagger module that wires the payment screens into dependency injection. The
 * ContributesAndroidInjector methods give Dagger an injector for the list, add and edit
 * activities. The Binds/IntoMap methods place each payment ViewModel into a multibound map of
 * ViewModel, keyed by its class through ViewModelKey.
 */
package com.dalteria.parking.presentation.payments

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentViewModel
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentActivity
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentViewModel
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity
import com.dalteria.parking.presentation.payments.list.PaymentsListViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
interface PaymentBuilder {

    /**
     * Dagger generates an injector for PaymentsListActivity from this declaration, so the method
     * is never called directly.
     */
    @ContributesAndroidInjector
    fun bindPaymentsListActivity(): PaymentsListActivity

    /**
     * Binds the concrete ViewModel as ViewModel in the map, under the PaymentsListViewModel class
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentsListViewModel::class)
    fun bindPaymentsListViewModel(paymentsListViewModel: PaymentsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPaymentViewModel::class)
    fun bindAddPaymentViewModel(addPaymentViewModel: AddPaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditPaymentViewModel::class)
    fun bindEditPaymentViewModel(editPaymentViewModel: EditPaymentViewModel): ViewModel

    /**
     * Generates the injector for AddPaymentActivity, as the list activity's method does for that
     * screen.
     */
    @ContributesAndroidInjector
    fun addPhoneNumberActivity(): AddPaymentActivity

    @ContributesAndroidInjector
    fun addEditPaymentActivity(): EditPaymentActivity
}
