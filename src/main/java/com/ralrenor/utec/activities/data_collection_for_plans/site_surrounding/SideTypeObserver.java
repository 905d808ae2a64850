package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

/**
 * Reacts to side-type changes by refreshing the next-arrow state and the images of sides two to
 * four; side one's image is not touched here.
 */
public final class SideTypeObserver implements androidx.lifecycle.Observer {
    public final SideSurroundingActivity activity;

    public SideTypeObserver(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SideSurroundingActivity activity = this.activity;
        String value = (String) obj;
        SideSurroundingActivity.Companion companion = SideSurroundingActivity.Companion;
        // "iAmOld" marks a value that was already handled
        if (value.equals("iAmOld")) {
            return;
        }
        // The next button gets state 13 only once every side is selected, otherwise 15.
        if (activity.areAllSidesSelected()) {
            activity.updateNextButton(13, activity.binding.rightArrowButton);
        } else {
            activity.updateNextButton(15, activity.binding.rightArrowButton);
        }
        activity.applySideImage(SideSurroundingActivity.Companion.getSideDataTwo().getSideType(), activity.binding.sideTwoImageView, Side.SIDE_TWO);
        activity.applySideImage(SideSurroundingActivity.Companion.getSideDataThree().getSideType(), activity.binding.sideThreeImageView, Side.SIDE_THREE);
        activity.applySideImage(SideSurroundingActivity.Companion.getSideDataFour().getSideType(), activity.binding.sideFourImageView, Side.SIDE_FOUR);
    }
}
