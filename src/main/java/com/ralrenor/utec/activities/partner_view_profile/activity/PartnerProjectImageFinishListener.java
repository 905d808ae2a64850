/*
 * Click handler that finishes the PartnerProjectImageViewActivity it holds; that activity attaches
 * it to its back button to close the full-screen image pager.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.view.View;

public final class PartnerProjectImageFinishListener implements View.OnClickListener {
    public final PartnerProjectImageViewActivity activity;

    public PartnerProjectImageFinishListener(PartnerProjectImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
