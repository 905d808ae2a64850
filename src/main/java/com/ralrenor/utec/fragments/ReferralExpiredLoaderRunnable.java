/*
 * Shows the loader on the fragment's binding when run, but only while the fragment still has an
 * activity, because the loader call needs one.
 */
package com.ralrenor.utec.fragments;

public final class ReferralExpiredLoaderRunnable implements Runnable {
    public final ReferralExpiredFragment fragment;

    public ReferralExpiredLoaderRunnable(ReferralExpiredFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null)
            fragment.binding.utecLoaderView.showUtecLoader(fragment.getActivity());
    }
}
