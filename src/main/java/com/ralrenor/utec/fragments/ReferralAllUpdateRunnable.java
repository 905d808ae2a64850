package com.ralrenor.utec.fragments;

import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;

/**
 * Loads the fragment's full referral list into its adapter and refreshes the views, posted as a
 * runnable from the list fetch listener.
 */
public final class ReferralAllUpdateRunnable implements Runnable {

    public final ReferralAllFragment.AllListFetchListener allListener;

    public ReferralAllUpdateRunnable(final ReferralAllFragment.AllListFetchListener allListener) {
        this.allListener = allListener;
    }

    @Override
    public final void run() {
        final ArrayList<Record> recordArrayList = allListener.fragment.referralData.getAllList();

        // The adapter gets the list before notify so the redraw shows the new records.
        allListener.fragment.referralAdapter.setReferralList(recordArrayList);
        allListener.fragment.referralAdapter.notifyDataSetChanged();
        allListener.fragment.refreshViews();
    }
}
