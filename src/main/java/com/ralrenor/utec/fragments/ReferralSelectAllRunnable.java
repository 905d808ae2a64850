/*
 * Applies the fragment's allSelected flag to every pending referral record and then refreshes the
 * pending-list screen.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;

public final class ReferralSelectAllRunnable implements Runnable {
    public final ReferralPendingFragment fragment;

    public ReferralSelectAllRunnable(ReferralPendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<Record> referralPendingResults = fragment.referralHelper.getRecordsByStatus("Pending");
        // Records are updated before the binding check, so the selection state changes even when
        // the view is gone.
        for (Record item : referralPendingResults) {
            item.setSelected(fragment.allSelected);
        }
        // A null binding means there is no view to refresh, so the adapter and the reminder button
        // are left alone.
        if (fragment.binding == null) {
            return;
        }
        // The send-reminder button shows only when all records are selected.
        if (fragment.allSelected) {
            fragment.binding.sendReminder.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.sendReminder.setVisibility(View.GONE);
        }
        fragment.adapter.setReferralList(referralPendingResults);
        fragment.adapter.notifyDataSetChanged();
        fragment.refreshEmptyState();
    }
}
