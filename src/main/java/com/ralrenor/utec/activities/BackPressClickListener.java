/*
 * Forwards a view click to TwodFloorSelectionActivity.onBackPressed, so the tap behaves exactly
 * like the system back button.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {

    public final TwodFloorSelectionActivity activity;

    public BackPressClickListener(final TwodFloorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
