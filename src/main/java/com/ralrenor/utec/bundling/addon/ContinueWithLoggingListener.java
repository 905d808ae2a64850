/*
 * Decides, on click, between asking for a shipping address and submitting at once. If any selected
 * add-on in any entry of SelectAddOn.addOnServices has an is_shipping text containing "1", the
 * shared enabledFlag is set, the shipping address dialog opens and the flag is cleared. With no
 * such add-on, submitSelectedAddOns runs directly.
 */
package com.ralrenor.utec.bundling.addon;

import android.view.View;

import com.ralrenor.utec.bundling.addon.request_models.AddOn;

import java.util.ArrayList;
import java.util.List;

public final class ContinueWithLoggingListener implements View.OnClickListener {

    public final SelectAddOn selectAddOn;

    public ContinueWithLoggingListener(SelectAddOn selectAddOn) {
        this.selectAddOn = selectAddOn;
    }

    @Override
    public void onClick(View v) {
        String logMessage = "onCreate: " + selectAddOn.addOnServices;

        // A selected add-on that needs shipping asks for an address before submitting.
        for (int i = 0; i < selectAddOn.addOnServices.size(); i++) {

            List<String> addressList = new ArrayList<>();

            if (selectAddOn.addOnServices.get(i).selectedAddOns.size() > 0) {
                for (AddOn addOn : selectAddOn.addOnServices.get(i).selectedAddOns) {

                    addressList.add(String.valueOf(addOn.is_shipping));
                    for (int k = 0; k < addressList.size(); k++) {
                        // The check is contains, not equals, so if is_shipping is 1 its text "1"
                        // matches, and so would "10".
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
            // Cleared here because the loop above never resets it.
            selectAddOn.enabledFlag = false;
        } else {
            selectAddOn.submitSelectedAddOns();
        }
    }
}
