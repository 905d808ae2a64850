/*
 * Dismisses ReferralAllFragment's loader view, doing nothing once the fragment has no activity or
 * its binding is null.
 */
package com.ralrenor.utec.fragments;

public final class ReferralDismissLoaderRunnable implements Runnable {
  public final ReferralAllFragment referralFragment;

  public ReferralDismissLoaderRunnable(final ReferralAllFragment referralFragment) {
    this.referralFragment = referralFragment;
  }

  @Override
  public final void run() {
    if (this.referralFragment.getActivity() != null && this.referralFragment.binding != null) {
      this.referralFragment.binding.utecLoaderView.dismissUtecLoader(this.referralFragment.getActivity());
    }
  }
}
