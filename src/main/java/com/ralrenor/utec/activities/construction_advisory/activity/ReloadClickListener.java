/*
 * Sends the user home from OnSiteConsultancyNewActivity by calling its navigateToHome when the
 * bound view is clicked; it keeps no state beyond the activity.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final OnSiteConsultancyNewActivity activity;

    public ReloadClickListener(OnSiteConsultancyNewActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onClick(View v) {
        this.activity.navigateToHome();
    }
}
