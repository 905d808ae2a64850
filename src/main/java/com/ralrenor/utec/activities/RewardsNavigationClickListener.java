/*
 * Click handler on the referral points details screen that starts the rewards screen, with no
 * extras and without asking for a result.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public class RewardsNavigationClickListener implements View.OnClickListener {

    public final ReferralPointsDetailsActivity activity;

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(activity, UtechRewardsActivity.class);
        activity.startActivity(intent);
    }

    public RewardsNavigationClickListener(final ReferralPointsDetailsActivity activity) {
        this.activity = activity;
    }
}
