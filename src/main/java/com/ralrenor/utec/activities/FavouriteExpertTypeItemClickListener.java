/*
 * Handles taps on the favourite expert type list, with buttonId choosing the action. Button 0
 * removes the item from favourites: after a network check, it builds an unfavourite request from
 * the item's type and resource path. It then sends the request through
 * UserProfileServiceCommunicator, whose reply goes to FavouriteExpertTypeRemoveListener along with
 * that resource path and position. Any other button id opens the expert details for the tapped
 * item.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.Toast;

import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UnfavouriteExpertTypeRequest;

public final class FavouriteExpertTypeItemClickListener implements RecyclerViewClickListener {

    public final FavouriteExpertTypeActivity activity;


    public FavouriteExpertTypeItemClickListener(FavouriteExpertTypeActivity activity) {
        // Super
        super();

        // Set variables
        this.activity = activity;
    }


    @Override
    public void onRecyclerItemClick(View itemView, int position, int buttonId) {
        if (buttonId == 0) {
            final String expertType = activity.expertTypes.get(position).getType();
            String resourcePath = activity.expertTypes.get(position).getResourcePath();
            final String expertResourcePath = resourcePath;
            // Check for network
            final NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity.getApplicationContext());
            // isNetworkAvailable is called with true; when it returns false, nothing is sent and
            // the tap ends here.
            if (networkHelper.isNetworkAvailable(true)) {
                try {
                    // Build request
                    final UnfavouriteExpertTypeRequest unfavouriteExpertTypeRequest = new UnfavouriteExpertTypeRequest();
                    unfavouriteExpertTypeRequest.setFavouriteType(expertType);
                    unfavouriteExpertTypeRequest.setFavouriteResourcePath(expertResourcePath);
                    UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initialize(activity.getApplicationContext());
                    // The remove listener receives the resource path and position captured at tap
                    // time, not values re-read when the reply arrives.
                    userProfileServiceCommunicator.removeArchitectFavourite(unfavouriteExpertTypeRequest, new FavouriteExpertTypeRemoveListener(activity, expertResourcePath, position));

                } catch (final RestError restError) {
                    // A RestError thrown while building or sending the request is shown as a short
                    // toast, falling back to toString when it has no message.
                    Toast.makeText(activity, restError.getMessage() != null ? restError.getMessage() : restError.toString(), Toast.LENGTH_SHORT).show();
                }
            }

        } else if (buttonId == 1) {
            activity.openExpertDetails(activity.expertTypes.get(position), activity.expertTypes.get(position).getType());
        } else {
            activity.openExpertDetails(activity.expertTypes.get(position), activity.expertTypes.get(position).getType());

        }

    }
}
