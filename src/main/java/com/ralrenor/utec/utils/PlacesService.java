/*
 * Marked for New Relic instrumentation; exposes a setApiKey method taking a key.
 */
package com.ralrenor.utec.utils;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PlacesService {
    public void setApiKey(String apikey) {

    }
}
