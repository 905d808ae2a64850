/*
 * Click handler that finishes the PartnerProjectDetailsActivity it holds; that activity attaches
 * it to the toolbar back button to close the details screen.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.view.View;

public final class PartnerProjectDetailsFinishListener implements View.OnClickListener {
    public final PartnerProjectDetailsActivity activity;

    public PartnerProjectDetailsFinishListener(PartnerProjectDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
