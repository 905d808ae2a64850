/*
 * Opens the home building stages screen from the value-added services activity, passing the
 * activity's stages list under the "list_of_stage_package" extra. It starts the screen for a
 * result with request code 401, so the reply comes back under that code.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.mandatory.components.HomeBuildingStagesActivity;

public final class OpenStagesClickListener implements View.OnClickListener {
    public final VASMandatoryActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, HomeBuildingStagesActivity.class);
        intent.putExtra("list_of_stage_package", activity.stages);
        activity.startActivityForResult(intent, 401);
    }

    public OpenStagesClickListener(VASMandatoryActivity activity) {
        this.activity = activity;
    }
}
