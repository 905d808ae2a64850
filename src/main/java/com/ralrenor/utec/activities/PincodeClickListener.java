/*
 * On click, reads the pincode field and either passes the text to the plan entry activity's
 * service-availability check or, when the field is empty, shows a toast saying a pincode is
 * required.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class PincodeClickListener implements View.OnClickListener {

    public final EditText pincodeField;
    public final HomePlanEntryDetailActivity planEntryActivity;

    @Override
    public final void onClick(final View v) {
        // TextUtils.isEmpty rejects only a zero-length string, so a pincode made of spaces still
        // goes to the check.
        if (!TextUtils.isEmpty(pincodeField.getText().toString())) {
            final String enteredPincode = pincodeField.getText().toString();
            planEntryActivity.checkServiceAvailability(enteredPincode);
        } else {
            AppHelpers.showHomePlanToast(planEntryActivity, R.string.pincode_is_mandatory,
                    planEntryActivity.getApplicationContext(), 2);
        }
    }

    public PincodeClickListener(final HomePlanEntryDetailActivity planEntryActivity,
                         final EditText pincodeField)
    {
        this.planEntryActivity = planEntryActivity;
        this.pincodeField = pincodeField;
    }
}
