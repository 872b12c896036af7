/*
 * Dagger module for the checkout screens. It declares methods that return the checkout activities
 * and dialog fragments. Through @Binds, @IntoMap and @ViewModelKey, it adds each checkout
 * ViewModel to a multibound map keyed by its class, so code that injects that map can create any
 * listed ViewModel from its class. As an interface it holds no state and no bodies, and Dagger
 * generates the bindings.
 */
package com.dalteria.parking.presentation.checkout

import androidx.lifecycle.ViewModel

import com.dalteria.parking.CicoRetryCheckoutActivity
import com.dalteria.parking.SelectedSubscriptionsDetailActivity
import com.dalteria.parking.SubscriptionsDetailActivity
import com.dalteria.parking.presentation.ViewModelKey
import com.dalteria.parking.presentation.checkout.guest.payment.PaymentActivity
import com.dalteria.parking.presentation.checkout.guest.payment.PaymentViewModel
import com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity
import com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoViewModel
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoActivity
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoViewModel
import com.dalteria.parking.presentation.checkout.registered.CicoCheckoutViewModel
import com.dalteria.parking.presentation.checkout.registered.SubscriptionsCheckoutViewModel
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionViewModel
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredActivity
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredViewModel
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberActivity
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberViewModel
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionDialogFragment
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionViewModel
import com.dalteria.parking.presentation.subscriptions.SubscriptionPaymentSelectionDialogFragment
import com.dalteria.parking.presentation.subscriptions.SubscriptionsAddPaymentActivity
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CheckoutBuilder {

    /**
     * Activity types the checkout flow returns from this module; the list continues in the guest
     * and registered sections below.
     */
    fun reservationCheckoutActivity(): ReservationCheckoutActivity

    fun subscriptionsCheckoutActivity(): SubscriptionsCheckoutActivity

    fun subscriptionsDetailActivity() : SubscriptionsDetailActivity

    fun selectedSubscriptionsDetailActivity() : SelectedSubscriptionsDetailActivity

    fun cicoRetryCheckoutActivity() : CicoRetryCheckoutActivity

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutViewModel::class)
    fun bindCheckoutViewModel(viewModel: CheckoutViewModel): ViewModel

    /**
     * Guest checkout
     */

    fun personalInfoActivity(): PersonalInfoActivity

    /**
     * Guest flow map entry for the personal-information ViewModel, paired with
     * PersonalInfoActivity above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PersonalInfoViewModel::class)
    fun bindPersonalInfoViewModel(viewModel: PersonalInfoViewModel): ViewModel

    fun vehicleInfoActivity(): VehicleInfoActivity

    @Binds
    @IntoMap
    @ViewModelKey(VehicleInfoViewModel::class)
    fun bindVehicleInfoViewModel(viewModel: VehicleInfoViewModel): ViewModel

    fun paymentActivity(): PaymentActivity

    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    fun bindPaymentViewModel(viewModel: PaymentViewModel): ViewModel

    /**
     * Registered checkout
     */

    fun personalRegisteredActivity(): PersonalRegisteredActivity

    /**
     * Registered-flow counterpart of the guest personal-info entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PersonalRegisteredViewModel::class)
    fun bindPersonalRegisteredViewModel(viewModel: PersonalRegisteredViewModel): ViewModel

    /**
     * The registered flow uses dialog fragments to choose a vehicle and a payment, in place of the
     * guest activities.
     */
    fun vehicleSelectionDialogFragment(): VehicleSelectionDialogFragment

    @Binds
    @IntoMap
    @ViewModelKey(VehicleSelectionViewModel::class)
    fun bindVehicleSelectionViewModel(viewModel: VehicleSelectionViewModel): ViewModel

    fun paymentSelectionDialogFragment(): PaymentSelectionDialogFragment

    fun subscriptionPaymentSelectionDialogFragment(): SubscriptionPaymentSelectionDialogFragment

    fun subscriptionsAddPaymentActivity(): SubscriptionsAddPaymentActivity

    @Binds
    @IntoMap
    @ViewModelKey(PaymentSelectionViewModel::class)
    fun bindPaymentSelectionViewModel(viewModel: PaymentSelectionViewModel): ViewModel

    fun editPhoneNumberActivity(): EditPhoneNumberActivity

    @Binds
    @IntoMap
    @ViewModelKey(EditPhoneNumberViewModel::class)
    fun bindEditPhoneNumberViewModel(viewModel: EditPhoneNumberViewModel): ViewModel

    /**
     * The Reservation, Cico and subscription checkout ViewModels follow; the order of declarations
     * has no effect on the contents of the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReservationCheckoutViewModel::class)
    fun bindReservationCheckoutViewModel(viewModel: ReservationCheckoutViewModel): ViewModel

    /**
     * The lower-case method name does not matter to Dagger; only the key and the parameter type
     * define the entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CicoCheckoutViewModel::class)
    fun bindcicoCheckoutViewModel(viewModel : CicoCheckoutViewModel) : ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionsCheckoutViewModel::class)
    fun bindSubscriptionsCheckoutViewModel(viewModel: SubscriptionsCheckoutViewModel): ViewModel

}
