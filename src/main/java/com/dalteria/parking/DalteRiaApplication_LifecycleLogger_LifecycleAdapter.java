/*
 * Forwards lifecycle events for a DalteRiaApplication.LifecycleLogger, calling its
 * onMoveToForeground method only when the event is ON_RESUME.
 */
package com.dalteria.parking;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DalteRiaApplication_LifecycleLogger_LifecycleAdapter implements GeneratedAdapter {
  final DalteRiaApplication.LifecycleLogger mReceiver;

  public DalteRiaApplication_LifecycleLogger_LifecycleAdapter(DalteRiaApplication.LifecycleLogger mReceiver) {
    this.mReceiver = mReceiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all pass (onAny true) returns at once, since no any-event handler is forwarded
    // here.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // Without a logger the call always runs; with one, approveCall decides, keeping the method
      // from being called twice for one event.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        mReceiver.onMoveToForeground();
      }
    }
  }
}
