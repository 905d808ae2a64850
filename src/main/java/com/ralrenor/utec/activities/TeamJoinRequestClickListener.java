/*
 * Handles taps on the join-request list of TeamSettingsActivity. An accept action builds a request
 * from the tapped entry's join request id and sends it through TeamsCommunicator with a
 * JoinRequestAcceptResponseListener. An ignore action sends an ignore request and removes the
 * entry from the list at once, without waiting for the reply. Neither path goes further when the
 * network helper reports no connection, and both show the default error toast if building or
 * sending the request throws.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.AddToTeamFromJoinRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.IgnoreJoinRequest;

/**
 * Accepts or ignores a pending join request of the team.
 */
public final class TeamJoinRequestClickListener implements RecyclerViewClickListener {
    public final TeamSettingsActivity activity;

    public TeamJoinRequestClickListener(TeamSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int viewPosition, final int action) {
        /*
         * 2992 - Ignore Join Request 2993 - Accept Join Request
         */
        if (action == 2993) {
            try {
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity.getApplicationContext());
                // When no network is reported, the accept tap does nothing further in this method.
                if (networkHelper.isNetworkAvailable(false)) {
                    AddToTeamFromJoinRequest addToTeamRequest = new AddToTeamFromJoinRequest(
                            activity.joinRequests.get(viewPosition).getJoinRequestId()
                    );
                    // A RestError thrown while showing the loader or sending the request is
                    // reported with the default error toast by this inner catch.
                    try {
                        // The loader is shown before the accept call and is left for
                        // JoinRequestAcceptResponseListener to handle.
                        activity.loaderView.showUtecLoader(activity);
                        TeamsCommunicator teamsCommunicator =
                                TeamsCommunicator.getOrCreateInstance(activity.getApplicationContext());
                        teamsCommunicator.acceptJoinRequest(addToTeamRequest, new JoinRequestAcceptResponseListener(activity));
                    } catch (RestError ex) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
            } catch (Exception e) {
                // Any other exception, such as an out-of-range position in joinRequests, is
                // reported to the user with the default error message.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }

        } else if (action == 2992) {
            try {
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity.getApplicationContext());
                if (networkHelper.isNetworkAvailable(false)) {
                    IgnoreJoinRequest ignoreJoinTeamRequest = new IgnoreJoinRequest(
                            activity.joinRequests.get(viewPosition).getJoinRequestId(), true);
                    // Because the removal follows the call, a RestError from ignoreJoinRequest
                    // leaves the entry in the list.
                    try {
                        TeamsCommunicator teamsCommunicator =
                                TeamsCommunicator.getOrCreateInstance(activity.getApplicationContext());
                        teamsCommunicator.ignoreJoinRequest(ignoreJoinTeamRequest, new JoinRequestIgnoreNoOpResponseListener(activity));
                        // Removing by viewPosition shifts later entries down by one; for example,
                        // removing position 1 of 3 moves the old position 2 to 1, so the whole
                        // list is redrawn with notifyDataSetChanged.
                        activity.joinRequests.remove(viewPosition);
                        activity.joinRequestAdapter.notifyDataSetChanged();
                    } catch (RestError ex) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
            } catch (Exception e) {
                // Same handling as the outer catch of the accept path.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
