/*
 * Runnable that tells outsideTwoAdapter its whole data set changed. Post it to the UI thread,
 * because the notification redraws views.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

public class RefreshSecondListRunnable implements Runnable {
    public final ImageUploadActivity activity;

    public RefreshSecondListRunnable(final ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.outsideTwoAdapter.notifyDataSetChanged();
    }
}
