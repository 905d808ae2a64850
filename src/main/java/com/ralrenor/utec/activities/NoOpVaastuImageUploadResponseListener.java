/*
 * Response listener that drops the Vaastu image upload reply. It shows nothing and changes no
 * state, through one shared instance.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class NoOpVaastuImageUploadResponseListener implements NetworkManagerListener {
    public static final NoOpVaastuImageUploadResponseListener INSTANCE = new NoOpVaastuImageUploadResponseListener();

    @Override
    public void onResponse(RestResponse networkServiceResponse) {
        // Only the activity's tag is read; the response is never inspected.
        final String TAG = VaastuServiceRequestActivity.TAG;
    }
}
