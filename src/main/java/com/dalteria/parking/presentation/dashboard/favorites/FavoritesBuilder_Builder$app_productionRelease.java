/*
 * Binds FavoritesFragment to its own AndroidInjector subcomponent factory, so Dagger Android can
 * find an injector for that fragment type at runtime.
 */
package com.dalteria.parking.presentation.dashboard.favorites;

import dagger.android.AndroidInjector;

public abstract class FavoritesBuilder_Builder$app_productionRelease {
  /**
   * The private constructor means nothing outside this class can create or subclass it; it only
   * carries declarations.
   */
  private FavoritesBuilder_Builder$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesFragmentSubcomponent.Factory builder);

  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    interface Factory extends AndroidInjector.Factory<FavoritesFragment> {}
  }
}
