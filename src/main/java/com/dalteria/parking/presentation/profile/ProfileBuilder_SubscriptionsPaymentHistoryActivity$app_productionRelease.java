/*
 * Makes SubscriptionsPaymentHistoryActivity injectable by filing its subcomponent factory under
 * its class in the multibinding map that the dispatching Android injector reads. Dagger only reads
 * the annotations here; the private constructor stops anyone from creating an instance.
 */
package com.dalteria.parking.presentation.profile;

import com.dalteria.parking.presentation.subscriptions.SubscriptionsPaymentHistoryActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease.SubscriptionsPaymentHistoryActivitySubcomponent.class
)
public abstract class ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease {
  private ProfileBuilder_SubscriptionsPaymentHistoryActivity$app_productionRelease() {}

  /**
   * The parameter type decides what gets bound, and the method name has no effect on the binding.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionsPaymentHistoryActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionsPaymentHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SubscriptionsPaymentHistoryActivitySubcomponent extends AndroidInjector<SubscriptionsPaymentHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionsPaymentHistoryActivity> {}
  }
}
