/*
 * Click listener that, on any click, calls goToMainActivity on the on-site consultancy
 * collect-info activity it was built with.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class CollectInfoClickListener implements View.OnClickListener {
    public final OnSiteConsultancyCollectInfoActivity activity;

    public CollectInfoClickListener(OnSiteConsultancyCollectInfoActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View it) {
        activity.goToMainActivity();
    }
}
