/*
 * A LiveData observer for String values. On each value other than the marker "iAmOld", it re-marks
 * the holder's stage list using HelperDataBundle's updated stage values.
 */
package com.ralrenor.utec.activities.mandatory.components;

import androidx.lifecycle.Observer;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class StageChangeObserver implements Observer<String> {
    public final StageViewHolder holder;

    public StageChangeObserver(StageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(String selectedStage) {
        // equals is called on the value, so it must not be null; "iAmOld" skips the re-marking.
        if (!selectedStage.equals("iAmOld")) {
            holder.markSelectedStages(holder.stageList, HelperDataBundle.Companion.getStageValuesUpdated());
        }
    }
}
