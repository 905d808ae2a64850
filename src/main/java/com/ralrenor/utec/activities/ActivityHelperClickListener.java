/*
 * Click listener that, on any click, passes its stored activity to
 * AndroidDesignHelper.restartActivity. The clicked view is never read.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.view.View;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class ActivityHelperClickListener implements View.OnClickListener {

    public final Activity activity;

    /**
     * The activity captured here is the one handed over on every click, so one listener instance
     * always targets the same screen.
     */
    public ActivityHelperClickListener(Activity activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View v) {
         String TAG = FavouriteExpertTypeActivity.TAG;
        AndroidDesignHelper.restartActivity(activity);

    }
}
