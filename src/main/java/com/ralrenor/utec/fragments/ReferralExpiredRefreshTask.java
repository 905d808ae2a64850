package com.ralrenor.utec.fragments;

import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;

/**
 * Refreshes the expired tab from the local data source and then tells the fragment that loading
 * has finished.
 */
public final class ReferralExpiredRefreshTask implements Runnable {
    public final ReferralExpiredFragment.ReferralExpiredLoader referralExpiredLoader;

    public ReferralExpiredRefreshTask(ReferralExpiredFragment.ReferralExpiredLoader referralExpiredLoader) {
        this.referralExpiredLoader = referralExpiredLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReferralExpiredFragment.ReferralExpiredLoader referralExpiredLoader = this.referralExpiredLoader;
        // This asks for records with the exact status "Expired".
        ArrayList<Record> expiredReferrals = referralExpiredLoader.referralExpiredFragment.referralDataSource.getReferralsByStatus("Expired");
        referralExpiredLoader.referralExpiredFragment.referralAdapter.setReferralList(expiredReferrals);
        referralExpiredLoader.referralExpiredFragment.referralAdapter.notifyDataSetChanged();
        referralExpiredLoader.referralExpiredFragment.onReferralsLoaded();
    }
}
