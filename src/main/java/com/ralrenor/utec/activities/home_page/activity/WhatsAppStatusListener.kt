/*
 * Decides from the WhatsApp preference response whether to show the WhatsApp dialog through
 * HomePageHelper. The dialog appears when the server reports is_approved as false, or when the
 * stored whatsAppDialog value equals "whatsAppNotifFlag"; otherwise that stored value is cleared
 * to an empty string.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.app.Activity

import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.WhatsAppPreferenceResult
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.WhatsAppEnabledResponse

class WhatsAppStatusListener(private val activity: Activity) :
    NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        try {
            if ("success" == response.status) {
                val whatsAppResponse = response as WhatsAppEnabledResponse
                val result: WhatsAppPreferenceResult? = whatsAppResponse.result
                if (result != null) {
                    var isApproved: Boolean? = result.is_approved
                    // For example, is_approved null with a stored "whatsAppNotifFlag" shows the
                    // dialog, while is_approved true with a stored "" clears the value. A null
                    // is_approved alone never shows it.
                    if ((isApproved != null && !isApproved) || (SharedPreferencesHelper.getOrCreateInstance(
                            activity
                        ).whatsAppDialog != null && SharedPreferencesHelper.getOrCreateInstance(
                            activity
                        ).whatsAppDialog.equals(
                            "whatsAppNotifFlag"
                        ))
                    ) {
                        HomePageHelper.showWhatsAppDialog(activity)
                    } else {
                        // Stored as "" rather than null, so a later check against
                        // "whatsAppNotifFlag" fails until that flag is stored again.
                        SharedPreferencesHelper.getOrCreateInstance(activity).whatsAppDialog = ""
                    }
                }
            } else {
                // Non-success statuses, and exceptions below such as a failed cast, both show the
                // same default error toast.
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
