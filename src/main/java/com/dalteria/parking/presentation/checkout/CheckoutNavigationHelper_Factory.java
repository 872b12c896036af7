/*
 * Supplies CheckoutNavigationHelper instances through Dagger's Factory interface; the helper takes
 * no dependencies, so one shared factory instance serves every caller.
 */
package com.dalteria.parking.presentation.checkout;

import dagger.internal.Factory;

public final class CheckoutNavigationHelper_Factory implements Factory<CheckoutNavigationHelper> {
    private static final CheckoutNavigationHelper_Factory INSTANCE = new CheckoutNavigationHelper_Factory();

    public static CheckoutNavigationHelper_Factory create() {
        return INSTANCE;
    }

    public static CheckoutNavigationHelper newInstance() {
        return new CheckoutNavigationHelper();
    }

    @Override
    public CheckoutNavigationHelper get() {
        // Each get() builds a new helper, and nothing is cached.
        return newInstance();
    }
}
