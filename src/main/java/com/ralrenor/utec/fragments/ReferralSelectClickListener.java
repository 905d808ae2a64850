/*
 * Sends reminders for the referrals ticked in the pending list. It collects the id of each
 * selected record in the adapter's list and hands the ids to the referral helper, whose result
 * goes to the fragment's dataFetchListener.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;
import java.util.List;

public final class ReferralSelectClickListener implements View.OnClickListener {
    public final ReferralPendingFragment fragment;

    public ReferralSelectClickListener(ReferralPendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ReferralPendingFragment referralFragment = fragment;
        List<Record> referralResult = referralFragment.adapter.getReferralList();
        ArrayList<String> refCode = new ArrayList<>();
        for (Record item : referralResult) {
            if (item.isSelected()) {
                refCode.add(item.get_id());
            }
        }
        // With nothing selected, an empty id list is still sent.
        referralFragment.referralHelper.sendReminders(refCode, referralFragment.dataFetchListener);
    }
}
