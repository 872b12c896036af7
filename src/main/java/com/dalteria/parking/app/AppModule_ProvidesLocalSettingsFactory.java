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

  /**
   * The cast to LocalSettings throws ClassCastException at runtime if Preconditions.checkNotNull yields an object of
   * another type.
   */
  public static LocalSettings providesLocalSettings(AppModule instance) {
    return (LocalSettings) Preconditions.checkNotNull(instance.providesLocalSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalSettings get() {
    // Every get() calls the module again; nothing is stored.
    return providesLocalSettings(module);
  }
}
