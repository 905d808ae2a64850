/*
 * Restarts the activity given at construction whenever a view using this listener is clicked, by
 * handing it to AndroidDesignHelper.restartActivity; the clicked view itself is ignored.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.view.View;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class ActivityClickListener implements View.OnClickListener {

    public final Activity activity;



    public ActivityClickListener(Activity paramActivity) {
        this.activity = paramActivity;

    }

    @Override
    public final void onClick(View paramView) {
        AndroidDesignHelper.restartActivity(activity);
    }
}
