/*
 * Handles the add-ons listing reply for one pending service request. It dismisses the loader, then
 * on a "success" status passes the reply, cast to AddOnsListingResponse, and the request captured
 * at construction to proceedWithServiceRequest. Any other status shows the default error toast.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import kotlin.text.StringsKt;

public final class ServiceListListener implements NetworkManagerListener<String> {


    public final HomePageFragment homePageFragment;
    public final ServiceRequestListResult serviceRequestListResult;

    public ServiceListListener(HomePageFragment homePageFragment, ServiceRequestListResult serviceRequestListResult) {
        this.homePageFragment = homePageFragment;
        this.serviceRequestListResult = serviceRequestListResult;
    }

    @Override
    public void onResponse(RestResponse response) {
        (homePageFragment.binding ==null?null:homePageFragment.binding).loaderView.dismissUtecLoader(homePageFragment.requireContext());
        // The loader was dismissed before this status check, so it closes on success and failure
        // alike.
        try {
            // With ignoreCase true, "SUCCESS" and "Success" also match. A null status compares
            // false and leads to the error toast.
            if(StringsKt.equals(response.getStatus(), "success", true)) {
                homePageFragment.proceedWithServiceRequest((AddOnsListingResponse) response, serviceRequestListResult);
            } else {
                AndroidDesignHelper.showStatusToast(homePageFragment.requireContext(), homePageFragment.requireContext().getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            // Any exception, including a failed cast or one thrown inside
            // proceedWithServiceRequest, is printed and swallowed, so the user sees nothing
            // further.
            e.printStackTrace();
        }
    }
}
