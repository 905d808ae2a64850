/*
 * Sends the app's typed REST requests as POST calls to fixed endpoints and routes the parsed
 * responses back to the calling activity through small callback interfaces. sendRequest checks
 * connectivity and shows the loader. It then picks the endpoint URL, the expected response class
 * and a listener from the request's runtime type, and hands them to executeRequest, which passes
 * them on to NetworkManager. handleResponse is the return path: it dismisses the same loader,
 * checks the status, and calls the matching interface method only when the activity implements it.
 * A failed status, a missing interface, an unknown response type or an exception all end in
 * showError or showDefaultError, which handle HomeStudio differently from other activities.
 */
package com.ralrenor.utec.api

import android.app.Activity
import com.android.volley.Request
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.landing_pages.HomeStudio
import com.ralrenor.utec.activities.landing_pages.api.models.HomeStudioCenterRequest
import com.ralrenor.utec.activities.landing_pages.api.models.HomeStudioCentersResponse
import com.ralrenor.utec.activities.mandatory.api.UserDetailsRequest
import com.ralrenor.utec.activities.mandatory.api.UserDetailsResponse
import com.ralrenor.utec.api.modal.ExpertCategoryRequest
import com.ralrenor.utec.api.modal.ExpertCatrgoryResponse
import com.ralrenor.utec.api.modal.RescheduleRequest
import com.ralrenor.utec.api.modal.RescheduleResponse
import com.ralrenor.utec.api.modal.ServiceRequest
import com.ralrenor.utec.api.modal.ServiceResponse
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utec.bundling.vendor_selection.response_model.FetchVendorListResponse
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.managers.NetworkManager
import com.ralrenor.utec.restObjects.RestRequest
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateHouseDetailsRequestNew
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdatePlotAddressRequestNew
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateHouseDetailsResponse
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects.PostUpdatedStageRequestNew
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse
import com.ralrenor.utec.threed.utils.CommonUtils
import com.ralrenor.utec.views.UtecLoaderView
import kotlin.reflect.KClass

/**
 * All behaviour sits in the companion object and the nested interfaces, so callers use it without
 * creating an instance.
 */
class ServiceCommunicator {
    /**
     * Each nested interface is a one-method callback an activity implements to receive one
     * response type. handleResponse tests the activity with is and smart-casts it, so an activity
     * that lacks the right interface gets the default error instead of the data.
     */
    interface CreateServiceInterface {
        fun onServiceCreated(createServiceRequestResponse: CreateServiceRequestResponse)
    }

    /**
     * Unlike the other callbacks, this one is reached only when the ServiceResponse payload is
     * non-null.
     */
    interface CheckServiceAvailable {
        fun onServiceAvailable(serviceResponse: ServiceResponse)
    }

    interface VendorDetailsInterface {
        fun onVendorListLoaded(fetchVendorListResponse: FetchVendorListResponse)
    }

    /**
     * Receives add-on listings, which come from the vendor listing endpoint when a
     * GetVendorListRequest has isAddOnList equal to 1.
     */
    interface AddonsLintInterface {
        fun onAddOnsLoaded(addOnsListingResponse: AddOnsListingResponse)
    }

    interface ExpertCategoryInterface {
        fun onExpertCategoriesLoaded(expertCatrgoryResponse: ExpertCatrgoryResponse)
    }

    interface UserDetailsInterface {
        fun onUserDetailsLoaded(userDetailsResponse: UserDetailsResponse)
    }

    interface UpdatePlotAddressInterface {
        fun onPlotAddressUpdated(updatePlotAddressResponse: UpdatePlotAddressResponse)
    }

    interface UpdateHouseDetailsInterface {
        fun onHouseDetailsUpdated(updateHouseDetailsResponse: UpdateHouseDetailsResponse)
    }

    interface UpdateStageInterface {
        fun onStageUpdated(stageUpdatedResponse: StageUpdatedResponse)
    }


