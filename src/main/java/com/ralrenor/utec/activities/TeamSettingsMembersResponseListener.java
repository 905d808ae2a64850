/*
 * Handles the team members response for the team settings screen. On success it stores the member
 * list and shows the team name and a zero-padded member count. It then reads the current user's
 * tags to set the owner and admin flags and the delete or exit label, and builds the member list
 * with those flags. For an admin with network access it also requests pending join requests, which
 * go to TeamJoinRequestsListener. A null or failed response only dismisses the loader and shows
 * the default error toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamMembersInfo;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamMembersListResponse;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

public final class TeamSettingsMembersResponseListener implements NetworkManagerListener {

    public final TeamSettingsActivity activity;

    public TeamSettingsMembersResponseListener(final TeamSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {

        if (response != null && "success".equals(response.getStatus())) {

            final ObjectMapper newMapper = new ObjectMapper();
            this.activity.loaderView.dismissUtecLoader(this.activity);
            try {
                newMapper.writeValueAsString(response);
            } catch (IOException e) {
                // Serialization failure is ignored.
            }
            // A success response is taken to be a TeamMembersListResponse. A null result skips
            // everything below, leaving the loader dismissed and the views unchanged.
            final TeamMembersListResponse teamRespObj = (TeamMembersListResponse) response;
            if (teamRespObj.getResult() != null) {
                this.activity.members = teamRespObj.getResult();
                AppHelpers.createStringBuilderFromString("Team member list : ").append(this.activity.members).toString();

                final String teamName = this.activity.teamName;
                final List<TeamMembersInfo> teamMemberList = this.activity.members;

                this.activity.teamNameView.setText(teamName);
                // Counts under ten get a leading zero so the label shows two digits: 7 members
                // give "(07", 12 give "(12", and an empty list gives "(00", with the closing
                // bracket passed separately.
                if (teamMemberList.size() < 10) {
                    AppHelpers.appendStringSetText(new StringBuilder()
                            .append(this.activity.getResources().getString(R.string.team_members))
                            .append(" (0").append(teamMemberList.size()), ")", this.activity.teamMembersView);
                } else {
                    AppHelpers.appendStringSetText(new StringBuilder()
                            .append(this.activity.getResources().getString(R.string.team_members))
                            .append(" (").append(teamMemberList.size()), ")", this.activity.teamMembersView);
                }
                // Only entries whose isSelf is true are examined, and a null isSelf is skipped. An
                // owner tag sets both flags and the delete label, while an admin tag without owner
                // sets only isAdmin and the exit label and icon; either case stops the loop. The
                // flags are only ever set to true here, so values from an earlier response stay in
                // place.
                for (int j = 0; j < teamRespObj.getResult().size(); j++) {
                    if (teamRespObj.getResult().get(j).getIsSelf() != null) {
                        if (teamRespObj.getResult().get(j).getIsSelf()) {
                            if (!teamRespObj.getResult().get(j).getMemberTags().isEmpty())
                                if (teamRespObj.getResult().get(j).getMemberTags().contains("owner")) {
                                    this.activity.isOwner = true;
                                    this.activity.isAdmin = true;
                                    // The owner branch keeps the view's current icon; only the
                                    // admin branch sets the exit icon.
                                    this.activity.deleteTeamView.setText(this.activity.getResources().getString(R.string.delete_team));
                                    break;
                                } else {
                                    if (!teamRespObj.getResult().get(j).getMemberTags().isEmpty())
                                        if (teamRespObj.getResult().get(j).getMemberTags().contains("admin")) {
                                            this.activity.isAdmin = true;
                                            this.activity.deleteTeamView.setText(this.activity.getResources().getString(R.string.exit_team));
                                            this.activity.deleteTeamView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_exit, 0);
                                            break;
                                        }
                                }
                        }

                    }
                }
                // This is called after the scan, so the list is built with the flags just found,
                // whether or not an entry for the current user matched a tag.
                this.activity.setupMembersList(teamRespObj.getResult(), this.activity.isAdmin, this.activity.isOwner);
                // Only admins fetch join requests, and owners are always admins. With no network,
                // nothing is requested and no message is shown.
                if (this.activity.isAdmin) {
                    try {
                        final NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.activity.getApplicationContext());
                        if (networkHelper.isNetworkAvailable(false)) {
                            final SimpleGetRequest getRequest = new SimpleGetRequest();
                            final JSONObject teamQuery = new JSONObject();
                            // accumulate on a new JSONObject simply sets teamId, and the whole
                            // object is sent as the jsonQuery query parameter.
                            teamQuery.accumulate("teamId", this.activity.teamId);
                            getRequest.getQueryParams().put("jsonQuery", teamQuery);
                            this.activity.loaderView.dismissUtecLoader(this.activity);
                            try {
                                TeamsCommunicator.getOrCreateInstance(this.activity.getApplicationContext()).getJoinTeamRequests(getRequest, new TeamJoinRequestsListener(this.activity));
                            } catch (final RestError restException) {
                                this.activity.loaderView.dismissUtecLoader(this.activity);
                                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                            }
                        }
                    } catch (final Exception e) {
                        e.getMessage();
                    }
                }
            }
        } else {
            // Null or non-success responses end here.
            this.activity.loaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
