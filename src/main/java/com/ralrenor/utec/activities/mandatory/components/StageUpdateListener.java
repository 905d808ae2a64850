/*
 * Handles the network response for a stage update. It stores the returned stage list on the
 * holder, builds a Stage from the entry marked selected and binds it. If no entry is marked, it
 * marks the first one and binds that instead. stageLoaded is set before each bind, and any
 * exception along the way shows a default error toast in the holder's activity.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.api.model.Stage;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

public final class StageUpdateListener implements NetworkManagerListener<String> {
    public final StageViewHolder viewHolder;

    public StageUpdateListener(StageViewHolder stageViewHolder) {
        this.viewHolder = stageViewHolder;
    }

    @Override
    public final void onResponse(RestResponse response) {
        StageViewHolder.Companion companion = StageViewHolder.Companion;
        try {
            // The cast assumes the response is a StageUpdatedResponse; any other type throws and
            // ends in the catch below.
            this.viewHolder.stageList = ((StageUpdatedResponse) response).result.epicStageDetails;
            for (EpicStageData data : this.viewHolder.stageList) {
                // Selection is the int 1; the first entry with it wins and the loop stops.
                if (data.isSelected == 1) {
                    Stage stage = this.viewHolder.stage = new Stage(data.epicId.intValue(), data.stageName, data.stageImage,
                            data.epicName, data.stageNameTranslated, this.viewHolder.stageList);
                    this.viewHolder.stageLoaded = true;
                    this.viewHolder.bindStage(stage);
                    break;
                }
            }
            // Reached only if the loop found no selected entry, because the loop sets stageLoaded
            // when it finds one.
            if (!this.viewHolder.stageLoaded) {
                // No stage is marked as selected: select the first one
                int isSelected = this.viewHolder.stageList.iterator().next().isSelected;
                int i = 0;
                if (isSelected != 1) {
                    this.viewHolder.stageList.get(0).isSelected = 1;
                }
                int size = this.viewHolder.stageList.size();
                // Every entry marked 1 replaces the stage, so the last one marked is the stage
                // bound below.
                for (; i < size; i++) {
                    if (this.viewHolder.stageList.get(i).isSelected == 1) {
                        this.viewHolder.stage = new Stage(this.viewHolder.stageList.get(i).epicId.intValue(), this.viewHolder.stageList.get(i).stageName,
                                this.viewHolder.stageList.get(i).stageImage, this.viewHolder.stageList.get(i).epicName,
                                this.viewHolder.stageList.get(i).stageNameTranslated, this.viewHolder.stageList);
                    }
                }
                this.viewHolder.stageLoaded = true;
                this.viewHolder.bindStage(this.viewHolder.stage);
            }
        } catch (Exception e) {
            Activity activity = this.viewHolder.activity;
            com.android.tools.r8.AppHelpers.showActivityToastAlt(activity, R.string.common_default_error_message, activity, 3);
        }
    }
}
