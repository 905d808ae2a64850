/*
 * Save handler for the shipping address form. It parses the pincode, closes the address sheet and
 * copies the form fields into SelectAddOn.shippingDetails. It then shows the loader and submits
 * the selected add-ons.
 */
package com.ralrenor.utec.bundling.addon;

import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;

public final class SaveAddressListener implements View.OnClickListener {

    public final SelectAddOn selectAddOn;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText landmarkInput;
    public final EditText pincodeInput;
    public final EditText geoInput;

    public SaveAddressListener(SelectAddOn selectAddOn, EditText address, EditText city, EditText landmark, EditText pincode, EditText geo) {
        this.selectAddOn = selectAddOn;
        this.addressInput = address;
        this.cityInput = city;
        this.landmarkInput = landmark;
        this.pincodeInput = pincode;
        this.geoInput = geo;
    }

    @Override
    public void onClick(View v) {
        // The pincode is parsed before the sheet is closed, so a bad pincode keeps the form open.
        int pincode;
        try {
            // Empty text, spaces, or a value above Integer.MAX_VALUE throw here. Leading zeros are
            // lost, so "004010" is stored as 4010.
            pincode = Integer.parseInt(pincodeInput.getText().toString());
        } catch (NumberFormatException e) {
            pincodeInput.requestFocus();
            return;
        }
        selectAddOn.addressBottomSheetDialog.cancel();

        // Newlines become spaces and the ends are trimmed, so "12 Main St\nBlock B " becomes "12
        // Main St Block B". The other fields are stored as typed.
        selectAddOn.shippingDetails.address = StringsKt.trim((CharSequence) addressInput.getText().toString().replace('\n', ' ')).toString();
        selectAddOn.shippingDetails.city = cityInput.getText().toString();
        selectAddOn.shippingDetails.landmark = landmarkInput.getText().toString();
        // The pincode was validated above, before the loader or
        // submit.
        selectAddOn.shippingDetails.pincode = pincode;
        selectAddOn.shippingDetails.geoCoordinates = geoInput.getText().toString();


        // Shown only after every field is in shippingDetails, just before the submit call reads
        // them.
        selectAddOn.getBinding().utecLoaderView.showUtecLoader(selectAddOn);
        selectAddOn.submitSelectedAddOns();
    }

}
