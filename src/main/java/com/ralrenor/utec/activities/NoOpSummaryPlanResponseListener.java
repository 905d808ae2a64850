/*
 * Discards any network response; ProfileImageUploadResponseListener passes this shared instance
 * for its image upload, whose reply it does not handle.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class NoOpSummaryPlanResponseListener implements NetworkManagerListener {

    public static final NoOpSummaryPlanResponseListener instance = new NoOpSummaryPlanResponseListener();

    @Override
    public final void onResponse(final RestResponse response) {
        // The response is ignored.
    }
}
