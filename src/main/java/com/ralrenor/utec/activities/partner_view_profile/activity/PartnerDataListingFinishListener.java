/*
 * Click handler that finishes the PartnerDataListingActivity it was built with, whichever view is
 * clicked, so that activity closes on the click.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.view.View;

public final class PartnerDataListingFinishListener implements View.OnClickListener {
    public final PartnerDataListingActivity activity;

    public PartnerDataListingFinishListener(PartnerDataListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