    interface RescheduleInterface {
        fun onRescheduled(rescheduleResponse: RescheduleResponse)
    }

    interface GetHomeStudioCenters {
        fun onHomeStudioCentersLoaded(homeStudioCentersResponse: HomeStudioCentersResponse)
    }

    companion object {
        @JvmField
        val createServiceUrl: String =
                "https://service-api.example" + "/v1/create-service-request"

        @JvmField
        val vendorListingUrl: String =
                "https://service-api.example" + "/payments/v1/vendor-listing"

        @JvmField
        val serviceAvailableUrl: String =
                "https://service-api.example" + "/v1/is_service_available"

        @JvmField
        val expertCategoryUrl: String =
                "https://service-api.example" + "/v1/getAskTheExpertCategoryAndSubCategory"

        @JvmField
        val userDetailsUrl: String =
                "https://service-api.example" + "/v1/user-details-by-mobile"

        @JvmField
        val updatePlotDetailsUrl: String =
                "https://profile-api.example/userProfileService" + "/updatePlotDetails"

        @JvmField
        val updateHouseDetailsUrl: String = "https://profile-api.example/userProfileService" + "/updateHouseDetails"

        @JvmField
        val homeBuildingStageUrl: String = "https://profile-api.example/userProfileService" + "/homeBuildingStage"

        @JvmField
        val rescheduleUrl: String =
                "https://service-api.example" + "/v1/reschedule-date-time"

        @JvmField
        val homeStudioCentersUrl: String =
                "https://service-api.example" + "/v1/fetch-home-centers"

        /**
         * Checks connectivity through NetworkHelper using the application context; the true
         * argument is passed straight to NetworkHelper.isNetworkAvailable.
         */
        fun isNetworkAvailable(activity: Activity): Boolean {
            return NetworkHelper.getOrCreate(activity.applicationContext)
                    .isNetworkAvailable(true)
        }

        /**
         * Dispatches on the request's runtime type to choose the URL, the response class to parse
         * into and the listener. When the network is unavailable, nothing runs at all: no loader,
         * no request and no callback or error message.
         */
        fun sendRequest(activity: Activity, request: RestRequest, utecLoaderView: UtecLoaderView) {
            if (isNetworkAvailable(activity)) {
                // The loader is shown before dispatch and handleResponse dismisses it through a
                // UtecLoaderView, which is why every listener below is built with this same
                // instance.
                utecLoaderView.showUtecLoader(activity)
                when (request) {
                    is CreateServiceRequest -> {
                        executeRequest(activity, createServiceUrl, request, CreateServiceRequestResponse::class, CreateServiceRequestApiResponseListener(activity, utecLoaderView))
                    }
                    is GetVendorListRequest -> {
                        // isAddOnList is nullable, so it is checked for null first. Only the value
                        // 1 selects AddOnsListingResponse; null, 0 or any other value parses as
                        // FetchVendorListResponse. Both branches use the same URL and listener
                        // type, so only the parse target differs.
                        if (request.isAddOnList != null && request.isAddOnList == 1){
                            executeRequest(activity, vendorListingUrl, request, AddOnsListingResponse::class, VendorListApiResponseListener(activity, utecLoaderView))
                        }else{
                            executeRequest(activity, vendorListingUrl, request, FetchVendorListResponse::class, VendorListApiResponseListener(activity, utecLoaderView))
                        }
                    }
                    is ServiceRequest -> {
                        executeRequest(activity, serviceAvailableUrl, request, ServiceResponse::class, ServiceAvailabilityApiResponseListener(activity, utecLoaderView))
                    }
                    is ExpertCategoryRequest -> {
                        executeRequest(activity, expertCategoryUrl, request, ExpertCatrgoryResponse::class, ExpertCategoryApiResponseListener(activity, utecLoaderView))
                    }
                    is UserDetailsRequest -> {
                        executeRequest(activity, userDetailsUrl, request, UserDetailsResponse::class, UserDetailsApiResponseListener(activity, utecLoaderView))
                    }
                    is UpdatePlotAddressRequestNew -> {
                        executeRequest(activity, updatePlotDetailsUrl, request, UpdatePlotAddressResponse::class, PlotAddressUpdateApiResponseListener(activity, utecLoaderView))
                    }
                    is UpdateHouseDetailsRequestNew -> {
                        executeRequest(activity, updateHouseDetailsUrl, request, UpdateHouseDetailsResponse::class, HouseDetailsUpdateApiResponseListener(activity, utecLoaderView))
                    }
                    is PostUpdatedStageRequestNew -> {
                        executeRequest(activity, homeBuildingStageUrl, request, StageUpdatedResponse::class, BuildingStageUpdateApiResponseListener(activity, utecLoaderView))
                    }
                    is RescheduleRequest -> {
                        executeRequest(activity, rescheduleUrl, request, RescheduleResponse::class, RescheduleApiResponseListener(activity, utecLoaderView))
                    }
                    is HomeStudioCenterRequest -> {
                        executeRequest(activity, homeStudioCentersUrl, request, HomeStudioCentersResponse::class, HomeStudioCentersApiResponseListener(activity, utecLoaderView))
                    }
                }
            }
        }

        /**
         * Maps responseType, typed as Any, to a KClass by comparing it with each known response
         * class. Anything that matches none, including a value that is not a KClass at all, falls
         * back to RestResponse. The chosen class supplies both the Java class used for parsing and
         * its simple name, which is passed as a further argument.
         */
        @Throws(RestError::class)
        fun executeRequest(
            activity: Activity,
            url: String,
            request: RestRequest,
            responseType: Any,
            networkManagerListener: NetworkManagerListener<String>
        ) {
            // Starts as null, but every branch of the chain below assigns it, so it is non-null by
            // the time .java is read.
            var restResponseType: KClass<*>? = null
            if (responseType == CreateServiceRequestResponse::class) {
                restResponseType = CreateServiceRequestResponse::class
            } else if (responseType == AddOnsListingResponse::class) {
                restResponseType = AddOnsListingResponse::class
            }else if (responseType == FetchVendorListResponse::class) {
                restResponseType = FetchVendorListResponse::class
            }else if (responseType == ServiceResponse::class) {
                restResponseType = ServiceResponse::class
            }else if (responseType == ExpertCatrgoryResponse::class) {
                restResponseType = ExpertCatrgoryResponse::class
            }else if (responseType == UserDetailsResponse::class) {
                restResponseType = UserDetailsResponse::class
            }else if (responseType == UpdatePlotAddressResponse::class) {
                restResponseType = UpdatePlotAddressResponse::class
            }else if (responseType == UpdateHouseDetailsResponse::class) {
                restResponseType = UpdateHouseDetailsResponse::class
            }else if (responseType == StageUpdatedResponse::class) {
                restResponseType = StageUpdatedResponse::class
            }else if (responseType == RescheduleResponse::class) {
                restResponseType = RescheduleResponse::class
            }else if (responseType == HomeStudioCentersResponse::class) {
                restResponseType = HomeStudioCentersResponse::class
            }else {
                restResponseType = RestResponse::class
            }
            // A fresh NetworkManager is created for each call. Every request is sent as a POST,
            // and the three boolean flags are the same for all endpoints.
            val networkManager = NetworkManager.createInstance(activity)
            networkManager.sendRestRequest(
                Request.Method.POST,
                url,
                request,
                restResponseType.java,
                false,
                true,
                restResponseType.simpleName,
                true,
                networkManagerListener
            )
        }


        /**
         * Takes a parsed response and dismisses the loader first, so the loader closes on success,
         * on an error status and on an exception alike.
         */
        fun handleResponse(
            activity: Activity,
            response: RestResponse,
            utecLoaderView: UtecLoaderView
        ) {
            utecLoaderView.dismissUtecLoader(activity)
            try {
                // Both sides are uppercased, so the status check ignores case: "Success" and
                // "SUCCESS" pass, while a value such as "failed" goes to showError with the
                // response's message.
                if (response.status.uppercase() == "success".uppercase()) {
                    // when takes the first branch that matches, so if one listed response class
                    // extends another, the earlier branch wins. A RestResponse of any unlisted
                    // type falls through to the default error.
                    when (response) {
                        is CreateServiceRequestResponse -> {
                            if (activity is CreateServiceInterface) {
                                activity.onServiceCreated(response)
                            } else {
                                showDefaultError(activity)
                            }
                        }
                        is FetchVendorListResponse -> {
                            if (activity is VendorDetailsInterface) {
                                activity.onVendorListLoaded(response)
                            } else {
                                showDefaultError(activity)
                            }
                        }
                        is AddOnsListingResponse -> {
                            if (activity is AddonsLintInterface) {
                                activity.onAddOnsLoaded(response)
                            } else {
                                showDefaultError(activity)
                            }
                        }
                        is ServiceResponse -> {
                            if (activity is CheckServiceAvailable) {
                                // For service availability only, a success status with a null
                                // payload is treated as a failure; the other callbacks receive the
                                // response without such a check.
                                if (response.payload != null) {
                                    activity.onServiceAvailable(response)
                                } else {
                                    showDefaultError(activity)
                                }
                            } else {
                                showDefaultError(activity)
                            }
                        }
                        is ExpertCatrgoryResponse -> {
                            if (activity is ExpertCategoryInterface) {
                                activity.onExpertCategoriesLoaded(response)
                            } else {
                                showDefaultError(activity)
                            }
                        }
                        is UserDetailsResponse -> {
                            if (activity is UserDetailsInterface) {
                                activity.onUserDetailsLoaded(response)
                            } else {
                                showDefaultError(activity)
                            }
                        }
                        is UpdatePlotAddressResponse -> {
                            if (activity is UpdatePlotAddressInterface) {
                                activity.onPlotAddressUpdated(response)
                            } else {
                                showDefaultError(activity)
                            }
                        }
                        is UpdateHouseDetailsResponse -> {
                            if (activity is UpdateHouseDetailsInterface){
                                activity.onHouseDetailsUpdated(response)
                            }else{
                                showDefaultError(activity)
                            }
                        }
                        is StageUpdatedResponse -> {
                            if (activity is UpdateStageInterface){
                                activity.onStageUpdated(response)
                            }else{
                                showDefaultError(activity)
                            }
                        }
                        is RescheduleResponse -> {
                            if (activity is RescheduleInterface){
                                activity.onRescheduled(response)
                            }else{
                                showDefaultError(activity)
                            }
                        }
                        is HomeStudioCentersResponse -> {
                            if (activity is GetHomeStudioCenters){
                                activity.onHomeStudioCentersLoaded(response)
                            }else{
                                showDefaultError(activity)
                            }
                        }
                        else -> {
                            showDefaultError(activity)
                        }
                    }
                } else {
                    showError(activity, response.message)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                showDefaultError(activity)
            }
        }

        /**
         * HomeStudio shows a location dialog instead of a toast. Every other activity gets a timed
         * toast with the common default error string.
         */
        fun showDefaultError(activity: Activity) {
            if (activity is HomeStudio) {
                CommonUtils.showLocationDialog(activity, false)
            } else {
                AndroidDesignHelper.showTimedErrorToast(
                    activity,
                    activity.resources.getString(R.string.common_default_error_message)
                )
            }
        }

        /**
         * For HomeStudio the given message is dropped and the same location dialog as in
         * showDefaultError appears; other activities see the message in a timed toast.
         */
        fun showError(activity: Activity, message: String) {
            if (activity is HomeStudio) {
                CommonUtils.showLocationDialog(activity, false)
            } else {
                AndroidDesignHelper.showTimedErrorToast(activity, message)
            }
        }
    }
}
