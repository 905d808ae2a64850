/*
 * Applies an analytics result to the home page fragment when run. It stores the result on the
 * fragment and opens a referral screen chosen by the saved referral flag. It then either asks the
 * fragment to check and create a referral profile or saves the result's share links into shared
 * preferences.
 */
package com.ralrenor.utec.activities.home_page.fragment

import android.text.TextUtils
import com.jalrilin.analytics_unified.models.AnalyticsResult
import com.ralrenor.utec.helpers.SharedPreferencesHelper

class ReferralLinkRunnable (
    val homePageFragment: HomePageFragment,
    val analyticsResult: AnalyticsResult
) :Runnable
{
    override fun run() {
        homePageFragment!!.analyticsResult = analyticsResult
        // Only the exact lowercase flags "ihb" and "partner" open a referral screen; a null flag
        // or any other value opens nothing.
        if (SharedPreferencesHelper.instance!!.referralFlag != null && SharedPreferencesHelper.instance!!.referralFlag == "ihb") {
            homePageFragment.openReferral("IHB")
        } else if (SharedPreferencesHelper.instance!!.referralFlag != null && SharedPreferencesHelper.instance!!.referralFlag == "partner") {
            homePageFragment.openReferral("Partner")
        }
        // TextUtils.isEmpty is true for a null code as well as an empty one.
        if (TextUtils.isEmpty(analyticsResult.referralCode)) {
            homePageFragment.checkAndCreateReferralProfile()
        } else {
            val helper = SharedPreferencesHelper.getOrCreateInstance(homePageFragment.requireContext().applicationContext)
            helper.shareLink = (analyticsResult.share_link)
            helper.shareLinkPartner = (analyticsResult.share_link_partner)
        }
        analyticsResult.toString()


    }
}
