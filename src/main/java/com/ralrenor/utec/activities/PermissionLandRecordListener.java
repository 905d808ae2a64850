/*
 * Processes plot regulatory information for the permission screen. A reply with both documents and
 * offices is stored in RegulatoryInfoHelper, which marks the plot part cleared. Navigation waits
 * until construction is also cleared, and any missing piece clears the plot info instead.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

/**
 * Provides response for fetching the permission info
 */

public final class PermissionLandRecordListener implements NetworkManagerListener {
    public final PermissionActivity activity;

    public PermissionLandRecordListener(PermissionActivity value) {
        activity = value;
    }

    @Override
    public void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            RegulatoryInfoResponse regulatoryInfoResponse = ((RegulatoryInfoResponse) response);
            if (regulatoryInfoResponse.getResult() != null) {
                RegulatoryInfoDetails details = regulatoryInfoResponse.getResult();
                if (details.getDocuments() != null && details.getOffices() != null) {
                    // RegulatoryInfoHelper is initialised with the application context before the
                    // plot info is stored.
                    RegulatoryInfoHelper.initInstance(activity.getApplicationContext()).setRegulatoryInfoPlot(details);
                    activity.plotCleared = true;
                    // When constructionCleared is still false, this reply only records plotCleared
                    // and does not navigate.
                    if (activity.constructionCleared) {
                                activity.navigateToLanding();
                    }
                } else {
                    // A result that lacks either documents or offices is treated the same as a
                    // failed reply.
                    activity.clearPlotInfo();
                }

            } else {
                activity.clearPlotInfo();
            }
        } else {
            activity.clearPlotInfo();
        }

    }
}
