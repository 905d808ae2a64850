package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Forwards the proceed button click to the consultancy info activity.
 */
public final class OnSiteConsultancyClickListener implements View.OnClickListener {
    public final OnSiteConsultancyCollectInfoActivity activity;

    public OnSiteConsultancyClickListener(OnSiteConsultancyCollectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onProceedClicked();
    }
}
