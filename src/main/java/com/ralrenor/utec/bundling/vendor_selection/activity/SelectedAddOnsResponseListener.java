/*
 * Handles the response listing add-ons already chosen for a service. The loader is dismissed
 * before anything else, so it closes on every delivered response, failures included. On a SUCCESS
 * status, matched ignoring case, it copies shipping details into the activity when there are
 * add-ons and records the vendor id.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity;

import com.ralrenor.utec.bundling.addon.response_model.SelectedAddOnsResponse;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Collection;

import kotlin.text.StringsKt;

public final class SelectedAddOnsResponseListener implements NetworkManagerListener<String> {
    public final VendorSelectionActivity activity;

    public SelectedAddOnsResponseListener(VendorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.getBinding().utecLoaderView.dismissUtecLoader(this.activity);

        try {
            if (StringsKt.equals(restResponse.getStatus(), "SUCCESS", true)) {
                // The cast expects a SUCCESS response to be a SelectedAddOnsResponse; any
                // exception in this block, such as a null payload, is caught and its stack trace
                // printed.
                SelectedAddOnsResponse response = (SelectedAddOnsResponse) restResponse;
                boolean addOnsEmpty;
                Collection add_ons = response.getPayload().getAdd_ons();
                if (add_ons != null && !add_ons.isEmpty()) {
                    addOnsEmpty = false;
                } else {
                    addOnsEmpty = true;
                }
                // Shipping fields are copied one by one into the activity's existing
                // shippingDetails object, only when the add-on list is non-empty and shipping
                // details were sent; otherwise earlier values stay.
                if (!addOnsEmpty && response.getPayload().getShippingDetails() != null) {
                    activity.shippingDetails.address = response.getPayload().getShippingDetails().address;
                    activity.shippingDetails.city = response.getPayload().getShippingDetails().city;
                    activity.shippingDetails.pincode = response.getPayload().getShippingDetails().pincode;
                    activity.shippingDetails.landmark = response.getPayload().getShippingDetails().landmark;
                    activity.shippingDetails.geoCoordinates = response.getPayload().getShippingDetails().geoCoordinates;
                }
                Long vendorId = response.getPayload().getVendor_id();
                // A missing vendor id is stored as 0.
                activity.selectedVendor = vendorId != null ? vendorId.longValue() : 0L;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
