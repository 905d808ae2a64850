package com.ralrenor.utec.activities.mandatory.components;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.api.model.Stage;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

/**
 * Handles the stage list response and picks the stage to show as selected.
 */
public final class StageUpdateListener implements NetworkManagerListener<String> {
    public final StageViewHolder viewHolder;

    public StageUpdateListener(StageViewHolder stageViewHolder) {
        this.viewHolder = stageViewHolder;
    }

    @Override
    public final void onResponse(RestResponse response) {
        StageViewHolder holder = this.viewHolder;
        StageViewHolder.Companion companion = StageViewHolder.Companion;
        try {
            // Any failure here, including a cast error, a null list or an empty list, falls into
            // the catch and shows the generic error message.
            holder.stageList = ((StageUpdatedResponse) response).result.epicStageDetails;
            // The first entry with isSelected equal to 1 wins; later flagged entries are ignored.
            for (EpicStageData data : holder.stageList) {
                if (data.isSelected == 1) {
                    Stage stage = holder.stage = new Stage(data.epicId.intValue(), data.stageName, data.stageImage,
                            data.epicName, data.stageNameTranslated, holder.stageList);
                    holder.stageLoaded = true;
                    holder.bindStage(stage);
                    break;
                }
            }
            // No entry was flagged, so the first entry is marked selected and then found by the
            // loop below.
            if (!holder.stageLoaded) {
                // No stage is marked as selected: select the first one
                int isSelected = holder.stageList.iterator().next().isSelected;
                int i = 0;
                if (isSelected != 1) {
                    holder.stageList.get(0).isSelected = 1;
                }
                int size = holder.stageList.size();
                // Unlike the loop above, this one does not break, so the last flagged entry would
                // win.
                for (; i < size; i++) {
                    if (holder.stageList.get(i).isSelected == 1) {
                        holder.stage = new Stage(holder.stageList.get(i).epicId.intValue(), holder.stageList.get(i).stageName,
                                holder.stageList.get(i).stageImage, holder.stageList.get(i).epicName,
                                holder.stageList.get(i).stageNameTranslated, holder.stageList);
                    }
                }
                holder.stageLoaded = true;
                holder.bindStage(holder.stage);
            }
        } catch (Exception e) {
            Activity activity = holder.activity;
            com.android.tools.r8.AppHelpers.showActivityToastAlt(activity, R.string.common_default_error_message, activity, 3);
        }
    }
}
