/*
 * Fills the consultancy package screen's stage list from a service stages reply. On success, each
 * non-null stage is copied with only its name, base price, currency and unit, plus a blank date
 * and time and an unselected status. That list then replaces the activity's stages and the adapter
 * is told to redraw. Any other status shows the default error toast instead.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.ServiceStageDetails;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetConsultancyServiceStagesResponse;

import java.util.ArrayList;
import java.util.List;

public final class ServiceStagesResponseListener implements NetworkManagerListener {
    public final ConsultancyPackageServicesActivity activity;

    public ServiceStagesResponseListener(ConsultancyPackageServicesActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The literal is compared first, so a null status counts as failure instead of throwing.
        if ("success".equals(restResponse.getStatus())) {
            GetConsultancyServiceStagesResponse stagesResponse = (GetConsultancyServiceStagesResponse) restResponse;
            // A success with a null result or a null stage list leaves the current stages and
            // adapter untouched.
            if (stagesResponse.getResult() != null && stagesResponse.getResult().getData().getStages() != null) {
                List<ServiceStageDetails> stages = stagesResponse.getResult().getData().getStages();
                ArrayList<ServiceStageDetails> list = new ArrayList<>();
                if (stages != null && !stages.isEmpty()) {
                    // Copy each stage with an empty, unselected schedule
                    for (ServiceStageDetails details : stages) {
                        if (details != null) {
                            // A new object is built instead of reusing the reply's, so date, time
                            // or selection values from the reply never carry over.
                            ServiceStageDetails stage = new ServiceStageDetails();
                            stage.setName(details.getName());
                            stage.setBasePrice(details.getBasePrice());
                            stage.setCurrency(details.getCurrency());
                            stage.setUnit(details.getUnit());
                            stage.setDate("");
                            stage.setTime("");
                            stage.setServicestageselectstatus(Boolean.FALSE);
                            list.add(stage);
                        }
                    }
                }
                // Existing stages are cleared before the new ones are added, so the list holds
                // only this reply's stages; an empty stage list from the reply empties it.
                if (!this.activity.stageDetails.isEmpty()) {
                    this.activity.stageDetails.clear();
                }
                this.activity.stageDetails.addAll(list);
                this.activity.stageAdapter.notifyDataSetChanged();
            }
        } else {
            AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
