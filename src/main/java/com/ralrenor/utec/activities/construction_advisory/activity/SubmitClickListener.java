/*
 * Sends every click on its view straight to the activity's navigateToHome, with no check of the
 * selected date, slot or any other form state.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final OnSiteConsultancyNewActivity activity;

    public SubmitClickListener(OnSiteConsultancyNewActivity onSiteConsultancyNewActivity) {
        this.activity = onSiteConsultancyNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.navigateToHome();
    }
}
