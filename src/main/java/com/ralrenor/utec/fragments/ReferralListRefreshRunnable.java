package com.ralrenor.utec.fragments;

/**
 * Runs on the UI thread to show only completed referrals, refresh the list and update the
 * empty-state view.
 */
public final class ReferralListRefreshRunnable implements Runnable {
    public final ReferralFetchListener referralFetchListener;

    public ReferralListRefreshRunnable(ReferralFetchListener referralFetchListener) {
        this.referralFetchListener = referralFetchListener;
    }

    @Override
    public final void run() {
        ReferralFetchListener referralFetchListener = this.referralFetchListener;
        // The list is replaced before notifyDataSetChanged so the adapter redraws from the new
        // data.
        referralFetchListener.referralFragment.adapter.setReferralList(referralFetchListener.referralFragment.referralHelper.getRecordsByStatus("Completed"));
        referralFetchListener.referralFragment.adapter.notifyDataSetChanged();
        if (referralFetchListener.referralFragment.getView() != null) {
            referralFetchListener.referralFragment.refreshEmptyState();
        }
    }
}
