/*
 * Sends partner-profile API calls and routes their parsed results back to the calling activity.
 * fetchPartnerData checks the network, shows the loader and picks a URL, response class and
 * listener by the request's runtime type. sendRequest then hands all of these to NetworkManager.
 * handleResponse takes a parsed response, hides the loader and calls the activity through the
 * callback interface that matches the response type. A non-success status, an activity lacking the
 * interface, an unknown response type or a thrown exception each becomes an ApiFail event on the
 * default EventBus instead.
 */
package com.ralrenor.utec.activities.partner_view_profile.api

import android.app.Activity

import com.ralrenor.utec.activities.partner_view_profile.api.model.AddAwardRequest
import com.ralrenor.utec.activities.partner_view_profile.api.model.DownloadPdfRequest
import com.ralrenor.utec.activities.partner_view_profile.api.model.DownloadPdfResponse
import com.ralrenor.utec.activities.partner_view_profile.api.model.GetProjectsRequest
import com.ralrenor.utec.activities.partner_view_profile.api.model.PartnerAwardResponse
import com.ralrenor.utec.activities.partner_view_profile.api.model.PartnerProfileRequest
import com.ralrenor.utec.activities.partner_view_profile.api.model.PartnerProfileResponse
import com.ralrenor.utec.activities.partner_view_profile.api.model.ProjectListResponse
import com.ralrenor.utec.activities.partner_view_profile.notify.ApiFail
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.managers.NetworkManager
import com.ralrenor.utec.restObjects.RestRequest
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.views.UtecLoaderView

import java.util.Locale

import org.greenrobot.eventbus.EventBus

class PartnerProfileCommunicator {

    /**
     * These are the callback contracts the activity passed to handleResponse must implement, one
     * per response type. If the activity does not implement the matching one, it receives nothing
     * and an ApiFail is posted instead.
     */
    interface PartnerProfileInterface {
        fun onPartnerProfileLoaded(response: PartnerProfileResponse)
    }

    interface PartnerProjectInterface {
        fun onProjectsLoaded(response: ProjectListResponse)
    }

    interface PartnerAwardInterface {
        fun onAwardsLoaded(response: PartnerAwardResponse)
    }

    interface PartnerPdfDownloadInterface {
        fun onPdfDownloaded(response: DownloadPdfResponse)
    }

    companion object {

        /**
         * Wraps the tag and message in an ApiFail and posts it on the default EventBus, so
         * subscribers learn of failures without a reference to the activity. A null message
         * becomes an empty string.
         */
        fun postApiFail(tag: String, message: String?) {
            val apiFail = ApiFail(tag, message ?: "")
            EventBus.getDefault().post(apiFail)
        }

        fun fetchPartnerData(activity: Activity, request: RestRequest, partnerId: String, view: UtecLoaderView?) {
            // Without a network the call returns before the loader is shown, so there is no loader
            // to dismiss and no event is posted.
            if (!ServiceCommunicator.Companion.isNetworkAvailable(activity)) {
                return
            }

            view?.showUtecLoader(activity)

            // Routing is by the request's runtime class. Each branch fixes the endpoint, the
            // expected response class, the method code and a listener built from the same
            // activity, partnerId and view. A request of any other type sends nothing.
            when (request) {
                is PartnerProfileRequest -> {
                    sendRequest(activity, "https://ms-api.partners.example/v1/viewPartnerProfile",request, PartnerProfileResponse::class, 1,
                        PartnerProfileSubmitListener(activity, partnerId, view))
                }
                is GetProjectsRequest -> {
                    sendRequest(activity, "https://ms-api.partners.example/partnerProfile/projectDetails",request, ProjectListResponse::class, 0,
                        PartnerProfileRefreshListener(activity, partnerId, view))
                }
                is AddAwardRequest -> {
                    sendRequest(activity, "https://ms-api.partners.example/v1/fetch-awards-certificates",request, PartnerAwardResponse::class, 0,
                        PartnerProfileUpdateListener(activity, partnerId, view))
                }
                is DownloadPdfRequest -> {
                    sendRequest(activity,"https://srt-api-live.partners.example/v1/download-partner-profile-pdf", request, DownloadPdfResponse::class, 1,
                        PartnerProfileLoadListener(activity, partnerId, view))
                }
            }
        }

        // method is the request method code handed on to NetworkManager
        fun sendRequest(activity: Activity, url: String, request: RestRequest, responseType: Any, method: Int, listener: NetworkManagerListener<String>) {
            // Turns responseType into a KClass. A class equal to one of the four response classes
            // maps to itself, and anything else, such as a String, falls back to
            // RestResponse::class. The Java class and qualified name of the result are then passed
            // to NetworkManager.
            val type = when (responseType) {
                PartnerProfileResponse::class -> PartnerProfileResponse::class
                ProjectListResponse::class -> ProjectListResponse::class
                PartnerAwardResponse::class -> PartnerAwardResponse::class
                DownloadPdfResponse::class -> DownloadPdfResponse::class
                else -> RestResponse::class
            }

            NetworkManager.createInstance(activity).sendRestRequest(
                method,
                url,
                request,
                type.java,
                false,
                true,
                type.qualifiedName,
                true,
                listener
            )
        }

        fun handleResponse(activity: Activity, partnerId: String, response: RestResponse, view: UtecLoaderView?) {
            // The loader is dismissed first, so it is hidden on every path: success, failure or
            // exception.
            view?.dismissUtecLoader(activity)

            try {
                val status = response.status
                // The match ignores case, so "SUCCESS" or "Success" both count as success. Any
                // other status posts an ApiFail carrying the server's message.
                if (status.uppercase(Locale.ROOT) == "success".uppercase(Locale.ROOT)) {
                    when (response) {
                        is PartnerProfileResponse -> {
                            if (activity is PartnerProfileInterface) {
                                activity.onPartnerProfileLoaded(response)
                            } else {
                                postApiFail(partnerId, "");
                            }
                        }
                        is ProjectListResponse -> {
                            if (activity is PartnerProjectInterface) {
                                activity.onProjectsLoaded(response)
                            } else {
                                postApiFail(partnerId, "");
                            }
                        }
                        is PartnerAwardResponse -> {
                            if (activity is PartnerAwardInterface) {
                                activity.onAwardsLoaded(response)
                            } else {
                                postApiFail(partnerId, "");
                            }
                        }
                        is DownloadPdfResponse -> {
                            if (activity is PartnerPdfDownloadInterface) {
                                activity.onPdfDownloaded(response)
                            } else {
                                postApiFail(partnerId, "");
                            }
                        }
                        else -> {
                            postApiFail(partnerId, "");
                        }
                    }
                } else {
                    postApiFail(partnerId, response.message);
                }
            } catch (e: Exception) {
                e.printStackTrace()
                postApiFail(partnerId, "");
            }
        }
    }
}
