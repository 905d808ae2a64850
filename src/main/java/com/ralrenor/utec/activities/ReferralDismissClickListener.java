/*
 * Dismisses the referral screen's dialog when the view this listener is attached to is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public class ReferralDismissClickListener implements View.OnClickListener {
    public final ReferralandRewardsActivity referralActivity;

    public ReferralDismissClickListener(final ReferralandRewardsActivity referralActivity) {
        this.referralActivity = referralActivity;
    }


    @Override
    public void onClick(View v) {
        referralActivity.dialog.dismiss();
    }
}
