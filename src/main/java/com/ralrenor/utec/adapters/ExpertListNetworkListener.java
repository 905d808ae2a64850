/*
 * A shared, stateless network callback whose onResponse ignores the response and only copies
 * TimelinePostAdapter.sharedExperts into a local variable, changing no state.
 */
package com.ralrenor.utec.adapters;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

public final class ExpertListNetworkListener implements NetworkManagerListener {
    public static final ExpertListNetworkListener INSTANCE = new ExpertListNetworkListener();

    @Override
    public final void onResponse(RestResponse restResponse) {
        List<Expert> list = TimelinePostAdapter.sharedExperts;
    }
}
