/*
 * Adds an entry for DeleteSubscriptionsPaymentActivity to the class-keyed map of Android injector
 * factories, backed by a subcomponent declared inside this module. When that activity requests
 * injection, the dispatching injector finds this factory by class and builds a subcomponent for
 * that instance. The type is never instantiated.
 */
package com.dalteria.parking.presentation.profile;

import com.dalteria.parking.presentation.subscriptions.DeleteSubscriptionsPaymentActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease.DeleteSubscriptionsPaymentActivitySubcomponent.class
)
public abstract class ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease {
  private ProfileBuilder_DeleteSubscriptionsPaymentActivity$app_productionRelease() {}

  /**
   * The map key is the activity class itself, so the lookup matches only that exact class and not
   * any subclass of it.
   */
  @Binds
  @IntoMap
  @ClassKey(DeleteSubscriptionsPaymentActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteSubscriptionsPaymentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DeleteSubscriptionsPaymentActivitySubcomponent extends AndroidInjector<DeleteSubscriptionsPaymentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteSubscriptionsPaymentActivity> {}
  }
}
