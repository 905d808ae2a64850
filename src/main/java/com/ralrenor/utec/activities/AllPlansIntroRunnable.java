package com.ralrenor.utec.activities;

/**
 * Requests a promocode for the current plan with an empty code string.
 */
public final class AllPlansIntroRunnable implements Runnable {
    public final AllPlansIntroActivity activity;
    public final String planName;

    @Override
    public final void run() {
        final AllPlansIntroActivity activity = this.activity;
        final String planName = this.planName;
        // Plan fields are read when run, not when this runnable was created.
        activity.requestPromocodeDetails(activity.lastServiceType, activity.formattedArea, activity.selectedUnit, "",
                activity.previousServiceType, planName);
    }

    public AllPlansIntroRunnable(final AllPlansIntroActivity activity, final String planName) {
        this.activity = activity;
        this.planName = planName;
    }
}
