/*
 * Runnable that asks the activity for promo code details using its current formattedArea,
 * selectedUnit and previousServiceType, the floors value given at construction, a null first
 * argument and an empty string.
 */
package com.ralrenor.utec.activities;

public final class CostUpdateTask
        implements Runnable {
    public final AllPlansIntroActivity customizeTwoDPlanActivity;
    public final String floors;

    public CostUpdateTask(AllPlansIntroActivity customizeTwoDPlanActivity, String floors) {
        this.customizeTwoDPlanActivity = customizeTwoDPlanActivity;
        this.floors = floors;
    }

    @Override
    public final void run() {
        // Activity fields are read when run executes, not when the task is built, so changes made
        // in between are used.
        this.customizeTwoDPlanActivity.requestPromocodeDetails(null, this.customizeTwoDPlanActivity.formattedArea, this.customizeTwoDPlanActivity.selectedUnit, "", this.customizeTwoDPlanActivity.previousServiceType, this.floors);
    }
}
