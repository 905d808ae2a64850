/*
 * Handles the service availability check for the material search screen. An available service
 * hides the update address popup, starts fetching materials and shows either the list or the map
 * view before refreshing the adapters. An unavailable service, or a reply missing the availability
 * value, shows the popup asking the user to change location and hides the data, empty and map
 * views. The loader is dismissed on every path.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostServiceAvailablityResponse;

public final class MaterialSearchAvailabilityListener implements NetworkManagerListener {
    public final MaterialSearchListMapsActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        MaterialSearchListMapsActivity activity = this.activity;
        if ("success".equals(response.getStatus())) {
            PostServiceAvailablityResponse postServiceAvailablityResponse = (PostServiceAvailablityResponse) response;
            // A missing result or a null availability value is handled like an unavailable service
            // rather than as an error.
            if (postServiceAvailablityResponse.getResult() != null && postServiceAvailablityResponse.getResult().getIsServiceAvailable() != null) {
                if (postServiceAvailablityResponse.getResult().getIsServiceAvailable().booleanValue()) {
                    activity.updateAddressPopup.setVisibility(View.GONE);
                    // Materials are fetched before the views are switched, so the list or carousel
                    // shown next receives its data through dataFetchListener.
                    activity.materialHelper.fetchMaterials(activity.dataFetchListener, true);

                    // hasPendingRefresh selects the vertical list view; without it the map and
                    // horizontal carousel are shown instead.
                    if (activity.hasPendingRefresh) {
                        activity.mapWrapper.setVisibility(View.GONE);
                        activity.dataView.setVisibility(View.VISIBLE);
                        activity.materialVerticalRecyclerView.setVisibility(View.VISIBLE);
                        activity.carouselRecyclerView.setVisibility(View.GONE);
                    } else {
                        activity.dataView.setVisibility(View.GONE);
                        activity.mapWrapper.setVisibility(View.VISIBLE);
                        activity.carouselRecyclerView.setVisibility(View.VISIBLE);
                        activity.materialVerticalRecyclerView.setVisibility(View.GONE);
                    }

                    activity.refreshAdapters();

                } else {
                    // This branch shows the not available message and points the address action at
                    // updating the location.
                    activity.titleText.setText(activity.getString(R.string.msg_service_not_available));
                    activity.subtitleText.setText(activity.getString(R.string.msg_service_diff_location));
                    activity.updateAddressPopup.setVisibility(View.VISIBLE);
                    activity.dataView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.GONE);
                    activity.mapWrapper.setVisibility(View.GONE);
                    activity.addressText.setText(activity.getString(R.string.fe_update_location));
                }
            } else {
                activity.titleText.setText(activity.getString(R.string.msg_service_not_available));
                activity.subtitleText.setText(activity.getString(R.string.msg_service_diff_location));
                activity.updateAddressPopup.setVisibility(View.VISIBLE);
                activity.dataView.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.GONE);
                activity.mapWrapper.setVisibility(View.GONE);
                activity.addressText.setText(activity.getString(R.string.fe_update_location));
            }
            activity.utecLoaderView.dismissUtecLoader(activity);
        } else {
            activity.utecLoaderView.dismissUtecLoader(activity);
            // An error toast appears only when the response carries an exception with an error;
            // other failures just close the loader.
            if (response.getException() != null && response.getException().getError() != null) {
                AppHelpers.showRestErrorToast(response, activity.getApplicationContext(), 3);
            }
        }
    }

    public MaterialSearchAvailabilityListener(MaterialSearchListMapsActivity materialSearchListMapsActivity) {
        activity = materialSearchListMapsActivity;
    }
}
