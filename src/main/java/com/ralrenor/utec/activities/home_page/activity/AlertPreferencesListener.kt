/*
 * Handles the alert-preferences response. On success with WhatsApp alerts off and a network
 * available, it sends a second request whose reply goes to WhatsAppStatusListener. With WhatsApp
 * alerts on, it clears the stored whatsAppDialog value. A non-success status, or any exception
 * raised while handling, shows the default error message as a status toast with the value 3.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.app.Activity

import com.ralrenor.utec.R
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.restObjects.SimpleGetRequest
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.AlertPreferenceResult
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetAlertPreferencesResponse

class AlertPreferencesListener(private val activity: Activity) :
    NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        try {
            if ("success" == response.status) {
                // The cast assumes a success response is a GetAlertPreferencesResponse; any other
                // type throws ClassCastException, and the outer catch turns it into the error
                // toast.
                val alertPreferencesResponse = response as GetAlertPreferencesResponse
                val result: AlertPreferenceResult? =
                    alertPreferencesResponse.result
                // A null result on success does nothing: no toast and no stored value changes.
                if (result != null) {

                        if (!result.whatsappEnabled) {

                            // WhatsApp alerts are off: ask the server whether to show the opt-in dialog
                            if (NetworkHelper.getOrCreate(activity)
                                    .isNetworkAvailable(true)
                            ) {
                                // Reached only when isNetworkAvailable(true) reports a connection;
                                // otherwise the branch ends with no request and no toast.
                                try {
                                    val whatsAppRequest: SimpleGetRequest = SimpleGetRequest()
                                    // The communicator is initialized with this activity before
                                    // each fetch, and WhatsAppStatusListener gets the same
                                    // activity, so its dialog and toasts appear there.
                                    UserProfileServiceCommunicator.initialize(activity)
                                        .fetchWhatsAppPreferences(
                                            whatsAppRequest,
                                            WhatsAppStatusListener(
                                                activity
                                            )
                                        )
                                } catch (er: RestError) {
                                    // RestError is caught before the general Exception, but both
                                    // branches show the same toast.
                                    AndroidDesignHelper.showStatusToast(
                                        activity,
                                        activity.resources.getString(R.string.common_default_error_message),
                                        3
                                    )
                                } catch (e: Exception) {
                                    AndroidDesignHelper.showStatusToast(
                                        activity,
                                        activity.resources.getString(R.string.common_default_error_message),
                                        3
                                    )
                                }
                            }
                        } else {
                            // An empty string is stored rather than null, so
                            // WhatsAppStatusListener's comparison with "whatsAppNotifFlag" fails
                            // until something sets that value again.
                            SharedPreferencesHelper.getOrCreateInstance(activity).whatsAppDialog = ""
                        }
                    }
            } else {
                AndroidDesignHelper.showStatusToast(
                    activity,
                    activity.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        } catch (e: Exception) {
            AndroidDesignHelper.showStatusToast(
                activity,
                activity.resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }

}
