/*
 * Starts three pricing-service calls from an Activity: fetching order details, fetching user
 * service statistics and saving order details. Each method shows the given loader, builds a fresh
 * IndividialBundlePricingServiceCommunicator and hands it the request along with a callback that
 * receives the same activity and loader. On the normal path the loader is not dismissed here; it
 * is only passed on to the callback. If a RestError is thrown while the call is being started, the
 * loader is dismissed and a generic error toast is shown. The nested interfaces declare the
 * listener methods that take the fetched or saved responses.
 */
package com.ralrenor.utec.payment

import android.app.Activity

import com.ralrenor.utec.R
import com.ralrenor.utec.communicators.IndividialBundlePricingServiceCommunicator
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetOrderDetailsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse
import com.ralrenor.utec.views.UtecLoaderView

class OrderDetailsCommunicator {

    /**
     * Companion functions let callers start these requests without creating an
     * OrderDetailsCommunicator instance.
     */
    companion object {

        /**
         * Only a RestError raised while the request is being handed off is caught; any other
         * exception propagates to the caller.
         */
        fun fetchOrderDetails(activity: Activity, request: GetOrderDetailsRequest, utecLoaderView: UtecLoaderView) {
            try {
                // The loader is shown before dispatch, so the catch block below dismisses a loader
                // that this method itself showed.
                utecLoaderView.showUtecLoader(activity)
                IndividialBundlePricingServiceCommunicator(activity)
                    .initInstance(activity).getOrderDetails(
                        request, OrderDetailsCallback(
                            activity,
                            utecLoaderView
                        )
                    )
            } catch (restError: RestError) {
                // Dismissing before the toast keeps a failed dispatch from leaving the loader on
                // screen.
                utecLoaderView.dismissUtecLoader(activity)
                // Shows the shared default error text from resources rather than any detail from
                // the RestError.
                AndroidDesignHelper.showStatusToast(
                    activity,
                    activity.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        }

        fun fetchUserServiceStatistics(activity: Activity,request: GetUserServiceStatisticsRequest,utecLoaderView: UtecLoaderView) {
            try {
                utecLoaderView.showUtecLoader(activity)
                // appId is cleared on the caller's own request object, so the caller also sees it
                // as null after this call returns.
                request.appId = null
                IndividialBundlePricingServiceCommunicator(activity)
                    .initInstance(activity).getUserServiceStatistics(
                        request,
                        ServiceStatisticsCallback(activity, utecLoaderView)
                    )
            } catch (restError: RestError) {
                utecLoaderView.dismissUtecLoader(activity)
                AndroidDesignHelper.showStatusToast(
                    activity,
                    activity.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        }

        /**
         * Sends a save instead of a fetch; loader and error handling match the two fetch methods.
         */
        fun saveOrderDetails(
            activity: Activity,
            request: SaveOrderDetailsRequest,
            utecLoaderView: UtecLoaderView
        ) {
            try {
                utecLoaderView.showUtecLoader(activity)
                IndividialBundlePricingServiceCommunicator(activity)
                    .initInstance(activity).saveOrderDetails(
                        request, SaveOrderDetailsCallback(
                            activity,
                            utecLoaderView
                        )
                    )
            } catch (restError: RestError) {
                utecLoaderView.dismissUtecLoader(activity)
                AndroidDesignHelper.showStatusToast(
                    activity,
                    activity.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        }
    }

    interface GetOrderDetailsInterface {
        /**
         * The response is nullable, so implementers must handle a null value.
         */
        fun onOrderDetailsFetched(response: GetOrderDetailsResponse?)
    }

    interface SaveOrderDetailsInterface {
        /**
         * Unlike the fetch listeners, this one receives a non-null response.
         */
        fun onOrderDetailsSaved(response: SaveOrderDetailsResponse)
    }

    /**
     * This and the next interface take the same nullable response type under different method
     * names, so one class can implement both and tell the two results apart.
     */
    interface GetServiceStatisticsCostInterface {
        fun onServiceStatisticsCostFetched(response: GetUserServiceStatisticsResponse?)
    }

    interface GetServiceStatisticsInterface {
        fun onServiceStatisticsFetched(response: GetUserServiceStatisticsResponse?)
    }

}
