/*
 * Handles the home-bundle reply for an OnSiteConsultancyTestingActivity and, when the reply lists
 * on-site construction services, asks for their availability at the stored pin code. It stores the
 * image base URL and the service list on the activity, clears the static availableServices list
 * and sends a ServiceRequest through ServiceCommunicator. Null or non-success replies end silently
 * after the loader is dismissed. Exceptions end in the default error toast.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.bundling.communicator.model.home.response.HomeBundleResponse;
import com.ralrenor.utec.bundling.communicator.model.home.response.HomeServiceItem;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;

public final class HomeBundleResponseListener implements NetworkManagerListener<String> {

    /**
     * Pin code as text, captured at construction and parsed to a Long only when the request is
     * built.
     */
    public final String pinCode;

    public final OnSiteConsultancyTestingActivity activity;

    public HomeBundleResponseListener(OnSiteConsultancyTestingActivity onSiteConsultancyTestingActivity, String pinCode) {
        this.activity = onSiteConsultancyTestingActivity;
        this.pinCode = pinCode;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if (restResponse != null) {
            try {
                if (restResponse.getStatus().equalsIgnoreCase("success")) {
                    HomeBundleResponse homeBundleResponse = (HomeBundleResponse) restResponse;
                    if (homeBundleResponse.getPayload().getResult().getConstructionAdvisory() != null) {
                        this.activity.imageBaseUrl = homeBundleResponse.getPayload().getBaseImageUrl();
                        if (homeBundleResponse.getPayload().getResult().getConstructionAdvisory().getOnsiteConstruction() != null) {
                            // availableServices is static on the activity class, so clearing it
                            // affects every instance. It is emptied before new results can arrive.
                            OnSiteConsultancyTestingActivity.availableServices.clear();
                            this.activity.homeServices = homeBundleResponse.getPayload().getResult().getConstructionAdvisory().getOnsiteConstruction();
                            ArrayList<Long> serviceIds = new ArrayList<>();
                            for (HomeServiceItem homeServiceItem : this.activity.homeServices) {
                                serviceIds.add(Long.valueOf(homeServiceItem.getId()));
                            }
                            // With an empty service list no request is sent and nothing is shown.
                            if (serviceIds.size() > 0) {
                                ServiceRequest serviceRequest = new ServiceRequest();
                                serviceRequest.setAppId(null);
                                serviceRequest.setServiceId(serviceIds);
                                // Long.valueOf throws NumberFormatException for non-numeric pin
                                // text, and the catch below turns that into an error toast.
                                serviceRequest.setPincode(Long.valueOf(this.pinCode));
                                OnSiteConsultancyTestingActivity.availableServices.clear();
                                ServiceCommunicator.Companion.sendRequest(this.activity, serviceRequest, this.activity.loaderView);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getApplicationContext().getString(R.string.common_default_error_message));
            }
        }
    }
}
