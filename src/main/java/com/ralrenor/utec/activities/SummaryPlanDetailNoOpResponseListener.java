/*
 * The listener holds no fields, so one shared instance can serve every request that uses it.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Listener that ignores the response
 */

public final class SummaryPlanDetailNoOpResponseListener implements NetworkManagerListener {

    /**
     * Created once when the class loads.
     */
    public static final SummaryPlanDetailNoOpResponseListener instance = new SummaryPlanDetailNoOpResponseListener();

    @Override
    public final void onResponse(RestResponse response) {
        // Response is intentionally ignored.
    }
}
