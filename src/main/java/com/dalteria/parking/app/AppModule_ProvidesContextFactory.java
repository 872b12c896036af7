/*
 * Wraps the module so its Context can be obtained either statically or through get(); both paths
 * end in providesContext(AppModule), which rejects null.
 */
package com.dalteria.parking.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesContextFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesContextFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesContextFactory create(AppModule module) {
    return new AppModule_ProvidesContextFactory(module);
  }

  /**
   * The module's providesContext() result goes through Preconditions.checkNotNull with the null
   * message.
   */
  public static Context providesContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // No caching: each call asks the module for a Context again, so repeated calls get whatever
    // the module returns each time.
    return providesContext(module);
  }
}
