/*
 * Receives the regulatory construction documents reply. It dismisses the loader and passes the
 * response to the documents activity's handleResponse.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class RegulatoryConstructionDocumentResponseListener implements NetworkManagerListener {

    public final RegulatoryInfoDocumentsActivity activity;

    public RegulatoryConstructionDocumentResponseListener(final RegulatoryInfoDocumentsActivity argActivity) {
        activity = argActivity;
    }

    /**
     * Callback after completion of service
     *
     * @param reg_info_details response of the service
     */

    @Override
    public final void onResponse(RestResponse reg_info_details) {
        // The loader is dismissed for every reply, success or not, before handleResponse sees it.
        activity.loaderView.dismissUtecLoader(activity);
        activity.handleResponse(reg_info_details);
    }
}
