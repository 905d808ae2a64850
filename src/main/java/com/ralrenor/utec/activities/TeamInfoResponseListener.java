/*
 * Handles the reply to a team-information request from the create-team screen. On success with a
 * result, it saves the team name and id to shared preferences and the activity. Then, if the name
 * field is filled and the network is available, it sends an edit-team-name request whose reply
 * goes to TeamCreateResponseListener. On that success path the loader is dismissed only if sending
 * the edit request throws. Error and other statuses dismiss the loader and show a toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamInfoData;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.EditTeamNameRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamInformationResponse;

public final class TeamInfoResponseListener implements NetworkManagerListener {
    public final MyTeamsCreateActivity myTeamsCreateActivity;

    public TeamInfoResponseListener(MyTeamsCreateActivity activity) {
        this.myTeamsCreateActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The status is matched case-sensitively, so a value such as "Success" falls through to
        // the final else.
        if ("success".equals(restResponse.getStatus())) {
            TeamInformationResponse teamInformationResponse = (TeamInformationResponse) restResponse;
            if (teamInformationResponse.getResult() != null) {
                TeamInfoData result = teamInformationResponse.getResult();
                // A null or empty team name in the result is not saved, so the stored name stays
                // unchanged.
                if (!TextUtils.isEmpty(result.getTeamName())) {
                    SharedPreferencesHelper.getOrCreateInstance(this.myTeamsCreateActivity.getApplicationContext()).setTeamName(result.getTeamName());
                }
                if (result.getTeamId() != null) {
                    // teamId is set on the activity before the request is built because
                    // EditTeamNameRequest is created from that field; a result without an id sends
                    // no rename.
                    this.myTeamsCreateActivity.teamId = result.getTeamId();
                    SharedPreferencesHelper.getOrCreateInstance(this.myTeamsCreateActivity.getApplicationContext()).setTeamId(result.getTeamId());
                    // Once the team exists, push the name typed by the user
                    if (!AppHelpers.isEditTextEmpty(this.myTeamsCreateActivity.teamNameEdit)) {
                        String teamName = AppHelpers.getTrimmedEditText(this.myTeamsCreateActivity.teamNameEdit);
                        // Without an available network, the rename is skipped and nothing further
                        // happens in this listener.
                        if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
                            EditTeamNameRequest request = new EditTeamNameRequest(this.myTeamsCreateActivity.teamId, teamName);
                            try {
                                TeamsCommunicator.getOrCreateInstance(this.myTeamsCreateActivity.getApplicationContext())
                                        .editTeamName(request, new TeamCreateResponseListener(this.myTeamsCreateActivity));
                            } catch (RestError e) {
                                // On a RestError the loader is dismissed and the default error
                                // message is shown to the user.
                                this.myTeamsCreateActivity.loaderView.dismissUtecLoader(this.myTeamsCreateActivity);
                                e.getMessage();
                                AndroidDesignHelper.showToast(this.myTeamsCreateActivity.getApplicationContext(),
                                        this.myTeamsCreateActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                            }
                        }
                    }
                }
            } else {
                this.myTeamsCreateActivity.loaderView.dismissUtecLoader(this.myTeamsCreateActivity);
                AndroidDesignHelper.showToast(this.myTeamsCreateActivity.getApplicationContext(),
                        this.myTeamsCreateActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else if ("error".equals(restResponse.getStatus())) {
            // An error reply dismisses the loader and shows its error toast only when the
            // exception, its error and an error code are all present; otherwise this branch does
            // nothing.
            if (restResponse.getException() != null && restResponse.getException().getError() != null
                    && AppHelpers.getErrorCode(restResponse) != null) {
                this.myTeamsCreateActivity.loaderView.dismissUtecLoader(this.myTeamsCreateActivity);
                AppHelpers.showRestErrorToast(restResponse, this.myTeamsCreateActivity.getApplicationContext(), 3);
            }
        } else {
            // Any other status dismisses the loader and shows the default error.
            this.myTeamsCreateActivity.loaderView.dismissUtecLoader(this.myTeamsCreateActivity);
            AndroidDesignHelper.showToast(this.myTeamsCreateActivity.getApplicationContext(),
                    this.myTeamsCreateActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
