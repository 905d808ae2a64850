package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;

/**
 * Continue button of the vendor screen's shipping-address sheet: closes the sheet and copies the
 * form into the activity's shippingDetails, which go out with the service request.
 */
public final class SaveAddressClickListener implements View.OnClickListener {

    public final VendorSelectionActivity activity;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText landmarkInput;
    public final EditText pincodeInput;
    public final EditText geoInput;

    public SaveAddressClickListener(VendorSelectionActivity activity, EditText address, EditText city, EditText landmark, EditText pincode, EditText geo) {
        this.activity = activity;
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
            pincode = Integer.parseInt(pincodeInput.getText().toString());
        } catch (NumberFormatException e) {
            pincodeInput.requestFocus();
            return;
        }
        activity.addressBottomSheetDialog.cancel();

        // Newlines become spaces and the edges are trimmed, so "a\nb " becomes "a b".
        activity.shippingDetails.address = StringsKt.trim((CharSequence) addressInput.getText().toString().replace('\n', ' ')).toString();
        activity.shippingDetails.city = cityInput.getText().toString();
        activity.shippingDetails.landmark = landmarkInput.getText().toString();
        activity.shippingDetails.pincode = pincode;
        activity.shippingDetails.geoCoordinates = geoInput.getText().toString();
    }
}
