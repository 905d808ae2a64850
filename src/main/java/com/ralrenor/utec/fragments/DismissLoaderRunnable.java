package com.ralrenor.utec.fragments;

/**
 * Dismisses the loader only while the fragment is still attached to an activity.
 */
public final class DismissLoaderRunnable implements Runnable {
    public final ReferralExpiredFragment fragment;

    @Override
    public final void run() {
        ReferralExpiredFragment referralExpiredFragment = this.fragment;
        if (referralExpiredFragment.getActivity() != null && referralExpiredFragment.binding != null) {
            referralExpiredFragment.binding.utecLoaderView.dismissUtecLoader(referralExpiredFragment.getActivity());
        }
    }

    public DismissLoaderRunnable(ReferralExpiredFragment referralExpiredFragment) {
        this.fragment = referralExpiredFragment;
    }
}
