/*
 * Handles taps in the favourite-experts list. An id of 119 sends an unfavourite request built from
 * that row's type and resource path, but only if the network check passes.
 * FavouriteExpertsResponseListener receives the reply along with the path and position. An id of
 * -1 opens the expert's details, using the activity's selectedType as the expert kind.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.Toast;

import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UnfavouriteExpertTypeRequest;

public final class FavouriteExpertClickListener implements RecyclerViewClickListener {
    public final FavouriteExpertsActivity activity;

    public FavouriteExpertClickListener(final FavouriteExpertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(final View v, final int position, final int id) {
        // Any id other than -1 and 119 does nothing.
        if (id != -1) {
            // 119: unfavourite action
            if (id == 119) {
                String type = activity.expertTypes.get(position).getType();
                String resourcePath = activity.expertTypes.get(position).getResourcePath();
                // If no network is available, nothing is sent from here.
                if (NetworkHelper.getInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
                    try {
                        UnfavouriteExpertTypeRequest request = new UnfavouriteExpertTypeRequest();
                        request.setFavouriteType(type);
                        request.setFavouriteResourcePath(resourcePath);
                        UserProfileServiceCommunicator.initialize(activity.getApplicationContext())
                                .removeArchitectFavourite(request,
                                        new FavouriteExpertsResponseListener(activity, resourcePath, position));
                    } catch (RestError e) {
                        Toast.makeText(activity, "Could not remove favourite", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            // Only the three known kinds open details, and any other selectedType is ignored. A
            // switch on a null String throws NullPointerException.
            switch (activity.selectedType) {
                case "architect":
                    activity.openExpertDetails(activity.expertTypes.get(position), "architect");
                    break;
                case "contractor":
                    activity.openExpertDetails(activity.expertTypes.get(position), "contractor");
                    break;
                case "engineer":
                    activity.openExpertDetails(activity.expertTypes.get(position), "engineer");
                    break;
                default:
                    break;
            }
        }
    }
}
