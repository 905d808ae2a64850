/*
 * Network callback that applies a saved add-on selection to SelectAddOn. It always dismisses the
 * loader, then acts only on a SUCCESS status with a non-empty add-on list. Mode 0 copies only the
 * shipping details into the shared shippingDetails. Any other mode also restores the vendor id,
 * marks matching add-ons as selected and refreshes the adapter. Any exception is printed and
 * otherwise dropped.
 */
package com.ralrenor.utec.bundling.addon;

import com.ralrenor.utec.bundling.addon.request_models.AddOn;
import com.ralrenor.utec.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utec.bundling.addon.response_model.SelectedAddOnsResponse;
import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;
import java.util.List;

public final class SelectedAddOnsCallback implements NetworkManagerListener<String> {

    public final SelectAddOn selectAddOn;

    public final int mode;

    public SelectedAddOnsCallback(SelectAddOn selectAddOn, int mode) {
        this.selectAddOn = selectAddOn;
        this.mode = mode;
    }


    /**
     * Applies the previously saved add-ons and shipping details to the screen.
     */
    @Override
    public void onResponse(RestResponse res) {
        // Dismissed before the status check, so the loader also goes away on failure.
        selectAddOn.getBinding().utecLoaderView.dismissUtecLoader(selectAddOn);
        try {
            if ("SUCCESS".equalsIgnoreCase(res.getStatus())) {
                // If a SUCCESS response is not a SelectedAddOnsResponse, this cast throws and ends
                // in the catch below.
                SelectedAddOnsResponse response = (SelectedAddOnsResponse) res;

                if (response.getPayload() != null) {
                    // An empty or null add-on list skips both modes, shipping details included.
                    if (response.getPayload().getAdd_ons() != null && !response.getPayload().getAdd_ons().isEmpty()) {
                        if (mode == 0) {
                            if (response.getPayload().getShippingDetails() != null) {

                            selectAddOn.shippingDetails.address = response.getPayload().getShippingDetails().address;
                            selectAddOn.shippingDetails.city = response.getPayload().getShippingDetails().city;
                            selectAddOn.shippingDetails.pincode = response.getPayload().getShippingDetails().pincode;
                            selectAddOn.shippingDetails.landmark = response.getPayload().getShippingDetails().landmark;
                            selectAddOn.shippingDetails.geoCoordinates = response.getPayload().getShippingDetails().geoCoordinates;

                            }
                        } else {

                            // Mark the add-ons that were selected earlier.

                            Long vendorId = response.getPayload().getVendor_id();
                            // A missing vendor id becomes 0L, which avoids unboxing a null.
                            selectAddOn.selectedVendor = vendorId != null ? vendorId : 0L;

                            List<Long> addOnIdList = new ArrayList<>();

                            // Flattens every filter's addonId list into one list. Filters holding
                            // [3, 5] and [5] give [3, 5, 5], and the duplicates do no harm to the
                            // contains checks below.
                            for (AddonServiceFilter addonServiceFilter : response.getPayload().getAdd_ons()) {
                                addOnIdList.addAll(addonServiceFilter.addonId);
                            }

                            for (AddOnServices addOnServices : selectAddOn.addOnServices) {
                                for (AddOn addOn : addOnServices.addons) {
                                    // A match both sets isSelected and appends the add-on to its
                                    // service's selectedAddOns, the list that the continue
                                    // handlers scan for shipping.
                                    if (addOnIdList.contains(addOn.id)) {
                                        addOn.isSelected = true;
                                        addOnServices.selectedAddOns.add(addOn);
                                    }
                                }
                            }

                            if (response.getPayload().getShippingDetails() != null) {

                                selectAddOn.shippingDetails.address = response.getPayload().getShippingDetails().address;
                                selectAddOn.shippingDetails.city = response.getPayload().getShippingDetails().city;
                                selectAddOn.shippingDetails.pincode = response.getPayload().getShippingDetails().pincode;
                                selectAddOn.shippingDetails.landmark = response.getPayload().getShippingDetails().landmark;
                                selectAddOn.shippingDetails.geoCoordinates = response.getPayload().getShippingDetails().geoCoordinates;

                            }


                            // A null adapter throws here and lands in the catch, after the
                            // selections and shipping details are already applied.
                            selectAddOn.adapter.notifyDataSetChanged();
                        }

                    }

                }
            }
        } catch (Exception ex) {
            // Fields copied before the failure stay in place, and nothing is shown to the user.
            ex.printStackTrace();
        }
    }

}
