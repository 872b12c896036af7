/*
 * Registers the factory of a subcomponent that injects ActiveMonthlySubscriptionDetailActivity,
 * keyed by that activity's class, so the dispatching Android injector can find it when the
 * activity asks to be injected. The module is abstract and its constructor is private, so it is
 * never instantiated; Dagger reads only its annotations.
 */
package com.dalteria.parking.presentation.profile;

import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionDetailActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease.ActiveMonthlySubscriptionDetailActivitySubcomponent.class
)
public abstract class ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease {
  private ProfileBuilder_ActiveMonthlySubscriptionDetailActivity$app_productionRelease() {}

  /**
   * Adds the subcomponent factory to the class-keyed map of injector factories; a second entry for
   * the same class key in one component fails the build as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveMonthlySubscriptionDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActiveMonthlySubscriptionDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ActiveMonthlySubscriptionDetailActivitySubcomponent extends AndroidInjector<ActiveMonthlySubscriptionDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveMonthlySubscriptionDetailActivity> {}
  }
}
