/*
 * Opens PartnerDataListingActivity when the awards view-all link is clicked. It passes the
 * fragment's view type under PARTNER_VIEW_TYPE and the fixed data type AWARD, and the fragment's
 * context builds the Intent that the fragment then starts.
 */
package com.ralrenor.utec.activities.partner_view_profile.fragement;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.partner_view_profile.activity.PartnerDataListingActivity;

public final class PartnerAwardsClickListener implements View.OnClickListener {
    public final PartnerAwards awardsFragment;

    public PartnerAwardsClickListener(PartnerAwards awardsFragment) {
        super();
        this.awardsFragment = awardsFragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = this.awardsFragment.getContext();
        Intent i = new Intent(context, PartnerDataListingActivity.class);
        i.putExtra("PARTNER_VIEW_TYPE", this.awardsFragment.viewType);
        i.putExtra("DATA_TYPE", "AWARD");
        this.awardsFragment.startActivity(i);
    }
}
