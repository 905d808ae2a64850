/*
 * Opens the full-screen image list when a page of the plan pager on the 3D/VR design plan screen
 * is clicked. The clicked position is not used. The 2D images open under the md_plan title when
 * the 2D radio button is checked or the design type label equals that string; otherwise the 3D
 * images open under the md_plan_3d title.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;

public final class ThreeDPlanItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final DesignThreeDVrPlanActivity activity;

    public ThreeDPlanItemClickListener(final DesignThreeDVrPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final int position) {
        if (this.activity.plan2dRadioButton.isChecked() || AppHelpers.isResourceStringEqual(this.activity, R.string.md_plan, this.activity.designTypeText.getText().toString())) {
            // In the 2D branch a null image list opens nothing.
            if (this.activity.vrDetail.getTwoDimensionalImages() != null) {
                this.activity.openImageList((ArrayList<String>) this.activity.vrDetail.getTwoDimensionalImages(),
                        this.activity.getResources().getString(R.string.md_plan));
            }
        } else {
            // The 3D list is opened when it is non-null, or when the label equals the md_plan_3d
            // string even if the list is null.
            if (this.activity.vrDetail.getThreeDimensionalImages() != null ||
                    AppHelpers.isResourceStringEqual(this.activity, R.string.md_plan_3d, this.activity.designTypeText.getText().toString())) {
                // The cast requires the list to be an ArrayList at runtime; any other List
                // implementation throws ClassCastException.
                this.activity.openImageList((ArrayList<String>) this.activity.vrDetail.getThreeDimensionalImages(),
                        this.activity.getResources().getString(R.string.md_plan_3d));
            }
        }
    }
}
