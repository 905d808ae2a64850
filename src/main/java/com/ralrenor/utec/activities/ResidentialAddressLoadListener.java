/*
 * Fills the home-loan application's residential address field from a saved-address reply and
 * starts the pin-code check. On a status exactly equal to "success" with a result, a non-empty pin
 * is parsed into the activity's pincode and passed to checkPincodeAvailability; otherwise the
 * pin-code popup opens. The address field is then cleared, or set to its non-empty parts joined
 * with ", ". A null reply, a non-success status or any exception shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

import java.util.ArrayList;

public final class ResidentialAddressLoadListener implements NetworkManagerListener
{
    public final ApplyHomeLoanActivity activity;

    public ResidentialAddressLoadListener(ApplyHomeLoanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response)
    {
        try
        {
            // The null test makes a missing reply take the error-toast branch instead of throwing.
            if (response != null && "success".equals(response.getStatus()))
            {
                GetResidentialAddressResponse getAddressResponse = (GetResidentialAddressResponse) response;
                // A success without a result changes nothing and shows no toast.
                if (getAddressResponse.getResult() != null)
                {

                    final String flatNumber = getAddressResponse.getResult()
                                                                .getFlatNumber();
                    final String streetAddress = getAddressResponse.getResult()
                                                                   .getStreetAddress();
                    final String city = getAddressResponse.getResult()
                                                          .getCity();
                    final String pinCode = getAddressResponse.getResult()
                                                             .getPin();
                    String pincodeToVerify = "";

                    // Long.parseLong throws on a non-numeric pin; the catch then shows an error and
                    // skips the address field entirely.
                    if (pinCode != null && !pinCode.isEmpty())
                    {
                        pincodeToVerify = getAddressResponse.getResult()
                                                            .getPin();
                        // pincode is assigned before checkPincodeAvailability runs. For example,
                        // "560001" is stored as 560001L and the same string is passed on for
                        // verification.
                        this.activity.pincode = Long.parseLong(getAddressResponse.getResult()
                                                                            .getPin());
                        this.activity.checkPincodeAvailability(pincodeToVerify);
                    }
                    else
                    {
                        // With an empty or null pin, the popup opens, and the address field below
                        // is still built from the other parts.
                        this.activity.showPincodePopup();
                    }

                    String landmark = getAddressResponse.getResult()
                                                        .getLandmark();

                    // This first all-empty test uses the untrimmed landmark, so a landmark made
                    // only of spaces still leads to the else branch.
                    if (TextUtils.isEmpty(flatNumber) && TextUtils.isEmpty(streetAddress) && TextUtils.isEmpty(city) && TextUtils.isEmpty(pinCode) && TextUtils.isEmpty(landmark))
                    {
                        this.activity.residentialAddressField.setText("");
                    }
                    else
                    {
                        // Any non-empty address starts in 14sp text_color. This overrides the 12sp
                        // text_dark style that the all-whitespace case below can set.
                        this.activity.residentialAddressField.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                                                     14);
                        this.activity.residentialAddressField.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(),
                                                                                             R.color.text_color));

                        // Parts are added in the order flat, street, city, pin, landmark, and only
                        // when non-empty. For example, flat "A1", city "Town" and pin "400001",
                        // with no street or landmark, give "A1, Town, 400001".
                        ArrayList<String> addressList = new ArrayList<>();
                        if (!TextUtils.isEmpty(flatNumber))
                            addressList.add(flatNumber);
                        if (!TextUtils.isEmpty(streetAddress))
                            addressList.add(streetAddress);
                        if (!TextUtils.isEmpty(city))
                            addressList.add(city);
                        if (!TextUtils.isEmpty(pinCode))
                        {
                            // A pin that parses to zero, such as "000000", is left out of the
                            // text. A non-numeric pin never gets here, because the earlier parse
                            // under the same condition throws first.
                            if (Long.parseLong(pinCode) != 0)
                                addressList.add(pinCode);
                        }
                        if (landmark != null)
                            landmark = landmark.trim();
                        if (!TextUtils.isEmpty(landmark))
                        {
                            // The landmark is trimmed before its emptiness check, so an
                            // all-whitespace landmark adds no part.
                            addressList.add(landmark);
                        }

                        this.activity.residentialAddressField.setText(TextUtils.join(", ",
                                                                                addressList));

                        // This second test sees the trimmed landmark, so it is true only when the
                        // other four parts are empty and the landmark is all whitespace. For
                        // example, a landmark of "  " alone leaves an empty field shown in 12sp
                        // text_dark.
                        if (TextUtils.isEmpty(flatNumber) && TextUtils.isEmpty(streetAddress) && TextUtils.isEmpty(city) && TextUtils.isEmpty(pinCode) && TextUtils.isEmpty(landmark))
                        {
                            this.activity.residentialAddressField.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                                                         12);
                            this.activity.residentialAddressField.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(),
                                                                                                 R.color.text_dark));
                        }
                    }
                }
            }
            else
            {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                                                    this.activity.getResources()
                                                            .getString(R.string.common_default_error_message),
                                                    3);
            }
        }
        catch (Exception e)
        {
            // A success reply of another type fails the cast and ends here, producing the same
            // toast as a failed status.
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                                                this.activity.getResources()
                                                        .getString(R.string.common_default_error_message),
                                                3);
        }
    }
}
