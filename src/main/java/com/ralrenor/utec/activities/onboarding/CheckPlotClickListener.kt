/*
 * Handles clicks on the plot screen. If the activity's plotFinalized is "yes", it sends a site
 * request through SiteCommunicator, using the activity's loader view; otherwise it opens the
 * add-site map.
 */
package com.ralrenor.utec.activities.onboarding

import android.view.View
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteRequest
import com.ralrenor.utec.restObjects.RestRequest

class CheckPlotClickListener constructor(val activity: OnboardingCheckPlotActivity): View. OnClickListener{



    override fun onClick(v: View?) {

         // The match is exact and case-sensitive, so any other value, null included, takes the map
         // branch.
         if(activity.plotFinalized=="yes"){
                val expInfo: RestRequest = SelectSiteRequest(true, "", 10, "", 1, "")
                // the site request is sent without an app id
                expInfo.appId = null

                SiteCommunicator.getApiCall(activity, expInfo, "",activity.binding.loaderView)
            } else {
                activity.openAddSiteMap()
            }





    }
}
