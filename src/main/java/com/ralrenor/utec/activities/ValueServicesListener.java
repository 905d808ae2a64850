/*
 * Receives the list of value-added services and fires one availability check per service for the
 * activity's pincode. After the loader is dismissed, a successful response with data resets
 * serviceList and selectedServices to fixed-size lists of nulls, one slot per service. Each check
 * gets a ServiceAvailabilityListener holding the activity, the full service list and that
 * service's index. Without network, the slots stay null and no checks are sent.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostServiceAvailablityRequest;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.GetValueServicesResponse;

import java.util.Arrays;
import java.util.List;

public final class ValueServicesListener implements NetworkManagerListener {
    public final SelectValueServicesActivity activity;

    public ValueServicesListener(SelectValueServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Dismissed first so the loader closes for every response, including failures that skip
        // the rest of the method.
        this.activity.loaderView.dismissUtecLoader(this.activity);

        if ("success".equals(response.getStatus())) {
            GetValueServicesResponse serviceResponse = (GetValueServicesResponse) response;
            if (serviceResponse.getResult() != null && serviceResponse.getResult().getData() != null) {
                // Arrays.asList over a new array gives a list whose slots start as null and whose
                // size is fixed: set works, but add and remove throw; e.g. 4 services give two
                // lists of 4 nulls.
                this.activity.serviceList = Arrays.asList(new ServiceInfo[serviceResponse.getResult().getData().size()]);
                this.activity.selectedServices = Arrays.asList(new ServiceInfo[serviceResponse.getResult().getData().size()]);
                List<ServiceInfo> serviceData = serviceResponse.getResult().getData();
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.activity.getApplicationContext());
                if (networkHelper.isNetworkAvailable(true)) {
                    for (int i = 0; i < serviceData.size(); i++) {
                        // Each request pairs the activity's pincode with the service's English
                        // name and the fixed "IHB" value.
                        PostServiceAvailablityRequest serviceAvailabilityReq = new PostServiceAvailablityRequest(this.activity.pincode, serviceData.get(i).getEngName(), "IHB");
                        try {
                            PartnerDashboardServiceCommunicator.getOrCreate(this.activity.getApplicationContext()).isServiceAvailable(serviceAvailabilityReq, new ServiceAvailabilityListener(this.activity, serviceData, i));
                        } catch (RestError e) {
                            e.getMessage();
                            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);

                        }
                    }
                }
            }
        }
    }
}
