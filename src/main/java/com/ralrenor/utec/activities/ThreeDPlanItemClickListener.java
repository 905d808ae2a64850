package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;

/**
 * Opens the image list for the page being viewed, choosing 2D or 3D images from the radio button
 * or the design type text.
 */
public final class ThreeDPlanItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final DesignThreeDVrPlanActivity activity;

    public ThreeDPlanItemClickListener(final DesignThreeDVrPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final int position) {
        DesignThreeDVrPlanActivity activity = this.activity;
        // With the 2D radio button checked, 2D images are used whatever the design type text says.
        if (activity.plan2dRadioButton.isChecked() || AppHelpers.isResourceStringEqual(activity, R.string.md_plan, activity.designTypeText.getText().toString())) {
            if (activity.vrDetail.getTwoDimensionalImages() != null) {
                activity.openImageList((ArrayList<String>) activity.vrDetail.getTwoDimensionalImages(),
                        activity.getResources().getString(R.string.md_plan));
            }
        } else {
            // Because of the ||, a matching type text can pass a null list on to openImageList.
            if (activity.vrDetail.getThreeDimensionalImages() != null ||
                    AppHelpers.isResourceStringEqual(activity, R.string.md_plan_3d, activity.designTypeText.getText().toString())) {
                activity.openImageList((ArrayList<String>) activity.vrDetail.getThreeDimensionalImages(),
                        activity.getResources().getString(R.string.md_plan_3d));
            }
        }
    }
}
