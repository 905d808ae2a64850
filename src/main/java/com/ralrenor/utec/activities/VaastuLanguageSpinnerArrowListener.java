/*
 * Keeps the drop-down arrow of the Vaastu service request screen in step with the language
 * spinner. The arrow points up while the list is open and down once it closes, by replacing the
 * background of activity.dropdownArrow.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class VaastuLanguageSpinnerArrowListener implements CustomSpinner.OnSpinnerEventsListener{

    public final VaastuServiceRequestActivity activity;

    public VaastuLanguageSpinnerArrowListener(final VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        String tag = VaastuServiceRequestActivity.TAG;
        this.activity.dropdownArrow.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        String tag = VaastuServiceRequestActivity.TAG;
        this.activity.dropdownArrow.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
