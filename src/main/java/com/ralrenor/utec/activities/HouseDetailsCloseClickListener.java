/*
 * On click, this closes the house details screen with RESULT_OK. It returns the activity's own
 * launching intent as the result data, so the caller gets back the extras it sent.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.view.View;

/**
 * Finishes the house details screen with an OK result
 */

public final class HouseDetailsCloseClickListener implements View.OnClickListener {
    public final HouseDetailsActivity activity;

    public HouseDetailsCloseClickListener(HouseDetailsActivity value) {
        activity = value;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
