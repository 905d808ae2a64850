/*
 * A stateless network listener whose onResponse ignores the response it receives. INSTANCE
 * provides one shared, ready-made instance.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class EmptyResponseListener implements NetworkManagerListener {
    public static final EmptyResponseListener INSTANCE = new EmptyResponseListener();

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = SummaryPlanDetailActivity.TAG;
    }
}
