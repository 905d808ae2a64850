/*
 * Processes the personal-details response. It saves the profile picture, first name, display name
 * and email through SharedPreferencesHelper, builds the shared HomePageHelper username, and pushes
 * a profile map and the stored FCM token through cleverTapApi. The finally block then calls
 * initYellowMessenger whenever a username is set, so a username left by an earlier response is
 * reused if this one fails. Inner try blocks stop a failed preference write or token decode from
 * halting the rest of the flow.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.app.Activity
import android.text.TextUtils

import com.ralrenor.utec.R
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse
import com.ralrenor.utec.utils.Decode

import java.util.HashMap

import org.json.JSONObject

class PersonalDetailsListener(val activity: Activity) : NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse) {
        val homePageHelper = HomePageHelper.Companion
        try {
            if ("success" == restResponse.status) {
                val response = restResponse as GetPersonalDetailsResponse
                if (response.result != null) {
                    val image = response.result.profilePicUrl
                    // A null or empty URL stores an empty string, which overwrites any earlier
                    // image.
                    if (image != null && image.length > 0) SharedPreferencesHelper.getOrCreateInstance(
                        activity
                    ).setProfileImage(image) else SharedPreferencesHelper.getOrCreateInstance(
                        activity
                    ).setProfileImage("")

                    val fName = response.result.firstName
                    val lName = response.result.lastName
                    // The last name is added with a space only when it is non-empty. For example,
                    // First and Last give "First Last", while an empty last name gives just
                    // "First".
                    homePageHelper.username =
                        fName + if (!TextUtils.isEmpty(lName)) " $lName" else ""

                    val email = response.result.email
                    try {
                        // This stores fName whenever it is non-null, even when it is an empty
                        // string.
                        if (!TextUtils.isEmpty(fName) || fName != null) {
                            SharedPreferencesHelper.getOrCreateInstance(activity)
                                .setFirstName(fName)
                        }
                        // The username is saved only when non-empty, and the email likewise, so
                        // empty values leave the earlier stored ones in place.
                        if (!TextUtils.isEmpty(homePageHelper.username)) {
                            SharedPreferencesHelper.getOrCreateInstance(activity)
                                .setUserName(homePageHelper.username)
                        }
                        if (!TextUtils.isEmpty(email)) {
                            SharedPreferencesHelper.getOrCreateInstance(activity)
                                .setUserEmail(email)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val updates = HashMap<String, Any?>()
                    updates["Email"] = if (response.result.email != null) response.result.email else ""
                    // Unlike username, this always inserts the space, so an empty last name gives
                    // "First " with a trailing space.
                    updates["Name"] =
                        response.result.firstName + " " + response.result.lastName
                    updates["Phone"] = SharedPreferencesHelper.getInstance().mobileNumber
                    updates["fcmtoken"] =
                        SharedPreferencesHelper.getInstance().preferences.getString("fcmtoken", null)
                    updates["Profession"] = response.result.profession
                    updates["Language"] = homePageHelper.languageValue

                    try {
                        // Decodes the payload of the current auth token and reads its userId
                        // claim. Identity and role are set together, so if the decode or the
                        // lookup fails, neither key is sent and the push goes ahead without them.
                        val jwtPayload = Decode.getJwtPayload(
                            AccountManagerHelper.getOrCreate(
                                activity
                            )
                                .getAuthToken(true)
                        )
                        updates["Identity"] =
                            JSONObject(jwtPayload).getString("userId")
                        updates["role"] = "IHB"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    updates.toString()
                    BaseApplication.cleverTapApi.pushProfile(updates)
                    // Sends the fcmtoken read from preferences, the same value placed in the map
                    // under fcmtoken, with a true flag.
                    BaseApplication.cleverTapApi.pushFcmRegistrationId(
                        SharedPreferencesHelper.getOrCreateInstance(activity).preferences
                            .getString("fcmtoken", null), true
                    )
                }
            } else AndroidDesignHelper.showStatusToast(
                activity,
                activity.resources.getString(R.string.common_default_error_message),
                3
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This runs after every path, including the error toast and caught exceptions. So a
            // non-success status with no stored username shows the error toast twice.
            if (!TextUtils.isEmpty(homePageHelper.username)) {
                homePageHelper.initYellowMessenger(
                    homePageHelper.username!!, activity
                )
            } else AndroidDesignHelper.showStatusToast(
                activity,
                activity.resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }
}
