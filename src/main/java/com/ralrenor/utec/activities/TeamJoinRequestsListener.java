/*
 * Loads pending team join requests into TeamSettingsActivity. Each response first clears
 * joinRequests. On success the loader is dismissed, and either a non-empty result fills the list,
 * labels the header with the count and binds a new TeamJoiningRequestAdapter, or the header shows
 * zero and the adapter is removed. A null or failed response dismisses the loader, shows an error
 * toast and leaves joinRequests null.
 */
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

public final class TeamJoinRequestsListener implements NetworkManagerListener {
    public final TeamSettingsActivity activity;

    public TeamJoinRequestsListener(TeamSettingsActivity teamSettingsActivity) {
        this.activity = teamSettingsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The reset comes before the status check, so a failed call also drops the previous list.
        this.activity.joinRequests = null;
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            ObjectMapper objectMapper = new ObjectMapper();
            this.activity.loaderView.dismissUtecLoader(this.activity);
            try {
                String writeValueAsString = objectMapper.writeValueAsString(restResponse);
            } catch (IOException e) {
            }
            JoinResponse joinResponse = (JoinResponse) restResponse;
            // A null or empty result shows a zero count and clears the list.
            if (joinResponse.getResult() != null && joinResponse.getResult().size() > 0) {
                this.activity.joinRequests = joinResponse.getResult();
                // The header is the requests string followed by the count in parentheses; five
                // requests give "<requests text> (5)".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(this.activity.getApplicationContext().getResources().getString(R.string.requests));
                stringBuilder.append(" (");
                stringBuilder.append(this.activity.joinRequests.size());
                stringBuilder.append(")");
                this.activity.requestsView.setText(stringBuilder.toString());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
                // A fresh adapter is built on each response, with the activity's
                // joinRequestClickListener passed in for row clicks.
                this.activity.joinRequestAdapter = new TeamJoiningRequestAdapter(this.activity, this.activity.joinRequests, this.activity.joinRequestClickListener);
                // The recycler is configured again on every response, with a default vertical
                // LinearLayoutManager and nested scrolling turned off.
                this.activity.joinRequestRecyclerView.setHasFixedSize(true);
                this.activity.joinRequestRecyclerView.setNestedScrollingEnabled(false);
                this.activity.joinRequestRecyclerView.setLayoutManager(linearLayoutManager);
                this.activity.joinRequestRecyclerView.setAdapter(this.activity.joinRequestAdapter);
                this.activity.joinRequestAdapter.notifyDataSetChanged();
            } else {
                this.activity.requestsView.setText(this.activity.getApplicationContext().getResources().getString(R.string.requests) + " (0)");
                this.activity.joinRequestRecyclerView.setAdapter(null);
            }
        } else {
            this.activity.loaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
