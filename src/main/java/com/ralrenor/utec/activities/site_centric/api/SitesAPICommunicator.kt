/*
 * Offers an instance-based way to make the same two site calls, built around a Context. Each
 * method joins a private base URL with a path and calls NetworkManager.sendRestRequest with the
 * response class and its qualified name. Results go straight to the caller's listener, with no
 * loader and no status check. instance is a field of each object, so getInstance must run on an
 * object before requireInstance does.
 */
package com.ralrenor.utec.activities.site_centric.api

import android.content.Context
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteRequest
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsResponse
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.managers.NetworkManager
import com.ralrenor.utec.restObjects.exceptions.RestError

open class SitesAPICommunicator(val context:Context) {

    lateinit var instance: SitesAPICommunicator
    val TAG: String = SitesAPICommunicator::class.java.simpleName

    /**
     * Returns the field set by getInstance, and calling it first throws because the lateinit field
     * is still unset.
     */
    @Synchronized
    fun requireInstance(): SitesAPICommunicator {
        checkNotNull(instance) { "$TAG is not initialized, call getInstance(...) first" }
        return instance
    }

    /**
     * Each call builds a new communicator for the given context and overwrites the stored one,
     * never reusing the earlier one.
     */
    @Synchronized
    fun getInstance(context: Context): SitesAPICommunicator {
        instance = SitesAPICommunicator(context)
        return instance
    }

    @Throws(RestError::class)
    fun getUserSites(mobile: SelectSiteRequest, networkResponseListener: NetworkManagerListener<String?>) {

        // The base and path match those SiteCommunicator uses for SelectSiteRequest, so both
        // routes reach the same service.
        val url = getEndpoint() + "/siteService/getUserSites"
        NetworkManager.createInstance(context).sendRestRequest(
            1,
            url, mobile,
            SelectSiteResponse::class.java,
            false,
            true,
            SelectSiteResponse::class.qualifiedName, true,
            networkResponseListener
        )
    }

    @Throws(RestError::class)
    fun updateSiteDetails(request: InsertSiteDetailsRequest, networkResponseListener: NetworkManagerListener<String?>) {
        // The base and path match those SiteCommunicator uses for InsertSiteDetailsRequest.
        val url = getSVCEndpoint() + "/sites/v1/site-details"
        NetworkManager.createInstance(context).sendRestRequest(
            1,
            url, request,
            InsertSiteDetailsResponse::class.java,
            false,
            true,
            InsertSiteDetailsResponse::class.qualifiedName, true,
            networkResponseListener
        )
    }

    private fun getEndpoint(): String {
        return "https://ms-api.company.example"
    }

    private fun getSVCEndpoint(): String {
        return "https://svc-api-live.company.example"
    }

}
