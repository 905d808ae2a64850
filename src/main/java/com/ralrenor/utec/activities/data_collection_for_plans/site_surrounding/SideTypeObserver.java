/*
 * Reacts to each new side type value by updating the next button state and redrawing the images
 * for sides two, three and four from the shared side data.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

public final class SideTypeObserver implements androidx.lifecycle.Observer {
    public final SideSurroundingActivity activity;

    public SideTypeObserver(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object newValue) {
        // The cast requires a String, and a null value would fail at the equals call below.
        String value = (String) newValue;
        SideSurroundingActivity.Companion companion = SideSurroundingActivity.Companion;
        // "iAmOld" marks a value that was already handled
        if (value.equals("iAmOld")) {
            return;
        }
        // updateNextButton gets 13 when every side is selected and 15 otherwise.
        if (this.activity.areAllSidesSelected()) {
            this.activity.updateNextButton(13, this.activity.binding.rightArrowButton);
        } else {
            this.activity.updateNextButton(15, this.activity.binding.rightArrowButton);
        }
        // Side one's image is not refreshed here.
        this.activity.applySideImage(SideSurroundingActivity.Companion.getSideDataTwo().getSideType(), this.activity.binding.sideTwoImageView, Side.SIDE_TWO);
        this.activity.applySideImage(SideSurroundingActivity.Companion.getSideDataThree().getSideType(), this.activity.binding.sideThreeImageView, Side.SIDE_THREE);
        this.activity.applySideImage(SideSurroundingActivity.Companion.getSideDataFour().getSideType(), this.activity.binding.sideFourImageView, Side.SIDE_FOUR);
    }
}
