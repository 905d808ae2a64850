/*
 * Handles the continue button of the services sheet. It scans the selected add-ons of every
 * service for one whose is_shipping value, as text, contains "1". If any does, it raises the
 * shared enabledFlag, shows the shipping address dialog and clears the flag again. Otherwise it
 * submits the selection right away.
 */
package com.ralrenor.utec.bundling.addon;

import android.view.View;

import com.ralrenor.utec.bundling.addon.request_models.AddOn;

import java.util.ArrayList;
import java.util.List;

public final class ContinueClickListener implements View.OnClickListener {

    public final SelectAddOn selectAddOn;

    public ContinueClickListener(SelectAddOn selectAddOn) {
        this.selectAddOn = selectAddOn;
    }

    @Override
    public void onClick(View v) {

        // A selected add-on that needs shipping asks for an address before submitting.
        for (int i = 0; i < selectAddOn.addOnServices.size(); i++) {

            // The list is rebuilt for each service, so each inner scan looks only at that
            // service's add-ons, while enabledFlag stays raised across services.
            List<String> addressList = new ArrayList<>();

            if (selectAddOn.addOnServices.get(i).selectedAddOns.size() > 0) {
                for (AddOn addOn : selectAddOn.addOnServices.get(i).selectedAddOns) {

                    addressList.add(String.valueOf(addOn.is_shipping));
                    for (int k = 0; k < addressList.size(); k++) {
                        if (addressList.get(k).contains("1")) {
                            selectAddOn.enabledFlag = true;
                            break;
                        }
                    }
                }

            }
        }

        if (selectAddOn.enabledFlag) {
            selectAddOn.showShippingAddressDialog();
            // The scan only ever sets the flag, so it is cleared here and the next click starts
            // from false.
            selectAddOn.enabledFlag = false;
        } else {
            selectAddOn.submitSelectedAddOns();
        }

    }
}
