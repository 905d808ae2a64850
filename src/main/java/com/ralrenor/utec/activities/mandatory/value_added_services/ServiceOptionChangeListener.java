/*
 * Turns the yes/no radio choice on the value-added services screen into the activity's
 * referralStatus. Yes gives Boolean.TRUE and no gives Boolean.FALSE. The submit button state is
 * then refreshed from that value.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services;

import android.widget.RadioGroup;

import com.ralrenor.utec.databinding.ActivityVasServiceMandatoryBinding;

public final class ServiceOptionChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final VASMandatoryActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ActivityVasServiceMandatoryBinding activityVasServiceMandatoryBinding = activity.binding;
        // The button ids come from the activity's view binding at each change rather than from R
        // constants.
        if (checkedId == activityVasServiceMandatoryBinding.yesRadio.getId()) {
            activity.referralStatus = Boolean.TRUE;
        } else {
            ActivityVasServiceMandatoryBinding activityVasServiceMandatoryBinding2 = activity.binding;
            if (checkedId == activityVasServiceMandatoryBinding2.noRadio.getId()) {
                activity.referralStatus = Boolean.FALSE;
            }
        }
        // This runs after every change, matched or not, so the submit button is re-checked against
        // whatever referralStatus now holds.
        activity.updateSubmitButtonState();
    }

    public ServiceOptionChangeListener(VASMandatoryActivity activity) {
        this.activity = activity;
    }
}
