/*
 * Shows the referral fragment's loader over its activity when run.
 */
package com.ralrenor.utec.fragments;

public final class ReferralAllShowLoaderRunnable implements Runnable {
  public final ReferralAllFragment referralFragment;

  public ReferralAllShowLoaderRunnable(final ReferralAllFragment referralFragment) {
    this.referralFragment = referralFragment;
  }

  @Override
  public final void run() {
    // Skipped when the fragment has no activity at run time, because showUtecLoader is handed that
    // activity.
    if (this.referralFragment.getActivity() != null) {
      this.referralFragment.binding.utecLoaderView.showUtecLoader(this.referralFragment.getActivity());
    }
  }
}
