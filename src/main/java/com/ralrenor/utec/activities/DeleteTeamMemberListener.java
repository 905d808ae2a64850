/*
 * Network callback that, on a successful delete, drops the team member at the stored position from
 * the people adapter and redraws the list; an error status shows a toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.adapters.PeopleListAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.DeleteTeamMemberResponse;

public final class DeleteTeamMemberListener implements NetworkManagerListener {
    public final TeamSettingsActivity activity;
    public final int position;

    public DeleteTeamMemberListener(TeamSettingsActivity teamSettingsActivity, int i) {
        this.activity = teamSettingsActivity;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            DeleteTeamMemberResponse response = (DeleteTeamMemberResponse) restResponse;
            if (response.getResult() != null) {
                PeopleListAdapter peopleListAdapter = this.activity.peopleAdapter;
                // Removal is by the index captured when this listener was created, so it relies on
                // the members list being unchanged in order since then.
                peopleListAdapter.members.remove(this.position);
                peopleListAdapter.notifyDataSetChanged();
                response.getResult().getMessage();
            }
        } else if ("error".equals(restResponse.getStatus())) {
            AppHelpers.showRestErrorToast(restResponse, this.activity.getApplicationContext(), 3);
        }
    }
}
