/*
 * Receives the regulatory-documents network reply for RegulatoryInfoDocumentsActivity: it
 * dismisses the activity's loader, then passes the reply, unchanged and possibly null, to
 * handleResponse.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class RegulatoryDocumentsResponseListener implements NetworkManagerListener {

    public final RegulatoryInfoDocumentsActivity activity;

    public RegulatoryDocumentsResponseListener(RegulatoryInfoDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        RegulatoryInfoDocumentsActivity activityRef = activity;

        RestResponse responseRef = restResponse;

        // The loader closes before any check on the reply, so it goes away on success, failure and
        // null alike.
        activityRef.loaderView.dismissUtecLoader(activityRef);

        activityRef.handleResponse(responseRef);
    }
}
