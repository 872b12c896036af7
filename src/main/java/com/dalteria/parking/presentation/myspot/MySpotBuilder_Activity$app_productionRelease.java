/*
 * Declares a subcomponent that injects MySpotActivity and binds its factory as a generic
 * AndroidInjector.Factory; the abstract class has a private constructor, so it is never
 * instantiated from outside.
 */
package com.dalteria.parking.presentation.myspot;

import dagger.android.AndroidInjector;

public abstract class MySpotBuilder_Activity$app_productionRelease {
  private MySpotBuilder_Activity$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MySpotActivitySubcomponent.Factory builder);

  public interface MySpotActivitySubcomponent extends AndroidInjector<MySpotActivity> {
    interface Factory extends AndroidInjector.Factory<MySpotActivity> {}
  }
}
