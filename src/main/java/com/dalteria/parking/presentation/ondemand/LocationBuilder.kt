/*
 * Registers screens with Dagger. Each ContributesAndroidInjector method lets OnDemandActivity,
 * MultipleLocationActivity, PersonalInfoActivity or OnDemandCheckoutActivity receive injection.
 * Each Binds IntoMap method adds a view model to a map of ViewModel bindings, keyed by the class
 * given in ViewModelKey.
 */
package com.dalteria.parking.presentation.ondemand

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutViewModel
import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoActivity
import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoViewModel
import com.dalteria.parking.presentation.passport.MultipleLocationActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
interface LocationBuilder {

    @ContributesAndroidInjector
    fun bindLocationIDActivity(): OnDemandActivity

    /**
     * Binds only maps the type, so the implementation must itself be bound in the graph, for
     * example through an Inject constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnDemandViewModel::class)
    fun bindLocationViewModel(impl: OnDemandViewModel): ViewModel

    @ContributesAndroidInjector
    fun bindMultipleLocationActivity(): MultipleLocationActivity

    @ContributesAndroidInjector
    fun bindPersonalInfoActivity() : PersonalInfoActivity

    @Binds
    @IntoMap
    @ViewModelKey(PersonalInfoViewModel::class)
    fun bindPersonalInfoViewModel(imple: PersonalInfoViewModel): ViewModel

    @ContributesAndroidInjector
    fun bindLocationCheckoutActivity() : OnDemandCheckoutActivity

    @Binds
    @IntoMap
    @ViewModelKey(OnDemandCheckoutViewModel::class)
    fun bindLocationCheckoutViewModel(impl: OnDemandCheckoutViewModel): ViewModel
}
