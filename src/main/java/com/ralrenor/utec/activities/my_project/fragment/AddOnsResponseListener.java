/*
 * Takes the add-ons listing that comes back for one service request and, on success, passes it
 * with that request to the fragment's proceedWithServiceCreation. Any other status, or an
 * exception while handling the response, shows the default error toast instead.
 */
package com.ralrenor.utec.activities.my_project.fragment;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Passes the add-ons listing for a service request back to MyProjectServiceRequestFragment.
 */
public final class AddOnsResponseListener implements NetworkManagerListener<String> {

    /**
     * Both fields are set once by the constructor, and the fragment reference is held until the
     * response arrives.
     */
    public final MyProjectServiceRequestFragment fragment;
    public final ServiceRequestListResult serviceRequest;

    public AddOnsResponseListener(MyProjectServiceRequestFragment fragment, ServiceRequestListResult serviceRequest){
        this.fragment = fragment;
        this.serviceRequest = serviceRequest;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is hidden before the status is read, so the success, failure and exception
        // paths all leave it dismissed.
        fragment.binding.loaderView.dismissUtecLoader(fragment.requireContext());
        try {
            // There is no null check here, so a null response throws and is caught below, where the
            // error toast is shown.
            if ("success".equalsIgnoreCase(response.getStatus())) {
                // The cast assumes the network layer delivered an AddOnsListingResponse for this
                // call; any other subtype throws ClassCastException, which the catch turns into
                // the error toast.
                AddOnsListingResponse addOnsListingResponse = (AddOnsListingResponse) response;
                // The listing is paired with the request captured at construction, so the fragment
                // continues with the request this call was made for.
                fragment.proceedWithServiceCreation(addOnsListingResponse, serviceRequest);
            } else {
                AndroidDesignHelper.showStatusToast(fragment.requireContext(),
                        fragment.requireContext().getResources()
                                .getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showStatusToast(fragment.requireContext(),
                    fragment.requireContext().getResources()
                            .getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
