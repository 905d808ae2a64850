/*
 * Handles the reply that loads the expert types of the favourite experts screen: a successful
 * reply's types are appended to the screen's list and its adapter is refreshed, and the screen's
 * empty state is updated on every reply.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetExpertTypeResponse;

public final class FavouriteExpertTypesResponseListener implements NetworkManagerListener {
    public final FavouriteExpertsActivity activity;

    public FavouriteExpertTypesResponseListener(final FavouriteExpertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String status = response.getStatus();
        // Only the exact lowercase status "success" counts; any other status, including null, goes
        // to the else branch and passes FALSE.
        if ("success".equals(status)) {
            GetExpertTypeResponse typeResponse = (GetExpertTypeResponse) response;
            if (typeResponse.getResult() != null) {
                this.activity.expertTypes.addAll(typeResponse.getResult());
                this.activity.adapter.notifyDataSetChanged();
                // isLoading is cleared only when this reply held types; an empty or null result
                // leaves it as it was.
                if (!typeResponse.getResult().isEmpty()) {
                    this.activity.isLoading = false;
                }
            }
            this.activity.updateEmptyState(Boolean.TRUE);
        } else {
            this.activity.updateEmptyState(Boolean.FALSE);
        }
    }
}
