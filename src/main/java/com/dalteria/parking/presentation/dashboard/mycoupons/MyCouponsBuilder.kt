/*
 * Lists the dependency-injection bindings for the my-coupons screen: a view model entry keyed by
 * MyCouponsViewModel and builder methods for the fragment and the coupon activity.
 */
package com.dalteria.parking.presentation.dashboard.mycoupons

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey
import com.dalteria.parking.presentation.coupon.CouponActivity

/**
 * Declares the [CouponActivity] and [MyCouponsFragment] builders and binds the [MyCouponsViewModel].
 */
abstract class MyCouponsBuilder {

    /**
     * Maps MyCouponsViewModel to the generic ViewModel type under its own class key.
     */
    @ViewModelKey(MyCouponsViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: MyCouponsViewModel): ViewModel

    internal abstract fun builder(): MyCouponsFragment

    internal abstract fun activity(): CouponActivity
}
