/*
 * Deferred call that asks AllPlansIntroActivity for promocode details. It passes the plan name
 * fixed at construction, an empty fourth argument, and activity fields that are read only when run
 * executes.
 */
package com.ralrenor.utec.activities;

public final class AllPlansIntroRunnable implements Runnable {
    public final AllPlansIntroActivity activity;
    public final String planName;

    @Override
    public final void run() {
        this.activity.requestPromocodeDetails(this.activity.lastServiceType, this.activity.formattedArea, this.activity.selectedUnit, "",
                this.activity.previousServiceType, this.planName);
    }

    public AllPlansIntroRunnable(final AllPlansIntroActivity activity, final String planName) {
        this.activity = activity;
        this.planName = planName;
    }
}
