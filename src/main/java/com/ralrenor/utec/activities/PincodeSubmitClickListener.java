/*
 * Click handler that sends a service request for the pincode typed into the field. Empty input
 * shows a "pincode is mandatory" warning. Otherwise, when the network check passes, a request
 * carrying the id list [3] and the pincode is built and sent with the activity and its loader
 * view. If the check fails, this method does nothing more.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.ServiceRequest;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class PincodeSubmitClickListener implements View.OnClickListener {
    public final ScheduleVRVisitActivity activity;
    public final EditText pincodeField;

    public PincodeSubmitClickListener(ScheduleVRVisitActivity activity, EditText pincodeField) {
        this.activity = activity;
        this.pincodeField = pincodeField;
    }

    @Override
    public final void onClick(View view) {
        // Only an empty string is rejected; whitespace-only or malformed pincodes are sent as
        // typed.
        if (!TextUtils.isEmpty(this.pincodeField.getText().toString())) {
            String pincode = this.pincodeField.getText().toString();
            NetworkHelper instance = NetworkHelper.getOrCreate(this.activity.getApplicationContext());
            if (instance.isNetworkAvailable(true)) {
                ServiceRequest serviceRequest = AppHelpers.createServiceRequestWithAppId(null);
                AppHelpers.setServiceRequestIdAndPincode(serviceRequest, new ArrayList<Long>(Collections.singletonList(Long.valueOf(3L))), pincode);
                ServiceCommunicator.Companion.sendRequest(this.activity, serviceRequest, this.activity.loaderView);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.pincode_is_mandatory), AndroidDesignHelper.TYPE_WARNING);
        }
    }
}
