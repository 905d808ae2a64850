/*
 * When a referral data fetch finishes, this posts a ReferralListRefreshRunnable onto the UI thread
 * of the fragment's activity. It ignores the fetch flag and the error type, and posts nothing when
 * the fragment has no activity.
 */
package com.ralrenor.utec.fragments;

import android.app.Activity;

import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.values.ErrorTypes;

public class ReferralFetchListener implements DataFetchListener {
   public final ReferralSuccessFullFragment referralFragment;

   public ReferralFetchListener(final ReferralSuccessFullFragment referralFragment) {
      this.referralFragment = referralFragment;
   }

   @Override
   public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
      Activity activity = this.referralFragment.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new ReferralListRefreshRunnable(this));
      }
   }
}
