package com.ralrenor.utec.fragments;

/**
 * Shows the loader only while the fragment is attached, since getActivity is null after detach.
 */
public final class ReferralShowLoaderRunnable2 implements Runnable {
  public final ReferralAllFragment referralFragment;

  public ReferralShowLoaderRunnable2(final ReferralAllFragment referralFragment) {
    this.referralFragment = referralFragment;
  }

  @Override
  public final void run() {
    ReferralAllFragment fragment = this.referralFragment;
    if (fragment.getActivity() != null) {
      fragment.binding.utecLoaderView.showUtecLoader(fragment.getActivity());
    }
  }
}
