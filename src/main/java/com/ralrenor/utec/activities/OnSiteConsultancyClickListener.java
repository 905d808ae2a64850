package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Proceed on the request confirmation: back to the main screen.
 */
public final class OnSiteConsultancyClickListener implements View.OnClickListener {
    public final OnSiteConsultancyCollectInfoActivity activity;

    public OnSiteConsultancyClickListener(OnSiteConsultancyCollectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.goToMainActivity();
    }
}
