/*
 * Hands out the Gson that the wrapped module builds; get() delegates to the static
 * gson(AppModule), so static callers and provider callers go through the same null check.
 */
package com.dalteria.parking.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GsonFactory implements Factory {
  /**
   * Fixed at construction; every get() asks this same module again.
   */
  private final AppModule module;

  public AppModule_GsonFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_GsonFactory create(AppModule module) {
    return new AppModule_GsonFactory(module);
  }

  /**
   * The module's gson() result goes through Preconditions.checkNotNull with the null message.
   */
  public static com.google.gson.Gson gson(AppModule instance) {
    return Preconditions.checkNotNull(instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.gson.Gson get() {
    return gson(module);
  }
}
