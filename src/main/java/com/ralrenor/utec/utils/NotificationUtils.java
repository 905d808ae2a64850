/*
 * Empty class carrying the agent's @Instrumented annotation; it declares no members.
 */
package com.ralrenor.utec.utils;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class NotificationUtils {
}
