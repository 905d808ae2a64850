/*
 * Ends the held MandatoryPlans activity when its view is tapped.
 */
package com.ralrenor.utec.activities.mandatory.plans;

import android.app.Activity;
import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final MandatoryPlans plans;

    public FinishActivityClickListener(MandatoryPlans plans) {
        this.plans = plans;
    }

    @Override
    public final void onClick(View view) {
        // MandatoryPlans is used as an Activity, so finish() closes that screen.
        Activity activity = this.plans;
        MandatoryPlans.Companion companion = MandatoryPlans.Companion;
        activity.finish();
    }
}
