/*
 * Appends the fetched material dealers to FavouriteMaterialActivity's list, refreshes its adapter
 * and reports the outcome through updateViewState: true on success, false on a null reply or
 * failed status.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMaterialDealersResponse;

public final class MaterialDealersResponseListener implements NetworkManagerListener {

    public final FavouriteMaterialActivity activity;

    public MaterialDealersResponseListener(FavouriteMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            GetMaterialDealersResponse materialsResponse = (GetMaterialDealersResponse) response;
            if (materialsResponse.getResult() != null) {
                activity.materials.addAll(materialsResponse.getResult());
                activity.adapter.notifyDataSetChanged();
				// loading is set to false only when the result holds at least one dealer; an empty
				// list leaves the flag as it was.
				if(!materialsResponse.getResult().isEmpty()) {
				    activity.loading = false;
				}
            }
            // updateViewState(true) runs on every successful status, even when the result is null.
            activity.updateViewState(true);
        } else {
            activity.updateViewState(false);
        }
    }
}
