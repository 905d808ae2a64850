package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * The accept button of the pincode popup on the home plan entry screen: a six-digit pincode is
 * checked for service (HomePlanEntryPincodeListener closes the popup when it is served, or asks
 * again); anything else asks the user to correct it.
 */
public final class PincodeAcceptClickListener implements View.OnClickListener {
    public final HomePlanEntryDetailActivity activity;
    public final EditText pincodeInput;

    public PincodeAcceptClickListener(HomePlanEntryDetailActivity activity, EditText pincodeInput) {
        this.activity = activity;
        this.pincodeInput = pincodeInput;
    }

    @Override
    public void onClick(View view) {
        String pincode = pincodeInput.getText().toString().trim();
        if (pincode.matches("\\d{6}")) {
            activity.checkServiceAvailability(pincode);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getString(R.string.msg_pincode_is_not_valid), AndroidDesignHelper.TYPE_WARNING);
        }
    }
}
