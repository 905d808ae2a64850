package com.ralrenor.utec.activities;

/**
 * Updates the cost estimate using the floors captured at creation. Area, budget and plan id are
 * read when it runs.
 */
public final class CostUpdateTask
        implements Runnable {
    public final CustomizeTwoDPlanActivity customizeTwoDPlanActivity;
    public final String floors;

    public CostUpdateTask(CustomizeTwoDPlanActivity customizeTwoDPlanActivity, String floors) {
        this.customizeTwoDPlanActivity = customizeTwoDPlanActivity;
        this.floors = floors;
    }

    @Override
    public final void run() {
        CustomizeTwoDPlanActivity activity = this.customizeTwoDPlanActivity;
        String selectedFloors = this.floors;
        activity.updateCostEstimate(null, activity.selectedArea, activity.selectedBudget, "", activity.selectedPlanId, selectedFloors);
    }
}
