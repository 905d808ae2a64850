/*
 * On click, opens HomeBuildingStagesActivity for the holder's current stage, passing its epic list
 * as the extra "list_of_stage_package". The activity is started for a result with request code
 * 401, so the reply can be matched in the holder activity's onActivityResult.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.mandatory.api.model.Stage;

public final class StageEpicClickListener implements View.OnClickListener {
    public final StageViewHolder holder;

    public StageEpicClickListener(StageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Stage selectedStage = holder.stage;
        Intent intent = new Intent(holder.activity, HomeBuildingStagesActivity.class);
        intent.putExtra("list_of_stage_package", selectedStage.getEpicArrayList());
        // 401 is the code the result handler must check to recognise this reply.
        holder.activity.startActivityForResult(intent, 401);
    }
}
