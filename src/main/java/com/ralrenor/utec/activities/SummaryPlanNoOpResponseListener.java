/*
 * Shared response listener that ignores every response: onResponse reads
 * SummaryPlanDetailActivity.TAG and does nothing else, so INSTANCE fits calls whose reply needs no
 * handling.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SummaryPlanNoOpResponseListener
        implements NetworkManagerListener {
    public static final SummaryPlanNoOpResponseListener INSTANCE = new SummaryPlanNoOpResponseListener();

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = SummaryPlanDetailActivity.TAG;
    }
}
