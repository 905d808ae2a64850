/*
 * Turns a failed API response into toasts for the user. If the error code contains E422, it shows
 * each detail message, or the top-level error message when there are no details. Every other
 * failure shows the default error string. Any exception, including the one thrown on purpose for a
 * success status, falls to the catch and shows the default message.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.app.Activity

import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse

import java.util.ArrayList

class ErrorResponseListener(val activity: Activity) : NetworkManagerListener<String>{
    override fun onResponse(restResponse: RestResponse) {
        val homePageHelper = HomePageHelper.Companion
        try {
            if ("success" == restResponse.status) {
                // a successful response is not handled here and ends in the generic error toast
                throw NullPointerException()
            }
            if (restResponse.getException().error.code.contains(
                    "E422"
                )
            ) {
                // The copy is used only for its size and indices. Each toast reads its message
                // from the original details list at the same index, so two details give two toasts
                // in list order.
                val detailsList = ArrayList<Any?>()
                detailsList.addAll(restResponse.getException().error.details)
                if (detailsList.isNotEmpty()) {
                    for (i in detailsList.indices) {
                        AndroidDesignHelper.showStatusToast(
                            activity,
                            restResponse.getException().error.details.get(
                                i
                            )
                                .message, 3
                        )
                    }
                } else AndroidDesignHelper.showStatusToast(
                    activity,
                    restResponse.getException().error.message, 3
                )
            } else AndroidDesignHelper.showStatusToast(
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
}
