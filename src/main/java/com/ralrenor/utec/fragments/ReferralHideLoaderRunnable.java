package com.ralrenor.utec.fragments;

/**
 * Hides the referral loader. It is posted as a Runnable, so the fragment may already be detached
 * when it runs.
 */
public final class ReferralHideLoaderRunnable implements Runnable {
    public final ReferralPendingFragment fragment;

    public ReferralHideLoaderRunnable(ReferralPendingFragment referralPendingFragment) {
        this.fragment = referralPendingFragment;
    }

    @Override
    public final void run() {
        ReferralPendingFragment referralPendingFragment = this.fragment;
        // With no activity attached nothing happens, so the loader is not dismissed against a dead
        // host.
        if (referralPendingFragment.getActivity() != null && referralPendingFragment.binding != null) {
            referralPendingFragment.binding.utecLoaderView.dismissUtecLoader(referralPendingFragment.getActivity());
        }
    }
}
