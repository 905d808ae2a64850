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

/**
 * Sends the entered pincode as a service request when the field is non-empty and the network is
 * available.
 */
public final class PincodeSubmitClickListener implements View.OnClickListener {
    public final ScheduleVRVisitActivity activity;
    public final EditText pincodeField;

    public PincodeSubmitClickListener(ScheduleVRVisitActivity activity, EditText pincodeField) {
        this.activity = activity;
        this.pincodeField = pincodeField;
    }

    @Override
    public final void onClick(View view) {
        ScheduleVRVisitActivity activity = this.activity;
        EditText pincodeField = this.pincodeField;
        // An empty pincode shows a mandatory-field toast and sends nothing.
        if (!TextUtils.isEmpty(pincodeField.getText().toString())) {
            String pincode = pincodeField.getText().toString();
            NetworkHelper instance = NetworkHelper.getOrCreate(activity.getApplicationContext());
            // When the network check fails nothing is sent and no message is shown here.
            if (instance.isNetworkAvailable(true)) {
                ServiceRequest serviceRequest = AppHelpers.createServiceRequestWithAppId(null);
                // The request carries a single-element list holding 3 along with the pincode.
                AppHelpers.setServiceRequestIdAndPincode(serviceRequest, new ArrayList<Long>(Collections.singletonList(Long.valueOf(3L))), pincode);
                ServiceCommunicator.Companion.sendRequest(activity, serviceRequest, activity.loaderView);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.pincode_is_mandatory), AndroidDesignHelper.TYPE_WARNING);
        }
    }
}
