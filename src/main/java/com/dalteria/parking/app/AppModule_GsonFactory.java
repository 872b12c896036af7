package com.dalteria.parking.app;

import bg.d_2;
import bg.g_2;

public final class AppModule_GsonFactory implements d_2 {
  private final AppModule module;

  public AppModule_GsonFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_GsonFactory create(AppModule module) {
    return new AppModule_GsonFactory(module);
  }

  /**
   * The module's gson() result goes through g_2.c with the null message and is then cast to
   * ae.d_2.
   */
  public static ae.d_2 gson(AppModule instance) {
    return (ae.d_2) g_2.c(instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ae.d_2 get() {
    // Nothing is kept here, so every call asks the module again.
    return gson(module);
  }
}
