/*
 * Hides the fragment's loader when run, doing nothing if the fragment has no activity or its view
 * binding is null.
 */
package com.ralrenor.utec.fragments;

public final class DismissLoaderRunnable implements Runnable {
    public final ReferralExpiredFragment fragment;

    @Override
    public final void run() {
        if (this.fragment.getActivity() != null && this.fragment.binding != null) {
            this.fragment.binding.utecLoaderView.dismissUtecLoader(this.fragment.getActivity());
        }
    }

    public DismissLoaderRunnable(ReferralExpiredFragment referralExpiredFragment) {
        this.fragment = referralExpiredFragment;
    }
}
