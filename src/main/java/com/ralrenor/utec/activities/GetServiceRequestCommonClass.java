/*
 * Asks the partner service for the details of one service request by id, showing the loader while
 * the call is made. The response goes to a ServiceRequestDetailsListener built with the same
 * loader and activity. With no network, nothing is shown or sent.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsRequest;
import com.ralrenor.utec.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utec.communicators.PartnerServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.views.UtecLoaderView;

public class GetServiceRequestCommonClass {
    /**
     * The loader is dismissed here only when an exception is thrown. On a successful send it stays
     * shown and is handed to the listener.
     */
    public static void fetchServiceRequestDetails(final Activity activity, Long serviceReqId, UtecLoaderView loaderView) {
        if(NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)){
            loaderView.showUtecLoader(activity);

            try {
                GetSrDetailsRequest getSrDetailsRequest = new GetSrDetailsRequest();
                getSrDetailsRequest.setServiceId(serviceReqId);
                // The app id is sent explicitly as null; only the service id identifies the
                // request.
                getSrDetailsRequest.setAppId(null);
                PartnerServiceCommunicator.getOrCreate(activity).getSrDetails(getSrDetailsRequest, new ServiceRequestDetailsListener(loaderView,activity));
            }catch (Exception exception){

                loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Callback type for receiving the service-request details response.
     */
    public interface ReturnServiceRequestInterface{
        public void onServiceRequestReturned(GetSrDetailsResponse getSrDetailsResponse);
    }
}
