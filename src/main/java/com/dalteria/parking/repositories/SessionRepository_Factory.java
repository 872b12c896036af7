/*
 * Supplies SessionRepository objects. create() returns the single shared INSTANCE, and get()
 * delegates to newInstance, which builds a separate repository each time it is called.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private static final SessionRepository_Factory INSTANCE = new SessionRepository_Factory();

  @Override
  public SessionRepository get() {
    return newInstance();
  }

  public static SessionRepository_Factory create() {
    return INSTANCE;
  }

  public static SessionRepository newInstance() {
    return new SessionRepository();
  }
}
