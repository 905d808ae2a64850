package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.TeamJoiningRequestAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.JoinResponse;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Loads pending team join requests into the requests list and its count label.
 */
public final class TeamJoinRequestsListener implements NetworkManagerListener {
    public final TeamSettingsActivity activity;

    public TeamJoinRequestsListener(TeamSettingsActivity teamSettingsActivity) {
        this.activity = teamSettingsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        TeamSettingsActivity teamSettingsActivity = this.activity;
        // Reset first, so a failed or empty response leaves no stale requests behind.
        teamSettingsActivity.joinRequests = null;
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            ObjectMapper objectMapper = new ObjectMapper();
            teamSettingsActivity.loaderView.dismissUtecLoader(teamSettingsActivity);
            try {
                // The serialized string is not used, and a serialization failure is ignored.
                String writeValueAsString = objectMapper.writeValueAsString(restResponse);
            } catch (IOException e) {
            }
            JoinResponse joinResponse = (JoinResponse) restResponse;
            // A null or empty result shows a zero count and clears the list.
            if (joinResponse.getResult() != null && joinResponse.getResult().size() > 0) {
                teamSettingsActivity.joinRequests = joinResponse.getResult();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(teamSettingsActivity.getApplicationContext().getResources().getString(R.string.requests));
                stringBuilder.append(" (");
                stringBuilder.append(teamSettingsActivity.joinRequests.size());
                stringBuilder.append(")");
                // The label reads, for example, "Requests (3)" when three requests came back.
                teamSettingsActivity.requestsView.setText(stringBuilder.toString());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(teamSettingsActivity);
                teamSettingsActivity.joinRequestAdapter = new TeamJoiningRequestAdapter(teamSettingsActivity, teamSettingsActivity.joinRequests, teamSettingsActivity.joinRequestClickListener);
                // setHasFixedSize with nested scrolling off suits a list embedded in a
                // scrolling parent.
                teamSettingsActivity.joinRequestRecyclerView.setHasFixedSize(true);
                teamSettingsActivity.joinRequestRecyclerView.setNestedScrollingEnabled(false);
                teamSettingsActivity.joinRequestRecyclerView.setLayoutManager(linearLayoutManager);
                teamSettingsActivity.joinRequestRecyclerView.setAdapter(teamSettingsActivity.joinRequestAdapter);
                teamSettingsActivity.joinRequestAdapter.notifyDataSetChanged();
            } else {
                teamSettingsActivity.requestsView.setText(teamSettingsActivity.getApplicationContext().getResources().getString(R.string.requests) + " (0)");
                teamSettingsActivity.joinRequestRecyclerView.setAdapter(null);
            }
        } else {
            // The loader is dismissed on both branches before any UI change.
            teamSettingsActivity.loaderView.dismissUtecLoader(teamSettingsActivity);
            AndroidDesignHelper.showStatusToast(teamSettingsActivity.getApplicationContext(), teamSettingsActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
