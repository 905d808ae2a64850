/*
 * Tracks the vastu level slider. Each range change stores the left thumb's value as an int in the
 * activity and as a string in PlansRoomSingletonClass, then recolours the seek bar.
 */
package com.ralrenor.utec.activities;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

public class VastuLevelSeekListener implements OnRangeChangedListener {
    public final PlansVastuDetailActivity activity;

    public VastuLevelSeekListener(PlansVastuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // The cast truncates, so 2.9 becomes level 2, and the right value is ignored.
        activity.vaastuLevel = (int) leftValue;
        PlansRoomSingletonClass.getInstance().setLevelVaastu(String.valueOf(activity.vaastuLevel));
        activity.updateSeekBarColors(leftValue);
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

}
