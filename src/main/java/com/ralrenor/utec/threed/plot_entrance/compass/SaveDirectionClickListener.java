/*
 * Saves the captured main road direction as a draft. If no heading has arrived yet, or no reading
 * is captured (an empty value, as after create or reset), it shows a timed error asking for a
 * direction. Otherwise it builds a request with the shared service request id, the tab name
 * "plot_entrance_direction" and the captured reading. It passes that request and the loader view
 * to CommonApiClass.saveDraft, and the activity's onSaveDraftReturned then handles the response.
 */
package com.ralrenor.utec.threed.plot_entrance.compass;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final class SaveDirectionClickListener implements View.OnClickListener {
    public final CompassReadingActivity3D activity;

    public SaveDirectionClickListener(CompassReadingActivity3D compassReadingActivity3D) {
        this.activity = compassReadingActivity3D;
    }

    @Override
    public final void onClick(View view) {
        if (TextUtils.isEmpty(this.activity.selectedDirection) || TextUtils.isEmpty(this.activity.mainRoadDirection.getValue())) {
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.str_please_select_direction));
        } else if (this.activity.mainRoadDirection != null) {
            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
            saveDraftRequestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
            saveDraftRequestThreeD.setServiceTab("plot_entrance_direction");
            saveDraftRequestThreeD.setMainRoadDirection(this.activity.mainRoadDirection);
            CommonApiClass.saveDraft(this.activity, saveDraftRequestThreeD, this.activity.binding.utecLoaderView);
        } else {
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
        }
    }
}
