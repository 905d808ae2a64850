/*
 * Runnable whose run tells the activity's side-four inside adapter that all its data changed, so
 * every row is rebound.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

public class RefreshInsideSideFourRunnable implements Runnable {
    public final ImageUploadActivity activity;
   public RefreshInsideSideFourRunnable(final ImageUploadActivity activity){
       this.activity = activity;
   }

    @Override
    public void run() {
        activity.insideFourAdapter.notifyDataSetChanged();
    }
}
