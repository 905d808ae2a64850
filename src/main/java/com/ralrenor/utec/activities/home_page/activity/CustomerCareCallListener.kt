/*
 * Handles the customer-care call response. On a success status it reads ctaValue from the response
 * data and stores it in the shared HomePageHelper customerCallNumber, where other code can read it
 * later. Any other status is ignored without a message, and an exception during the cast or read
 * shows the default error toast.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.app.Activity

import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetCustomerCallResponse

 class CustomerCareCallListener(val activity: Activity) : NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse) {
        val homePageHelper = HomePageHelper.Companion
        try {
            if ("success" == restResponse.status) {
                val result = (restResponse as GetCustomerCallResponse).result
                if (result != null) {
                    // The data field is forced non-null, so a result without data throws here and
                    // ends in the catch toast. A null ctaValue leaves the number stored earlier
                    // unchanged.
                    val ctaValue = result.data!!.ctaValue
                    if (ctaValue != null) {
                        homePageHelper.customerCallNumber = ctaValue
                    }
                }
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
