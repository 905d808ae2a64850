/*
 * Handles the construction regulatory info reply on the permission screen. A success reply whose
 * result has both documents and offices is stored in the regulatory info helper, together with its
 * verification process list, and marks construction as cleared. Any other reply, including null,
 * goes to clearConstructionInfo.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

public final class PermissionRegulatoryInfoListener implements NetworkManagerListener {
    public final PermissionActivity activity;

    public PermissionRegulatoryInfoListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            RegulatoryInfoResponse regulatoryInfoResponse = (RegulatoryInfoResponse) restResponse;
            String responseText = "" + regulatoryInfoResponse;
            // The details are read only when the result is non-null and the response is not empty.
            if (regulatoryInfoResponse.getResult() != null && !regulatoryInfoResponse.isEmpty()) {
                RegulatoryInfoDetails result = regulatoryInfoResponse.getResult();
                if (result.getDocuments() != null && result.getOffices() != null) {
                    // The helper is initialised here with the application context, before the next
                    // line reaches it through getInstance.
                    RegulatoryInfoHelper.initInstance(activity.getApplicationContext()).setRegulatoryInfoConstruction(result);
                    RegulatoryInfoHelper.getInstance().setRegulatoryInfoProcessLists(result.getProcessForVerification());
                    activity.constructionCleared = true;
                    // Navigation needs both halves, plot and construction, so whichever response
                    // arrives second moves on to the landing screen.
                    if (activity.plotCleared) {
                        activity.navigateToLanding();
                    }
                } else {
                    activity.clearConstructionInfo();
                }
            } else {
                activity.clearConstructionInfo();
            }
        } else {
            activity.clearConstructionInfo();
        }
    }
}
