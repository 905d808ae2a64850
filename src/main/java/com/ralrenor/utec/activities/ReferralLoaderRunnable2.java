package com.ralrenor.utec.activities;

/**
 * Shows the loader. It is posted as a Runnable so it can run on the UI thread.
 */
public final class ReferralLoaderRunnable2 implements Runnable {
  public final ReferralPointsDetailsActivity activity;

  public ReferralLoaderRunnable2(ReferralPointsDetailsActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    ReferralPointsDetailsActivity activity= this.activity;
    activity.loaderView.showUtecLoader(activity);
  }
}
