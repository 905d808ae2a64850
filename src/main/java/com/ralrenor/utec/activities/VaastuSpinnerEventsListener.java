/*
 * Swaps the arrow icon beside the service-request spinner: an up arrow while the dropdown is open
 * and a down arrow once it closes, so the icon follows the spinner's state.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class VaastuSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {

    public final VaastuServiceRequestActivity activity;

    public VaastuSpinnerEventsListener(VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner appCompatSpinner) {
        String tag = VaastuServiceRequestActivity.TAG;
        // Each event loads the drawable from resources again and sets it as the arrow view's
        // background, not as its image.
        this.activity.spinnerArrow.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner appCompatSpinner) {
        String tag = VaastuServiceRequestActivity.TAG;
        this.activity.spinnerArrow.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
