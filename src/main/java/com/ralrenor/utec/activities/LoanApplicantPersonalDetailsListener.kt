/*
 * Fills the loan applicant screen from the profile response fetched in its onCreate. It hides the
 * loader, then on success prefills the customer name, rewrites the mobile number from stored
 * preferences and pushes a non-empty profession to the profile through
 * BaseApplication.cleverTapApi. A null or non-success response shows the default error toast. An
 * exception while filling the fields shows its text as a toast. Any other exception is caught and
 * ignored.
 */
package com.ralrenor.utec.activities

import android.text.TextUtils
import com.ralrenor.utec.R
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse
import java.util.HashMap

class LoanApplicantPersonalDetailsListener(private val activity: LoanApplicantDetailsActivity):
    NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse?) {
        // Dismissed before any check, so the loader goes away on every outcome, failures included.
        activity.binding.utecLoaderView.dismissUtecLoader(activity)
        try {
            if (response != null && "success" == response.status) {
                // A success response is cast to GetPersonalDetailsResponse; any other type throws
                // here and ends in the outer catch without a toast.
                val getPersonalDetailsResponse = response as GetPersonalDetailsResponse
                if (getPersonalDetailsResponse.result != null) {
                    try {
                        // An empty first name leaves the name field unchanged. Otherwise the field
                        // gets the first name, followed by a space and the last name when that is
                        // not empty: first "A", last "B" gives "A B", and first "A", last empty
                        // gives "A".
                        if (!TextUtils.isEmpty(getPersonalDetailsResponse.result.firstName)) {
                            if (!TextUtils.isEmpty(getPersonalDetailsResponse.result.lastName)) {
                                activity.binding.customerNameEditText.setText(getPersonalDetailsResponse.result.firstName + " " + getPersonalDetailsResponse.result.lastName)
                            } else {
                                activity.binding.customerNameEditText.setText(getPersonalDetailsResponse.result.firstName)
                            }
                        }
                        // The number comes from preferences, not from the response, and replaces
                        // whatever the field holds at that moment.
                        activity.binding.customerNumberEditText.setText(activity.preferencesHelper.mobileNumber)

                        if (!TextUtils.isEmpty(getPersonalDetailsResponse.result.profession)) {
                            // The profile pushed holds only the "Profession" key.
                            val profile = HashMap<String, Any>()
                            profile["Profession"] = getPersonalDetailsResponse.result.profession
                            val prodViewedAction = profile.toString()

                            BaseApplication.cleverTapApi.pushProfile(profile)
                        }


                    } catch (ex: Exception) {
                        AndroidDesignHelper.showStatusToast(
                            activity.getApplicationContext(),
                            ex.toString(),
                            3
                        )
                    }
                }

            } else {
                AndroidDesignHelper.showStatusToast(
                    activity.getApplicationContext(),
                    activity.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        } catch (nfe: Exception) {
        }
    }

}
