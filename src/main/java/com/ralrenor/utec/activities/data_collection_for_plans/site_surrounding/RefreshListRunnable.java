/*
 * Runnable that tells insideTwoAdapter its whole data set changed. Run it on the UI thread,
 * because the notification redraws views.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

public class RefreshListRunnable implements Runnable {
    public final ImageUploadActivity activity;

    public RefreshListRunnable(final ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.insideTwoAdapter.notifyDataSetChanged();
    }
}
