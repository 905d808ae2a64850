/*
 * Keeps the Vaastu request screen's spinner arrow in step with the dropdown, showing an up arrow
 * while the dropdown is open and a down arrow once it closes, by swapping the background of the
 * activity's arrow view.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class VaastuSpinnerListener implements CustomSpinner.OnSpinnerEventsListener {

    public final VaastuServiceRequestActivity vaastuActivity;
    @Override
    public void onSpinnerOpened(final AppCompatSpinner spinner) {
        // The spinner argument is ignored and the arrow view belongs to the activity, so this
        // listener is tied to that one arrow.
        vaastuActivity.spinnerArrow
                .setBackground(vaastuActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(final AppCompatSpinner spinner) {
        vaastuActivity.spinnerArrow
                .setBackground(vaastuActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    public VaastuSpinnerListener(final VaastuServiceRequestActivity vaastuActivity)
    {
        this.vaastuActivity = vaastuActivity;
    }
}
