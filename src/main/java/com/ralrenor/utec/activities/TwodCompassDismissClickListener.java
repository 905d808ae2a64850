package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Closes the compass reading tutorial when its last continue button is tapped, leaving the user on
 * the compass screen.
 */
public final class TwodCompassDismissClickListener implements View.OnClickListener {
    public final TwodCompassReadingActivity activity;

    public TwodCompassDismissClickListener(TwodCompassReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mCompassReadingTutorialDialog != null) {
            activity.mCompassReadingTutorialDialog.dismiss();
        }
    }
}
