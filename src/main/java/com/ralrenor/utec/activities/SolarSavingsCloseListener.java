/*
 * Closes the solar savings screen when the close view is clicked, by finishing the activity; no
 * result is set here.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class SolarSavingsCloseListener implements View.OnClickListener {
    public final SolarSavingsActivity activity;

    public SolarSavingsCloseListener(SolarSavingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int heightTemp = SolarSavingsActivity.DEFAULT_VALUE;
        activity.finish();
    }
}
