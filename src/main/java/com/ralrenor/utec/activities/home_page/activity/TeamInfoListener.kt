/*
 * Copies the team name and team id from a team-information response into SharedPreferencesHelper.
 * Each field is written only when it is present, so a missing field keeps the previously stored
 * value. A success response with no result, or an unexpected status, shows the default error
 * toast.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.app.Activity
import android.text.TextUtils

import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamInfoData
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamInformationResponse

class TeamInfoListener(private val activity: Activity) :
    NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        try {
            if ("success" == response.status) {
                val teamResponse = response as TeamInformationResponse
                val result: TeamInfoData? = teamResponse.result
                if (result != null) {
                    // TextUtils.isEmpty treats null and "" alike, so a blank name never overwrites
                    // a stored one.
                    if (!TextUtils.isEmpty(result.teamName)) {
                        SharedPreferencesHelper.getOrCreateInstance(activity).teamName =
                            result.teamName
                    }
                    // teamId is copied to a local first so that its null check holds when it is
                    // assigned.
                    val teamId = result.teamId
                    if (teamId != null) {
                        SharedPreferencesHelper.getOrCreateInstance(activity).teamId =
                            teamId
                    }
                } else {
                    // A success response without a result counts as an error.
                    AndroidDesignHelper.showStatusToast(
                        activity,
                        activity.resources.getString(R.string.common_default_error_message),
                        3
                    )
                }
            } else if ("error" != response.status) {
                // A status of exactly "error" is passed over quietly; any other non-success
                // status, including null, shows the toast.
                AndroidDesignHelper.showStatusToast(
                    activity,
                    activity.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        } catch (e: Exception) {
            // Exceptions such as a failed cast to TeamInformationResponse also end in the toast.
            AndroidDesignHelper.showStatusToast(
                activity,
                activity.resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }

}
