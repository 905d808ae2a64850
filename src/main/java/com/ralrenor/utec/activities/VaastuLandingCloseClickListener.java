/*
 * Click handler that finishes VaastuLandingPageActivity, closing the Vaastu landing screen.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class VaastuLandingCloseClickListener implements View.OnClickListener {
    public final VaastuLandingPageActivity activity;


    /**
     * The parameter named closeButton is the activity itself, and that is what gets finished.
     */
    public VaastuLandingCloseClickListener(VaastuLandingPageActivity closeButton) {
        activity = closeButton;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
