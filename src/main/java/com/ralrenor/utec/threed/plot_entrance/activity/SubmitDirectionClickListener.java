/*
 * Click listener behind the entrance screen's right arrow that saves the chosen main road
 * direction as a draft. It goes ahead only when one of the eight toggles is checked, so the West
 * fallback written on unchecking is never submitted on its own. The request carries only the
 * service request id, the "plot_entrance_direction" tab and the activity's mainRoadDirection. The
 * activity passed to saveDraft implements the save-draft callback, which decides where to go next,
 * and an Adjust event is tracked after saveDraft is called.
 */
package com.ralrenor.utec.threed.plot_entrance.activity;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

/**
 * Save draft for selected road direction and continue flow.
 */
public final class SubmitDirectionClickListener implements View.OnClickListener {
    public final PlotEntranceDirectionActivity3D activity;

    public SubmitDirectionClickListener(PlotEntranceDirectionActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // onCheckedChanged keeps at most one toggle checked, so any checked toggle is enough to
        // proceed.
        if (activity.binding.toggleNorth.isChecked()
                || activity.binding.toggleNorthEast.isChecked()
                || activity.binding.toggleEast.isChecked()
                || activity.binding.toggleSouthEast.isChecked()
                || activity.binding.toggleSouth.isChecked()
                || activity.binding.toggleSouthWest.isChecked()
                || activity.binding.toggleWest.isChecked()
                || activity.binding.toggleNorthWest.isChecked()) {

            if (activity.mainRoadDirection != null) {
                SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                saveDraftRequestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                saveDraftRequestThreeD.setServiceTab("plot_entrance_direction");
                // Passes the activity's mainRoadDirection object with the value and degree the
                // toggles last wrote.
                saveDraftRequestThreeD.setMainRoadDirection(activity.mainRoadDirection);

                CommonApiClass.saveDraft(activity, saveDraftRequestThreeD, activity.binding.utecLoaderView);

                // Same event token as the plot-dimensions save; only Request_Type tells the two
                // events apart.
                AdjustEvent event = new AdjustEvent("3z0rp7");
                com.android.tools.r8.AppHelpers.addAdjustPartnerParams(event, "Mobile_Number", "Home_Building_Stage", "Location");
                event.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(event, "Request_Type", "plot Entrance Direction", "Mobile_Number", "Home_Building_Stage"));
                event.addCallbackParameter("Request_Type", "plot Entrance Direction");
                Adjust.trackEvent(event);
            } else {
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.str_please_select_direction));
            }
        } else {
            // With no toggle checked, shows the select-direction error and saves nothing.
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getResources().getString(R.string.str_please_select_direction));
        }
    }
}
