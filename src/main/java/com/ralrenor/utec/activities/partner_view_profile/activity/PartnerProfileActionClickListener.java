/*
 * Handles taps on the profile action button by starting the activity's current-location lookup.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.view.View;

public final class PartnerProfileActionClickListener implements View.OnClickListener {
    public final ViewPartnerProfileActivity activity;

    public PartnerProfileActionClickListener(ViewPartnerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Location handling happens in the activity and in the listeners it registers.
        activity.fetchCurrentLocation();
    }
}
