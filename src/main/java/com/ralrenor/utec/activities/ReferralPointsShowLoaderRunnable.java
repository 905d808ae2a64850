/*
 * Shows the loader on the referral points details screen, wrapped in a Runnable so it can be
 * posted to the UI thread.
 */
package com.ralrenor.utec.activities;

public final class ReferralPointsShowLoaderRunnable implements Runnable {
  public final ReferralPointsDetailsActivity activity;

  public ReferralPointsShowLoaderRunnable(ReferralPointsDetailsActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    ReferralPointsDetailsActivity activity= this.activity;
    activity.loaderView.showUtecLoader(activity);
  }
}
