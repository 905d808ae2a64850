/*
 * Checks on the client that the pincode field holds text, then asks the activity to check whether
 * that pincode is serviceable. An empty field instead shows the mandatory-pincode toast, and no
 * check is made.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

/**
 * Client side validation for pincode and initiating pincode serviceability request
 */

public final class CustomisePincodeSubmitListener implements View.OnClickListener {

    public final CustomiseTwoDCollectDataActivity activity;
    public final EditText pincodeField;

    public CustomisePincodeSubmitListener(final CustomiseTwoDCollectDataActivity activity, final EditText pincodeField) {
        this.activity = activity;
        this.pincodeField = pincodeField;
    }

    @Override
    public final void onClick(final View view) {

        // Only emptiness is tested, so any non-empty text, including spaces or a short code, is
        // passed on as typed.
        if (!TextUtils.isEmpty(this.pincodeField.getText().toString())) {
            this.activity.checkPincodeServiceability(this.pincodeField.getText().toString());
        } else {
            AppHelpers.showCollectDataToast(this.activity, R.string.pincode_is_mandatory, this.activity.getApplicationContext());
        }
    }
}
