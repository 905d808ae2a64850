/*
 * Shows the referral screen's loader when run, only if the fragment still has an activity. The
 * binding is read without a null check, so it must already be set at that point.
 */
package com.ralrenor.utec.fragments;

public final class ReferralShowLoaderRunnable implements Runnable {
    public final ReferralPendingFragment fragment;

    public ReferralShowLoaderRunnable(ReferralPendingFragment referralPendingFragment) {
        this.fragment = referralPendingFragment;
    }

    @Override
    public final void run() {
        if (this.fragment.getActivity() != null) {
            this.fragment.binding.utecLoaderView.showUtecLoader(this.fragment.getActivity());
        }
    }
}
