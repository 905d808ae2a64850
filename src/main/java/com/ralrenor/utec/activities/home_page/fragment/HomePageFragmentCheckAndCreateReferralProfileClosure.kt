/*
 * Handles the reply to a referral-profile request made through the analytics callback interface.
 * Success and error take the same steps: write "yes" under the referralProfile preference, clear
 * the fragment's isReferralShown flag, hide the loader, then call fetchReferralProfile.
 */
package com.ralrenor.utec.activities.home_page.fragment

import com.jalrilin.analytics_unified.AnalyticsRequestCallback
import com.jalrilin.analytics_unified.models.AnalyticsError
import com.jalrilin.analytics_unified.models.AnalyticsResult
import com.ralrenor.utec.helpers.SharedPreferencesHelper

// Marks the referral profile as created and continues loading, on success and on error alike
class HomePageFragmentCheckAndCreateReferralProfileClosure(
    private val helper: SharedPreferencesHelper,
    private val fragment: HomePageFragment,
    private val value: String
) : AnalyticsRequestCallback<AnalyticsResult> {
    override fun onSuccess(data: AnalyticsResult) {
        val analyticsResult = data
        com.android.tools.r8.AppHelpers.putStringPreference(helper.preferences, "referralProfile", "yes")
        fragment.isReferralShown = false
        analyticsResult.toString()
        fragment.hideLoader()
        fragment.fetchReferralProfile()
    }

    override fun onError(error: AnalyticsError) {
        // The error path repeats the success steps, so a failed request is recorded in the
        // preference exactly as a successful one is.
        com.android.tools.r8.AppHelpers.putStringPreference(helper.preferences, "referralProfile", "yes")
        fragment.isReferralShown = false
        fragment.hideLoader()
        fragment.fetchReferralProfile()
    }
}
