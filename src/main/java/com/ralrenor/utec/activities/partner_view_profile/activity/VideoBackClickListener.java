/*
 * Sends the back control on the project video screen through the activity's normal back handling.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.view.View;

public final class VideoBackClickListener implements View.OnClickListener {
    public final PartnerProjectVideoActivity activity;

    public VideoBackClickListener(PartnerProjectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Calling onBackPressed runs any back logic the activity overrides, unlike a plain finish.
        activity.onBackPressed();
    }
}
