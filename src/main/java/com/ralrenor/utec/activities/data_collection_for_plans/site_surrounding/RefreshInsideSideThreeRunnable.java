/*
 * Runnable whose run tells the activity's side-three inside adapter that its whole data set
 * changed, rebinding all rows.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

public class RefreshInsideSideThreeRunnable implements Runnable {
    public final ImageUploadActivity activity;
    public RefreshInsideSideThreeRunnable(final ImageUploadActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.insideThreeAdapter.notifyDataSetChanged();
    }
}
