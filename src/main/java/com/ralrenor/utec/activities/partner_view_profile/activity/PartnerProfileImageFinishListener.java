/*
 * Click handler that finishes the PartnerProfileImageViewActivity it holds; that activity attaches
 * it to its back button, so a tap closes the full image view.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.view.View;

public final class PartnerProfileImageFinishListener implements View.OnClickListener {
    public final PartnerProfileImageViewActivity activity;

    public PartnerProfileImageFinishListener(PartnerProfileImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
