/*
 * Fills the personal-details screen from a residential address reply: it dismisses the loader,
 * copies coordinates onto the activity, and builds the address line shown in addressText. When all
 * five address parts are empty the add link is shown instead of the edit link; otherwise the
 * non-empty parts are joined with commas and the edit link is shown. Failures while reading the
 * result show the default error toast, while a failed cast or any error outside the inner try is
 * caught and ignored.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

import java.util.ArrayList;
import android.view.View;

public final class ResidentialAddressListener implements NetworkManagerListener {

    public final PersonalDetailsActivity activity;

    public ResidentialAddressListener(final PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            // A null reply or a non-success status (exact, case-sensitive match) shows the default
            // error toast.
            if (response != null && "success".equals(response.getStatus())) {
                GetResidentialAddressResponse getResidentialAddressResponse = (GetResidentialAddressResponse) response;
                // This inner try covers a null result, a non-numeric pin and any view error, all
                // reported with the same error toast.
                try {
                    String flatNumber = getResidentialAddressResponse.getResult().getFlatNumber();
                    String streetAddress = getResidentialAddressResponse.getResult().getStreetAddress();
                    String city = getResidentialAddressResponse.getResult().getCity();
                    String pin = getResidentialAddressResponse.getResult().getPin();
                    String landmark = getResidentialAddressResponse.getResult().getLandmark();
                    getResidentialAddressResponse.getResult().getCompleteAddress();
                    // Coordinates are copied only when both are non-null and not blank after
                    // trimming; otherwise the activity keeps its earlier latitude and longitude.
                    if (!(getResidentialAddressResponse.getResult().getLatitude() == null || getResidentialAddressResponse.getResult().getLongitude() == null || TextUtils.isEmpty(getResidentialAddressResponse.getResult().getLatitude().trim()) || TextUtils.isEmpty(getResidentialAddressResponse.getResult().getLongitude().trim()))) {
                        this.activity.latitude = getResidentialAddressResponse.getResult().getLatitude();
                        this.activity.longitude = getResidentialAddressResponse.getResult().getLongitude();
                    }
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so each reply first resets the text to
                    // 14sp in text_color, clearing the 12sp dark style an earlier reply may have
                    // set.
                    this.activity.addressText.setTextSize(2,14.0f);
                    this.activity.addressText.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(),R.color.text_color));
                    // With all five parts empty, addressText keeps whatever text it had; only the
                    // two links change.
                    if (TextUtils.isEmpty(flatNumber) && TextUtils.isEmpty(streetAddress) && TextUtils.isEmpty(city) && TextUtils.isEmpty(pin) && TextUtils.isEmpty(landmark)) {
                        this.activity.addAddressText.setVisibility(View.VISIBLE);
                        this.activity.editAddressText.setVisibility(View.GONE);
                    } else {
                        // Example: flat 12, street " MG Road ", city Pune, pin 411001 and an empty
                        // landmark give "12, MG Road, Pune, 411001"; street and landmark are
                        // trimmed, flat, city and pin are not.
                        ArrayList arrayList = new ArrayList();
                        if (!TextUtils.isEmpty(flatNumber)) {
                            arrayList.add(flatNumber);
                        }
                        if (!TextUtils.isEmpty(streetAddress)) {
                            streetAddress = streetAddress.trim();
                            arrayList.add(streetAddress);
                        }
                        if (!TextUtils.isEmpty(city)) {
                            arrayList.add(city);
                        }
                        if (!TextUtils.isEmpty(pin)) {
                            // A PIN of zero is left out of the text. A non-numeric PIN throws
                            // NumberFormatException, and the catch shows an error toast.
                            if (0 != Long.parseLong(pin)) {
                                arrayList.add(pin);
                            }
                        }
                        if (!TextUtils.isEmpty(landmark)) {
                            landmark = landmark.trim();
                            arrayList.add(landmark);
                        }
                        this.activity.addressText.setText(TextUtils.join(", ", arrayList));
                        // After trimming this can hold only when street and/or landmark were
                        // whitespace and the other parts empty; the text then gets 12sp in
                        // text_dark.
                        if (TextUtils.isEmpty(flatNumber) && TextUtils.isEmpty(streetAddress) && TextUtils.isEmpty(city) && TextUtils.isEmpty(pin) && TextUtils.isEmpty(landmark)) {
                            this.activity.addressText.setTextSize(2,12.0f);
                            this.activity.addressText.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(),R.color.text_dark));
                            this.activity.addAddressText.setVisibility(View.VISIBLE);
                            this.activity.editAddressText.setVisibility(View.GONE);
                        }
                        // These two calls run whether or not the block above did, so this branch
                        // always ends with the edit link visible and the add link hidden.
                        this.activity.addAddressText.setVisibility(View.GONE);
                        this.activity.editAddressText.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e2) {
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
