/*
 * Finishes SolarServiceCalculatorActivity on any click of the view it is set on, so the screen
 * closes and the one below it in the task returns.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class SolarCalculatorCloseClickListener implements View.OnClickListener {
    public final SolarServiceCalculatorActivity activity;

    public SolarCalculatorCloseClickListener(final SolarServiceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
    
}
