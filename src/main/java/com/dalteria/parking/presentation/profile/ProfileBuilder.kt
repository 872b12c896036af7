/*
 * A Dagger module for the profile area. Each @ContributesAndroidInjector method makes Dagger
 * generate an injector subcomponent for that activity type. Each @Binds @IntoMap method adds a
 * view model to the multibound map of ViewModel, keyed by its class through ViewModelKey.
 */
package com.dalteria.parking.presentation.profile

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionDetailActivity
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivity
import com.dalteria.parking.presentation.subscriptions.ActiveSubscriptionsViewModel
import com.dalteria.parking.presentation.subscriptions.DeleteSubscriptionsPaymentActivity
import com.dalteria.parking.presentation.subscriptions.SubscriptionsPaymentHistoryActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ProfileBuilder {
    /**
     * Covers the profile screen and four subscription screens, so each of them can receive members
     * injection from the component that includes this module.
     */
    @ContributesAndroidInjector
    internal abstract fun activity(): ProfileActivity

    @ContributesAndroidInjector
    internal abstract fun activeMonthlySubscriptionsActivity(): ActiveMonthlySubscriptionsActivity

    @ContributesAndroidInjector
    internal abstract fun activeMonthlySubscriptionDetailActivity(): ActiveMonthlySubscriptionDetailActivity

    @ContributesAndroidInjector
    internal abstract fun subscriptionsPaymentHistoryActivity(): SubscriptionsPaymentHistoryActivity

    @ContributesAndroidInjector
    internal abstract fun deleteSubscriptionsPaymentActivity(): DeleteSubscriptionsPaymentActivity

    /**
     * Binds the injected ProfileViewModel into the map under its class key. Code that reads the
     * map can then supply it by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActiveSubscriptionsViewModel::class)
    abstract fun bindActiveSubscriptionsViewModel(viewModel: ActiveSubscriptionsViewModel): ViewModel
}
