/*
 * Handles the landing page response. A successful response is stored on the activity and followed
 * by a request for the user's service statistics, which runs while the loader view is shown. Any
 * other status shows the server's message as an error toast, using the application context.
 */
package com.ralrenor.utec.activities.landing_pages

import com.ralrenor.utec.R
import com.ralrenor.utec.activities.landing_pages.api.models.LandingPageResponse
import com.ralrenor.utec.communicators.IndividialBundlePricingServiceCommunicator
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.payment.ServiceStatisticsCostCallback
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest

class LandingPageResponseListener(private val activity: LandingActivity) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        val SERVICE_COST = 0L
        // The status check ignores case, so SUCCESS and Success also pass.
        if ("success" == response.status.lowercase()) {
            this.activity.lastResponse = response
            // The cast throws ClassCastException if the response is of another type. A null
            // payload skips the cost update.
            val serviceInfo2 = (response as LandingPageResponse).payload?.serviceInfo
            // The payload's service cost is overwritten with zero before the statistics are
            // fetched.
            serviceInfo2?.serviceCost = SERVICE_COST
            val request = GetUserServiceStatisticsRequest()
            // serviceId must be set on the activity and hold a number, or this line throws.
            request.serviceTypeId = this.activity.serviceId!!.toLong()

            val loaderView = activity.binding!!.uTechLoaderView
            // If a RestError is thrown while starting the request, the loader is hidden and the
            // generic error message is shown. Otherwise the loader view goes to the statistics
            // callback.
            try {
                loaderView.showUtecLoader(activity)
                val serviceUtec = IndividialBundlePricingServiceCommunicator(this.activity).initInstance(this.activity)
                serviceUtec.getAllServiceStatistics(request.also { request.appId = null }, ServiceStatisticsCostCallback(this.activity,loaderView))


            } catch (e: RestError) {
                loaderView.dismissUtecLoader(activity)
                AndroidDesignHelper.showStatusToast(this.activity, this.activity.resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.applicationContext, response.message, AndroidDesignHelper.TYPE_ERROR)
        }
    }
}
