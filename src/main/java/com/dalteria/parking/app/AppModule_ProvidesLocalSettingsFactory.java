/*
 * Supplies LocalSettings from the wrapped module, with get() delegating to the static method so
 * both entry points share one null check.
 */
package com.dalteria.parking.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLocalSettingsFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesLocalSettingsFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesLocalSettingsFactory create(AppModule module) {
    return new AppModule_ProvidesLocalSettingsFactory(module);
  }

  public static LocalSettings providesLocalSettings(AppModule instance) {
    // A null from the module fails here with the shared message instead of being handed on to
    // callers.
    return Preconditions.checkNotNull(instance.providesLocalSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalSettings get() {
    return providesLocalSettings(module);
  }
}
