/*
 * Loads expert types into the favourite expert type screen. Results are appended to the existing
 * list rather than replacing it, and the adapter is then told to refresh. isListEmpty reflects
 * only this batch and is set before updateEmptyState runs. updateEmptyState gets TRUE on any
 * success, even with a null result, and FALSE on failure.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetExpertTypeResponse;

public final class ExpertTypeLoadCallback implements NetworkManagerListener {
    public final FavouriteExpertTypeActivity activity;

    public ExpertTypeLoadCallback(FavouriteExpertTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetExpertTypeResponse expertTypeResponse = (GetExpertTypeResponse) response;
            if (expertTypeResponse.getResult() != null) {
                activity.expertTypes.addAll(expertTypeResponse.getResult());
                activity.adapter.notifyDataSetChanged();
                activity.isListEmpty = expertTypeResponse.getResult().isEmpty();
            }
            activity.updateEmptyState(Boolean.TRUE);
        } else {
            activity.updateEmptyState(Boolean.FALSE);
        }
    }
}
