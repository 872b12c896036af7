/*
 * Binds FindParkingFragment to its own AndroidInjector subcomponent factory, so Dagger Android can
 * supply injection for that fragment type.
 */
package com.dalteria.parking.presentation.dashboard.findparking;

import dagger.android.AndroidInjector;

public abstract class FindParkingBuilder_SideMenuFragment$app_productionRelease {
  private FindParkingBuilder_SideMenuFragment$app_productionRelease() {}

  /**
   * The return type is a wildcard factory, so the given FindParkingFragment factory is stored
   * under the general AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FindParkingFragmentSubcomponent.Factory builder);

  public interface FindParkingFragmentSubcomponent extends AndroidInjector<FindParkingFragment> {
    interface Factory extends AndroidInjector.Factory<FindParkingFragment> {}
  }
}
