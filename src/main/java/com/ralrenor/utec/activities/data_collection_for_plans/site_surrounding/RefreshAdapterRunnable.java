/*
 * Runnable that tells outsideFourAdapter its whole data set changed. Post it to the UI thread,
 * because the notification redraws views.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

public class RefreshAdapterRunnable implements Runnable {
    public final ImageUploadActivity activity;

    public RefreshAdapterRunnable(final ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.outsideFourAdapter.notifyDataSetChanged();
    }
}
