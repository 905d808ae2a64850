/*
 * Sends the site screen's REST calls and returns their results to the calling Activity. getApiCall
 * checks the network and shows the loader, then picks the URL and response class from the
 * request's type and passes them to getItDone. getItDone turns the response KClass into the Java
 * class and qualified name that NetworkManager needs. processResponse dismisses the loader, checks
 * the status and hands each response subtype to the matching Activity callback interface. Every
 * failure path instead posts an ApiFail on the default EventBus.
 */
package com.ralrenor.utec.activities.site_centric.api

import android.app.Activity
import com.ralrenor.utec.activities.partner_view_profile.notify.ApiFail
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteRequest
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest
import com.ralrenor.utec.activities.site_centric.api.response.GetUserTypeListResponse
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsResponse
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.managers.NetworkManager
import com.ralrenor.utec.restObjects.RestRequest
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.restObjects.SimpleGetRequest
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.views.UtecLoaderView
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class SiteCommunicator {
    /**
     * The calling Activity implements these interfaces, and processResponse tests for them with
     * `is` before calling, so an Activity that lacks the matching interface gets an ApiFail
     * instead of the data.
     */
    interface SelectSitesInterface {
        fun fetchSites(response: SelectSiteResponse, apiConstant: String)
    }

    interface GetUserTypeInterface {
        fun userType(response: GetUserTypeListResponse)
    }

    interface InsertSiteInterface {
        fun insertSites(response: InsertSiteDetailsResponse, apiConstant: String)
    }

    companion object {
        val MSEndpoint: String
            get() = "https://ms-api.company.example"
        val SVCEndpoint: String
            get() =  "https://svc-api-live.company.example"
        /**
         * Failures reach the UI only through EventBus, so a screen sees them only if it subscribes
         * to ApiFail, and a null message becomes an empty string.
         */
        private fun errorMessage(apiConstant: String, failMessage: String?) {
            val fail = ApiFail(apiConstant, failMessage ?: "")
            EventBus.getDefault().post(fail)
        }

        private fun processResponse(activity: Activity, apiConstant: String, response: RestResponse, loaderView: UtecLoaderView?) {
            // The loader is dismissed before any checks, so it closes on success, on a failed
            // status and on an exception alike.
            loaderView?.dismissUtecLoader(activity)
            try {
                // Both sides are upper-cased with Locale.ROOT, so "Success" and "SUCCESS" both
                // pass, while any other status sends response.message to ApiFail.
                if (response.status.uppercase(Locale.ROOT) == "success".uppercase(Locale.ROOT)) {
                    // Branches are tried in order by runtime subtype, and a response that matches
                    // none of them ends in an ApiFail with an empty message.
                    when {
                        response is SelectSiteResponse -> {
                            if (activity is SelectSitesInterface) activity.fetchSites(response, apiConstant) else errorMessage(apiConstant, "")

                        }
                        response is InsertSiteDetailsResponse -> {
                            if (activity is InsertSiteInterface) activity.insertSites(response, apiConstant) else errorMessage(apiConstant, "")

                        }
                        response is GetUserTypeListResponse -> {
                            if (activity is GetUserTypeInterface) activity.userType(response) else errorMessage(apiConstant, "")

                        }
                        else -> {
                            errorMessage(apiConstant, "")
                        }
                    }

                } else errorMessage(apiConstant, response.message)

            } catch (ne: Exception) {
                // This catch also takes exceptions thrown inside the Activity callbacks, which
                // then show up as a generic ApiFail.
                ne.printStackTrace()
                errorMessage(apiConstant, "")
            }
        }

        fun getApiCall(activity: Activity, request: RestRequest, apiConstant: String, loaderView: UtecLoaderView?) {
            // With no network the method returns at once, with no loader, no callback and no
            // ApiFail event.
            if (ServiceCommunicator.isNetworkAvailable(activity)) {
                loaderView?.showUtecLoader(activity)

                when (request) {
                    is SelectSiteRequest -> {
                        getItDone(activity,"$MSEndpoint/siteService/getUserSites", request, SelectSiteResponse::class, 1) {
                            // A null result is replaced by a plain RestResponse, which matches
                            // none of the subtype branches, so it can only end in an ApiFail
                            // event.
                            processResponse(activity, apiConstant, it ?: RestResponse(), loaderView)
                        }
                    }
                    is InsertSiteDetailsRequest -> {
                        getItDone(activity,"$SVCEndpoint/sites/v1/site-details", request, InsertSiteDetailsResponse::class, 1) {
                            processResponse(activity, apiConstant, it ?: RestResponse(), loaderView)
                        }
                    }
                    is SimpleGetRequest -> {
                        // The user-type list call passes method 0 where the other two calls pass
                        // 1.
                        getItDone(activity,"$SVCEndpoint/sites/v1/userTypeList", request, GetUserTypeListResponse::class, 0) {
                            processResponse(activity, apiConstant, it ?: RestResponse(), loaderView)
                        }
                    }
                }

            }
        }

        // Unknown response types fall back to RestResponse
        @Throws(RestError::class)
        fun getItDone(activity: Activity, url: String, request: RestRequest, responseType: Any, method: Int, listener: NetworkManagerListener<String?>) {
            // The two when blocks must list the same classes so that the Java class and the
            // qualified name given to sendRestRequest describe one type. responseType is compared
            // with KClass literals, so callers must pass X::class and not X::class.java.
            NetworkManager.createInstance(activity).sendRestRequest(
                method,
                url,
                request,
                when (responseType) {
                    SelectSiteResponse::class -> {
                        SelectSiteResponse::class.java
                    }
                    InsertSiteDetailsResponse::class -> {
                        InsertSiteDetailsResponse::class.java
                    }
                    GetUserTypeListResponse::class -> {
                        GetUserTypeListResponse::class.java
                    }
                    else -> {
                        RestResponse::class.java
                    }
                },
                false,
                true,
                when (responseType) {
                    SelectSiteResponse::class -> {
                        SelectSiteResponse::class.qualifiedName
                    }
                    InsertSiteDetailsResponse::class -> {
                        InsertSiteDetailsResponse::class.qualifiedName
                    }
                    GetUserTypeListResponse::class -> {
                        GetUserTypeListResponse::class.qualifiedName
                    }
                    else -> RestResponse::class.qualifiedName
                }, true, listener
            )
        }
    }
}
