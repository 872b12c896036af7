/*
 * Registers the factory of a subcomponent that injects PromotionActivity under the
 * PromotionActivity class key, so the dispatching Android injector can find it when that activity
 * requests injection. Dagger treats the type only as a description of bindings and never creates
 * an instance.
 */
package com.dalteria.parking.presentation.promotions;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PromotionBuilder_SplashActivity$app_productionRelease.PromotionActivitySubcomponent.class
)
public abstract class PromotionBuilder_SplashActivity$app_productionRelease {
  private PromotionBuilder_SplashActivity$app_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PromotionActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromotionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PromotionActivitySubcomponent extends AndroidInjector<PromotionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionActivity> {}
  }
}
