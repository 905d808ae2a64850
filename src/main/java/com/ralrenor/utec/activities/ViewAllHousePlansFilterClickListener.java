/*
 * Opens GalleryFilterActivity from the view-all house plans screen with request code 10, passing
 * whether the area was entered manually, after setting the activity's initialLoad flag to true.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class ViewAllHousePlansFilterClickListener implements View.OnClickListener {

    public final ViewAllHousePlansActivity activity;


    public ViewAllHousePlansFilterClickListener(ViewAllHousePlansActivity activity) {
        // Super
        super();

        // Set variables
        this.activity = activity;
    }


    @Override
    public void onClick(final View view) {
        activity.initialLoad = true;
        Intent intent = new Intent(activity, GalleryFilterActivity.class);
        intent.putExtra("areaEnteredManually", activity.areaEnteredManually);
        activity.startActivityForResult(intent, 10);
    }
}
