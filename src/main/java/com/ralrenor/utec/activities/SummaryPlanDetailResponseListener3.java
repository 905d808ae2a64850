/*
 * A shared, stateless listener that takes no action on a network response; onResponse only reads
 * the activity's TAG into a local, so INSTANCE can serve every caller.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SummaryPlanDetailResponseListener3 implements NetworkManagerListener {
    public static final SummaryPlanDetailResponseListener3 INSTANCE = new SummaryPlanDetailResponseListener3();

    @Override
    public void onResponse(RestResponse response) {
        String TAG = SummaryPlanDetailActivity.TAG;
    }
}
