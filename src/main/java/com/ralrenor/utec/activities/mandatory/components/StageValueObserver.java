/*
 * An observer with the same behaviour as StageChangeObserver. For any value except "iAmOld", it
 * re-marks the holder's stages with HelperDataBundle's updated stage values.
 */
package com.ralrenor.utec.activities.mandatory.components;

import androidx.lifecycle.Observer;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class StageValueObserver implements Observer<String> {
    public final StageViewHolder holder;

    public StageValueObserver(StageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(String selectedStage) {
        // The value must be non-null, since equals is called on it directly.
        if (!selectedStage.equals("iAmOld")) {
            holder.markSelectedStages(holder.stageList, HelperDataBundle.Companion.getStageValuesUpdated());
        }
    }
}
