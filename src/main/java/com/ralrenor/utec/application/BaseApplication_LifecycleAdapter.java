/*
 * Routes lifecycle events to BaseApplication's two annotated handlers: ON_START calls
 * onMoveToForeground and ON_STOP calls onMoveToBackground. When a MethodCallsLogger is given, each
 * handler runs only if the logger approves the call.
 */
package com.ralrenor.utec.application;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseApplication_LifecycleAdapter implements GeneratedAdapter {

  public final BaseApplication target;

  public BaseApplication_LifecycleAdapter(BaseApplication receiver) {
    this.target = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // BaseApplication declares no ON_ANY handler, so the onAny pass does nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        target.onMoveToForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
        target.onMoveToBackground();
      }
      return;
    }
  }
}
