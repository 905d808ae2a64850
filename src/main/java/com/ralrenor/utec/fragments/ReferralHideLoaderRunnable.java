/*
 * Dismisses the referral screen's loader when run, but only if the fragment still has both an
 * activity and a binding. If either one is missing, the run does nothing.
 */
package com.ralrenor.utec.fragments;

public final class ReferralHideLoaderRunnable implements Runnable {
    public final ReferralPendingFragment fragment;

    public ReferralHideLoaderRunnable(ReferralPendingFragment referralPendingFragment) {
        this.fragment = referralPendingFragment;
    }

    @Override
    public final void run() {
        if (this.fragment.getActivity() != null && this.fragment.binding != null) {
            this.fragment.binding.utecLoaderView.dismissUtecLoader(this.fragment.getActivity());
        }
    }
}
