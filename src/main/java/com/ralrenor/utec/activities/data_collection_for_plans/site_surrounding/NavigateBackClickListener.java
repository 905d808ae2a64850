/*
 * Back-button handler for the side surroundings screen. When the activity's refreshFlag is not 1
 * it starts a requirements screen chosen by the current service id and finishes the activity. When
 * refreshFlag is 1 it finishes the open 3D plot-dimensions screen, if there is one, and then this
 * activity.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.RequirementsMainScreenActivity;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.mandatory.helper.ServiceList;
import com.ralrenor.utec.threed.plot_dimensions.PlotDimensions3D;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;

public final class NavigateBackClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;


    @Override
    public final void onClick(View it) {
        Intent intent;
        if (activity.refreshFlag != 1) {
            int serviceId = HelperDataBundle.Companion.getServiceId();
            // Service TWO_D opens the 2D requirements screen and THREE_D the 3D one; any other id
            // leaves an Intent with no target.
            if (serviceId == ServiceList.TWO_D.getValue()) {
                intent = new Intent(activity, RequirementsMainScreenActivity.class);
            } else if (serviceId == ServiceList.THREE_D.getValue()) {
                intent = new Intent(activity, RequirementsScreen3D.class);
            } else {
                intent = new Intent();
            }
            // CLEAR_TOP: if the target is already in the back stack, the activities above it are
            // finished rather than a new copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else if (activity.refreshFlag == 1) {
            // An exception while finishing the 3D screen is printed, and the lines after it in
            // this block, including this activity's finish, are skipped.
            try {
                if (PlotDimensions3D.getInstance() != null) {
                    PlotDimensions3D.getInstance().finish();
                }
                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
            activity.finish();
        }
        // The transition is set once more after each branch, after finish has been called.
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    public NavigateBackClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }
}
