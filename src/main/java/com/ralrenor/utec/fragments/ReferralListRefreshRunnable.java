/*
 * Reloads the referral fragment's adapter with the records whose status is "Completed", notifies
 * it, and refreshes the empty state only while the fragment has a view.
 */
package com.ralrenor.utec.fragments;

public final class ReferralListRefreshRunnable implements Runnable {
    public final ReferralFetchListener referralFetchListener;

    public ReferralListRefreshRunnable(ReferralFetchListener referralFetchListener) {
        this.referralFetchListener = referralFetchListener;
    }

    @Override
    public final void run() {
        this.referralFetchListener.referralFragment.adapter.setReferralList(this.referralFetchListener.referralFragment.referralHelper.getRecordsByStatus("Completed"));
        this.referralFetchListener.referralFragment.adapter.notifyDataSetChanged();
        // getView is null before the view is created or after it is destroyed, so the empty state
        // is left alone then.
        if (this.referralFetchListener.referralFragment.getView() != null) {
            this.referralFetchListener.referralFragment.refreshEmptyState();
        }
    }
}
