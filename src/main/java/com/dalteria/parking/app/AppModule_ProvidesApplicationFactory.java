/*
 * Exposes the module's Application as a provider; create() and the constructor just wrap the
 * module, and get() routes through the static method, so a null from the module fails there
 * instead of reaching callers.
 */
package com.dalteria.parking.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory {
  /**
   * Held for the factory's lifetime; nothing here caches its result.
   */
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  /**
   * Each call runs the module's providesApplication() again and passes the result through
   * Preconditions.checkNotNull with the null message.
   */
  public static Application providesApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }
}
