/*
 * On a successful residential-address response, stores the result's pin and saves the result,
 * converted by Converters.residentialAddressToAddress, through HomePageHelper. A non-success
 * status shows the default error toast, and exceptions are printed or swallowed without telling
 * the user.
 */
package com.ralrenor.utec.activities.home_page.activity

import android.app.Activity

import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse
import com.ralrenor.utec.utils.Converters

class ResidentialAddressListener(private val activity: Activity) :
    NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        // Any exception outside the inner try, such as a failed cast, is caught and discarded
        // without a toast.
        try {
            if ("success" == response.status) {
                val addressResponse: GetResidentialAddressResponse =
                    response as GetResidentialAddressResponse
                if (addressResponse.result != null) {
                    try {
                        // getInstance() is called without the activity, so this line relies on the
                        // helper already having been created elsewhere.
                        SharedPreferencesHelper.getInstance()
                            .setPin(addressResponse.result.pin)
                        // The pin and the address share one try, so if setPin throws, the address
                        // is not saved and the error is only printed.
                        HomePageHelper.saveResidentialAddress(
                            Converters.residentialAddressToAddress(
                                addressResponse.result
                            ), activity
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(
                    activity,
                    activity.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

}
