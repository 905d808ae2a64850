package com.ralrenor.utec.activities.home_page.api

import android.app.Activity
import com.android.volley.Request
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.home_page.api.model.GetBannerResponse
import com.ralrenor.utec.activities.home_page.api.model.ServiceBundleRequest
import com.ralrenor.utec.activities.home_page.api.model.ServiceBundlesResponse
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.managers.NetworkManager
import com.ralrenor.utec.restObjects.RestRequest
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.views.UtecLoaderView

/**
 * Home-page requests made on behalf of an activity: the reply goes back to the activity through
 * the interface it implements, so the home screen's fragments get the data from their host.
 */
object HomePageCommunicator {

    /** An activity that shows the home-page banners. */
    interface BannerInterface {
        fun onBannerLoaded(response: GetBannerResponse)
    }

    /** An activity that shows the service bundles (solutions). */
    interface ServiceBundlesInterface {
        fun onServiceBundlesLoaded(response: ServiceBundlesResponse)
    }

    /** Fetches the service bundles for [request]; the reply reaches the activity tagged [requestTag]. */
    fun getServiceBundle(activity: Activity, requestTag: String, request: RestRequest, loaderView: UtecLoaderView?) {
        loaderView?.showUtecLoader(activity)
        try {
            BundleServicesCommunicator.initialize(activity)
                .fetchServiceBundles(request as ServiceBundleRequest, ActivityResponseListener(activity, requestTag, loaderView))
        } catch (e: Exception) {
            loaderView?.dismissUtecLoader(activity)
            showDefaultError(activity)
        }
    }

    /**
     * Fetches the home-page banners for [request] (language and persona); the reply reaches the
     * activity's [BannerInterface].
     */
    fun getBanners(activity: Activity, requestTag: String, request: ServiceBundleRequest, loaderView: UtecLoaderView?) {
        loaderView?.showUtecLoader(activity)
        try {
            NetworkManager.createInstance(activity).sendRestRequest(Request.Method.POST, "https://srt-api.example/v1/listing-banners",
                request, GetBannerResponse::class.java, false, true, GetBannerResponse::class.java.simpleName, true,
                ActivityResponseListenerTwo(activity, requestTag, loaderView))
        } catch (e: Exception) {
            loaderView?.dismissUtecLoader(activity)
            showDefaultError(activity)
        }
    }

    /**
     * Hands a successful reply to the activity when it implements the matching interface; any
     * other outcome shows the generic error.
     */
    fun handleResponse(activity: Activity, requestTag: String, response: RestResponse, loaderView: UtecLoaderView?) {
        loaderView?.dismissUtecLoader(activity)
        if (!"success".equals(response.status, ignoreCase = true)) {
            showDefaultError(activity)
            return
        }
        when {
            response is ServiceBundlesResponse && activity is ServiceBundlesInterface -> activity.onServiceBundlesLoaded(response)
            response is GetBannerResponse && activity is BannerInterface -> activity.onBannerLoaded(response)
            else -> showDefaultError(activity)
        }
    }

    private fun showDefaultError(activity: Activity) {
        AndroidDesignHelper.showTimedErrorToast(activity, activity.resources.getString(R.string.common_default_error_message))
    }
}
