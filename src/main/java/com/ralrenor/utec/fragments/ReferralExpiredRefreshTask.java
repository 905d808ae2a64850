/*
 * Reloads the expired referral records into the fragment's adapter and redraws the list. The empty
 * state is refreshed only while the fragment still has a view.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;

public final class ReferralExpiredRefreshTask implements Runnable {
    public final ReferralExpiredFragment fragment;

    public ReferralExpiredRefreshTask(ReferralExpiredFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList<Record> expiredReferrals = fragment.referralHelper.getRecordsByStatus("Expired");
        fragment.adapter.setReferralList(expiredReferrals);
        fragment.adapter.notifyDataSetChanged();
        if (fragment.getView() != null) {
            fragment.refreshEmptyState();
        }
    }
}
