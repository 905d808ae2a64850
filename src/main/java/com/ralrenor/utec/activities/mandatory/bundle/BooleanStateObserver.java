/*
 * Lifecycle observer that switches the mandatory page's continue button between two states through
 * HelperDataBundle, passing state 13 when the observed value is true and 15 when it is false.
 */
package com.ralrenor.utec.activities.mandatory.bundle;

import androidx.lifecycle.Observer;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.databinding.ActivityMandatoryPageBinding;

public final class BooleanStateObserver implements Observer {
    public final MandatoryPageActivity activity;

    @Override
    public final void onChanged(Object value) {
        // The observed value must be a non-null Boolean, since it is cast and unboxed here.
        if (((Boolean) value).booleanValue()) {
            MandatoryPageActivity pageActivity = this.activity;
            ActivityMandatoryPageBinding binding = pageActivity.binding;
            HelperDataBundle.Companion.updateButtonState(pageActivity, 13, binding.continueButton);
        } else {
            ActivityMandatoryPageBinding binding = this.activity.binding;
            HelperDataBundle.Companion.updateButtonState(this.activity, 15, binding.continueButton);
        }
    }

    public BooleanStateObserver(MandatoryPageActivity activity) {
        super();
        this.activity = activity;
    }
}
