package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

/**
 * Swaps the spinner arrow between up and down as the dropdown opens and closes.
 */
public class VaastuSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {

    public final VaastuServiceRequestActivity activity;

    public VaastuSpinnerEventsListener(VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner appCompatSpinner) {
        String tag = VaastuServiceRequestActivity.TAG;
        VaastuServiceRequestActivity vaastuServiceRequestActivity = this.activity;
        // Only the arrow drawable changes on open; the spinner state itself is left alone.
        vaastuServiceRequestActivity.spinnerArrow.setBackground(vaastuServiceRequestActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner appCompatSpinner) {
        String tag = VaastuServiceRequestActivity.TAG;
        VaastuServiceRequestActivity vaastuServiceRequestActivity = this.activity;
        // Closing restores the down arrow, so open and close must stay paired to keep the arrow in
        // step.
        vaastuServiceRequestActivity.spinnerArrow.setBackground(vaastuServiceRequestActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
