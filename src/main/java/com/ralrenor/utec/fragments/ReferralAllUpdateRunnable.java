/*
 * Reloads the referral list into the adapter from referralHelper.getAllList and redraws it.
 * getView() returns null before the view is created and after it is destroyed, so the empty-state
 * refresh is skipped at those times.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;

public final class ReferralAllUpdateRunnable implements Runnable {

    public final ReferralAllFragment fragment;

    public ReferralAllUpdateRunnable(final ReferralAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final ArrayList<Record> recordArrayList = fragment.referralHelper.getAllList();

        fragment.adapter.setReferralList(recordArrayList);
        fragment.adapter.notifyDataSetChanged();
        if (fragment.getView() != null) {
            fragment.refreshEmptyState();
        }
    }
}
