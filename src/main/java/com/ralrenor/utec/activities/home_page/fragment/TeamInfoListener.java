/*
 * Applies a team-information reply to MyAccountFragment. On success it saves the team name and id
 * to shared preferences and sets hasTeam from whether an id is present. An error with code ET002
 * marks the user as having no team. Other failures show the default error toast.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamInfoData;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamInformationResponse;

public final class TeamInfoListener implements NetworkManagerListener<String> {


    public final MyAccountFragment myAccountFragment;

    public TeamInfoListener(MyAccountFragment myAccountFragment) {
        this.myAccountFragment = myAccountFragment;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The status must match "success" exactly, so a differently cased value falls through to
        // the final else and shows the toast.
        if ("success".equals(response.getStatus())) {
            TeamInformationResponse teamInformationResponse = (TeamInformationResponse) response;
            if (teamInformationResponse.getResult() != null) {
                TeamInfoData teamInfoData = teamInformationResponse.getResult();
                // TextUtils.isEmpty is true for null or an empty name, so in those cases the
                // stored team name is left unchanged.
                if (!TextUtils.isEmpty(teamInfoData.getTeamName())) {
                    SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).setTeamName(teamInfoData.getTeamName());
                }
                // hasTeam follows the id alone, so a reply with a name but no id still counts as
                // having no team.
                if (teamInfoData.getTeamId() != null) {
                    myAccountFragment.hasTeam = true;
                    SharedPreferencesHelper.getOrCreateInstance(myAccountFragment.requireActivity()).setTeamId(teamInfoData.getTeamId());

                } else {
                    myAccountFragment.hasTeam = false;
                }
            } else {
                // A success reply with no result shows the default toast and leaves hasTeam
                // unchanged.
                com.android.tools.r8.AppHelpers.showAccountToast(myAccountFragment, R.string.common_default_error_message, myAccountFragment.requireActivity(), 3);
            }

        } else if ("error".equals(response.getStatus())) {
            // An "error" reply with a different code, or without error details, changes nothing
            // and shows no toast.
            if (response.getException() != null && response.getException().getError() != null && com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                if (response.getException().getError().getCode().equals("ET002")) {
                    myAccountFragment.hasTeam = false;
                }

            }
        } else {
            // Any status other than "success" or "error", including null, shows the default error
            // toast.
            com.android.tools.r8.AppHelpers.showAccountToast(myAccountFragment, R.string.common_default_error_message, myAccountFragment.requireActivity(), 3);
        }
    }
}
