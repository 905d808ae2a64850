/*
 * Closes the video assist view by restarting the given activity through
 * AndroidDesignHelper.restartActivity on every click. It accepts any Activity.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.view.View;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class VideoAssistCloseClickListener implements View.OnClickListener
{
    public final Activity activity;

    public VideoAssistCloseClickListener(final Activity videoAssistActivity)
    {
        activity = videoAssistActivity;
    }

    @Override
    public final void onClick(final View v)
    {
        AndroidDesignHelper.restartActivity(activity);
    }

}
