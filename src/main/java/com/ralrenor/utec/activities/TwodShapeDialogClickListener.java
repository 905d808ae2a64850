package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.mandatory.helper.ServiceList;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

/**
 * Confirms the plot shape: its sizes and picture go to the draft (savePlotPicture); shape 1 goes to
 * site surroundings with the plot data, and any other shape calls openNextScreen.
 */
public final class TwodShapeDialogClickListener implements View.OnClickListener {
    public final TwodShapeActivity activity;
    public final AlertDialog dialog;

    public TwodShapeDialogClickListener(TwodShapeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Only a confirmed shape goes to the draft, with its picture.
        activity.savePlotPicture();
        try {
            if (activity.selectedShape == 1) {
                // The plot size goes to both the shared singleton and the object passed in the
                // intent, so the next screen sees it either way.
                PlansRoomSingletonClass.getInstance().setPlotWidth(activity.plotWidth);
                PlansRoomSingletonClass.getInstance().setPlotArea(activity.plotArea);
                activity.twodObjectMain.setPlotArea(String.valueOf(activity.plotArea));
                activity.twodObjectMain.setPlotWidth(String.valueOf(activity.plotWidth));
                // The service id is set before the next screen starts.
                HelperDataBundle.Companion.setServiceId(ServiceList.TWO_D.getValue());
                Intent detailIntent = new Intent(activity, SideSurroundingActivity.class);
                detailIntent.putExtra("two_d_main_object", activity.twodObjectMain);
                detailIntent.putExtra("refresh", 1);
                // The result returns under request code 292.
                activity.startActivityForResult(detailIntent, 292);
            } else {
                activity.openNextScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
