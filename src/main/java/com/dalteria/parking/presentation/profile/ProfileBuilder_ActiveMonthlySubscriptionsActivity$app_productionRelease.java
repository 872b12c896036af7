/*
 * Puts a factory for an ActiveMonthlySubscriptionsActivity injecting subcomponent into the
 * class-keyed multibinding map, letting the dispatching Android injector look it up by the
 * activity's class at injection time. The private constructor and abstract methods mean Dagger
 * uses this type only as a description of bindings.
 */
package com.dalteria.parking.presentation.profile;

import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease.ActiveMonthlySubscriptionsActivitySubcomponent.class
)
public abstract class ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease {
  private ProfileBuilder_ActiveMonthlySubscriptionsActivity$app_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ActiveMonthlySubscriptionsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActiveMonthlySubscriptionsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ActiveMonthlySubscriptionsActivitySubcomponent extends AndroidInjector<ActiveMonthlySubscriptionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveMonthlySubscriptionsActivity> {}
  }
}
