package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;

/**
 * Applies the fragment's allSelected flag to every pending referral, then refreshes the list and
 * the action bar.
 */
public final class ReferralSelectAllRunnable implements Runnable {
    public final ReferralPendingFragment.PendingReferralFetchListener listener;

    public ReferralSelectAllRunnable(ReferralPendingFragment.PendingReferralFetchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ReferralPendingFragment fragment = listener.fragment;
        // Only referrals with status "Pending" are updated and shown, so the adapter list is
        // replaced by that subset.
        ArrayList<Record> referralPendingResults = fragment.referralHelper.getReferralsByStatus("Pending");
        for (Record item : referralPendingResults) {
            item.setSelected(listener.fragment.allSelected);
        }
        // The action bar appears only when all referrals are selected.
        if (listener.fragment.allSelected) {
            listener.fragment.binding.selectionActionLayout.setVisibility(View.VISIBLE);
        } else {
            listener.fragment.binding.selectionActionLayout.setVisibility(View.GONE);
        }
        listener.fragment.adapter.setReferralList(referralPendingResults);
        // A full refresh is needed because every row's selection may have changed.
        listener.fragment.adapter.notifyDataSetChanged();
        listener.fragment.refreshEmptyState();
    }
}
