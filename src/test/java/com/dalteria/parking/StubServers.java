package com.dalteria.parking;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import stubs.server.StubServer;

/** Surefire listener: the server stand-ins run, and BuildConfig's base URLs point at them, before any test starts the app. */
public class StubServers extends RunListener {
  @Override
  public void testRunStarted(Description description) throws Exception {
    StubServer.shared();
  }
}
