/*
 * Handles the vehicle-mapping reply on OnSiteConsultancyNewActivity. On every outcome the shimmer
 * placeholder gives way to the vehicle list and the loader is hidden. A success reply enables the
 * raise-request button, rebuilds activity.mclRequest with one VehicleMapping per payload vehicle,
 * stores the payload and builds the vehicle adapter. A FAILURE reply, a null reply or other
 * status, and any exception while handling all disable the button and show a timed error toast;
 * only FAILURE shows the server's own message.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.construction_advisory.model.VehicleMapping;
import com.ralrenor.utec.activities.construction_advisory.model.request.MCLRequest;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.MclFetchVehicleMappingResponse;

import java.util.ArrayList;

public final class VehicleMappingResponseListener implements NetworkManagerListener<String> {
    public final OnSiteConsultancyNewActivity activity;

    public VehicleMappingResponseListener(OnSiteConsultancyNewActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // These steps sit outside the try, so the placeholder and loader are cleared even when
        // handling fails.
        this.activity.binding.shimmerLayout.stopShimmer();
        this.activity.binding.shimmerLayout.setVisibility(View.GONE);
        this.activity.binding.vehicleAllotmentRecycler.setVisibility(View.VISIBLE);
        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
                // The button is enabled before the payload is read; if reading throws, the catch
                // disables it again.
                this.activity.binding.raiseRequestButton.setBackgroundResource(R.drawable.violet_button);
                this.activity.binding.raiseRequestButton.setTextColor(activity.getResources().getColor(R.color.white));
                this.activity.binding.raiseRequestButton.setClickable(true);
                this.activity.binding.raiseRequestButton.setEnabled(true);
                // Each success reply replaces mclRequest with a fresh one, so mappings from
                // earlier replies are dropped.
                this.activity.mclRequest = new MCLRequest();
                MclFetchVehicleMappingResponse mappingResponse = (MclFetchVehicleMappingResponse) restResponse;
                ArrayList<VehicleMapping> vehicleMappings = new ArrayList<>();
                // A null payload throws here, ahead of the null check further down, and ends in
                // the catch with the button disabled.
                for (int i = 0; i< mappingResponse.getPayload().size(); i++) {
                    VehicleMapping vehicleMapping = new VehicleMapping();
                    vehicleMapping.setVehicleId(mappingResponse.getPayload().get(i).getVehicleId());
                    ArrayList<Integer> associatedSRS = new ArrayList<>();
                    ArrayList<Integer> bookingIds = new ArrayList<>();
                    // associatedSRS and bookingIds are parallel lists: entry p of each comes from
                    // the same associated SR. A vehicle with two SRs therefore gets two service
                    // IDs and two booking IDs in matching order.
                    for (int p = 0; p < mappingResponse.getPayload().get(i).getAssociatedSRs().size(); p++) {
                        associatedSRS.add(mappingResponse.getPayload().get(i).getAssociatedSRs().get(p).getServiceId());
                        bookingIds.add(mappingResponse.getPayload().get(i).getAssociatedSRs().get(p).getBookingId());
                    }
                    vehicleMapping.setAssociatedSRs(associatedSRS);
                    vehicleMapping.setBookingId(bookingIds);
                    vehicleMapping.setBookingSlot(mappingResponse.getPayload().get(i).getBookingSlot());
                    vehicleMapping.setBookingDate(mappingResponse.getPayload().get(i).getBookingDate());
                    vehicleMapping.setIs_slot_changed(0);
                    vehicleMappings.add(vehicleMapping);
                }
                // The mappings are attached before the check below, so they are kept even when it
                // returns early.
                this.activity.mclRequest.setVehicleMappings(vehicleMappings);
                if (mappingResponse.getPayload() == null
                        || !mappingResponse.getStatus().equalsIgnoreCase("success")) {
                    return;
                }
                // The raw payload is stored before setupVehicleAdapter is called.
                this.activity.vehicleMappingObjs = mappingResponse.getPayload();
                this.activity.setupVehicleAdapter();
            } else if (restResponse != null && "FAILURE".equalsIgnoreCase(restResponse.getStatus())) {
                this.activity.binding.raiseRequestButton.setBackgroundResource(R.drawable.button_background_disabled);
                this.activity.binding.raiseRequestButton.setTextColor(activity.getResources().getColor(R.color.white));
                this.activity.binding.raiseRequestButton.setClickable(false);
                this.activity.binding.raiseRequestButton.setEnabled(false);
                AndroidDesignHelper.showTimedErrorToast(activity, restResponse.getMessage());
            } else {
                this.activity.binding.raiseRequestButton.setBackgroundResource(R.drawable.button_background_disabled);
                this.activity.binding.raiseRequestButton.setTextColor(activity.getResources().getColor(R.color.white));
                this.activity.binding.raiseRequestButton.setClickable(false);
                this.activity.binding.raiseRequestButton.setEnabled(false);
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            // This is the same disabled state as the failure branches, reached when any step above
            // throws, such as the cast or a payload read.
            this.activity.binding.raiseRequestButton.setBackgroundResource(R.drawable.button_background_disabled);
            this.activity.binding.raiseRequestButton.setTextColor(activity.getResources().getColor(R.color.white));
            this.activity.binding.raiseRequestButton.setClickable(false);
            this.activity.binding.raiseRequestButton.setEnabled(false);
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
