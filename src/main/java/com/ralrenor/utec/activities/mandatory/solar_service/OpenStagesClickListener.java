/*
 * Opens the home building stages screen from the solar mandatory activity, passing the activity's
 * stageList under the "list_of_stage_package" extra. The screen is started for a result with
 * request code 401, so its reply reaches the activity under that code.
 */
package com.ralrenor.utec.activities.mandatory.solar_service;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.mandatory.components.HomeBuildingStagesActivity;

public final class OpenStagesClickListener implements View.OnClickListener {
    public final SolarServiceMandatoryActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, HomeBuildingStagesActivity.class);
        intent.putExtra("list_of_stage_package", activity.stageList);
        activity.startActivityForResult(intent, 401);
    }

    public OpenStagesClickListener(SolarServiceMandatoryActivity activity) {
        this.activity = activity;
    }
}
