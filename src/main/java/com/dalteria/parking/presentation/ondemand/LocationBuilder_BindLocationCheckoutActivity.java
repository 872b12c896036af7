/*
 * Declares a subcomponent that injects OnDemandCheckoutActivity from the checkout package and
 * binds its factory as a generic AndroidInjector.Factory; the abstract class with a private
 * constructor cannot be instantiated from outside.
 */
package com.dalteria.parking.presentation.ondemand;

import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity;

import dagger.android.AndroidInjector;

public abstract class LocationBuilder_BindLocationCheckoutActivity {
  private LocationBuilder_BindLocationCheckoutActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandCheckoutActivitySubcomponent.Factory builder);

  public interface OnDemandCheckoutActivitySubcomponent extends AndroidInjector<OnDemandCheckoutActivity> {
    interface Factory extends AndroidInjector.Factory<OnDemandCheckoutActivity> {}
  }
}
