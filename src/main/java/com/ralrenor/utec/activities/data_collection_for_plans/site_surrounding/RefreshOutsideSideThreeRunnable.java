/*
 * Runnable whose run notifies the activity's side-three outside adapter that all its data changed,
 * so every row is rebound.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

public class RefreshOutsideSideThreeRunnable implements Runnable {
    public final ImageUploadActivity activity;
    public RefreshOutsideSideThreeRunnable(final ImageUploadActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.outsideThreeAdapter.notifyDataSetChanged();
    }
}
