/*
 * Declares for Dagger Android the binding from the search panel subcomponent factory to an
 * AndroidInjector.Factory, with that subcomponent and factory nested; the private constructor
 * blocks outside creation or extension.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search;

import dagger.android.AndroidInjector;

public abstract class SearchPanelBuilder_SideMenuFragment$app_productionRelease {
  private SearchPanelBuilder_SideMenuFragment$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchPanelFragmentSubcomponent.Factory builder);

  public interface SearchPanelFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
