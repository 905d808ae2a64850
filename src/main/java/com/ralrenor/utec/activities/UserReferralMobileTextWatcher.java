/*
 * Watches the referral phone field in UserReferralActivity. Before and during every edit it calls
 * submitReferral(false). During an edit it also drops a picked contact once the typed number no
 * longer matches it, and after the edit it sets or clears the error for the first digit.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public class UserReferralMobileTextWatcher implements TextWatcher {
    public final UserReferralActivity activity;

    public UserReferralMobileTextWatcher(final UserReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try{
            // Only the first digit is checked; empty input clears the error, non-digit input
            // throws and is ignored, leaving the earlier error.
            if(s.length() == 0){
                activity.binding.phoneNumber.setError(null);
            }
            else if(AndroidDesignHelper.isBelowSix(Integer.parseInt(s.toString().substring(0,1)))){
                activity.binding.phoneNumber.setError(activity.getString(R.string.mobile_number_must_start_with_6_7_8_9));
            }
            else{
                activity.binding.phoneNumber.setError(null);
            }
        }
        catch(Exception e){
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.submitReferral(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A picked contact is dropped when its name and number are both set and the field no
        // longer equals that number, and both fields are then cleared. Clearing the phone text
        // fires this watcher again, but the name is now empty, so the check fails and the clearing
        // does not repeat.
        if (!TextUtils.isEmpty(activity.selectedContactName)
                && !activity.binding.phoneNumber.getText().toString().equals(activity.selectedContactNumber)
                && !TextUtils.isEmpty(activity.selectedContactNumber)) {
            activity.selectedContactName = "";
            activity.selectedContactNumber = "";
            activity.binding.name.setText("");
            activity.binding.phoneNumber.setText("");
        }
        activity.submitReferral(false);

    }
}
