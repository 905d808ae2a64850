/*
 * A click acts exactly as the close listener's does: it calls the activity's goToMainActivity and
 * ignores the clicked view.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Click handler that returns to the main activity.
 */
public final class OnSiteServiceRaisedTrackRequestClickListener implements View.OnClickListener
{
    public final OnSiteConsultancyRescheduleActivity activity;

    @Override
    public final void onClick(final View v)
    {
        activity.goToMainActivity();
    }

    public OnSiteServiceRaisedTrackRequestClickListener(final OnSiteConsultancyRescheduleActivity activity)
    {
        this.activity = activity;
    }
}
