/*
 * Handles the first-time-visit reply for ConsultancyServicesMainActivity. On success it parses the
 * id of the first result entry into the activity's modulePosition. A null result shows the default
 * error as a status toast, and a null response or any other status does nothing.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.GetFirstTimeUserVisitResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetUserVisitedFirstTimeResponse;

public final class FirstTimeVisitListener implements NetworkManagerListener {
    public final ConsultancyServicesMainActivity activity;

    public FirstTimeVisitListener(ConsultancyServicesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            try {
                GetUserVisitedFirstTimeResponse who = (GetUserVisitedFirstTimeResponse) restResponse;
                if (who.getResult() != null) {
                    // Integer.parseInt throws on a non-numeric id and get(0) throws on an empty
                    // list. Both land in the empty catch below, which leaves modulePosition
                    // unchanged and shows nothing.
                    activity.modulePosition = Integer.parseInt(who.getResult().get(0).getId());
                    who.getResult().get(0).getHasVisited();
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } catch (Exception ce) {

            }
        }
    }
}
