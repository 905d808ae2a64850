/*
 * Runnable that, when run, dismisses the tax balloon held by the design plan activity given to its
 * constructor.
 */
package com.ralrenor.utec.activities;

public class DesignThreeDVrPlanRunnable implements Runnable {
    public final DesignThreeDVrPlanActivity activity;

    public DesignThreeDVrPlanRunnable(DesignThreeDVrPlanActivity outer) {
        this.activity = outer;
    }

    @Override
    public void run() {
        this.activity.taxBalloon.dismiss();
    }
}
