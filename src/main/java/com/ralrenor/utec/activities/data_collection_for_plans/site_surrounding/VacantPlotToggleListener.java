/*
 * Handles the vacant plot toggle in the side sheet. Checking it makes vacant plot the only
 * selected side kind, hides the house wall-type controls, shows the window question and records
 * "Vacant Plot". Unchecking it clears the side type.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.view.View;
import android.widget.CompoundButton;

public final class VacantPlotToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SideBottomSheet sheet;

    public VacantPlotToggleListener(SideBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean toggleSelected) {
        if (toggleSelected) {
            sheet.binding.toggleRoad.setChecked(false);
            // If the other toggles have listeners, unchecking them runs their clearing branch
            // first. Writing "Vacant Plot" at the end keeps it as the final value.
            sheet.binding.toggleEmptySide.setChecked(true);
            sheet.binding.toggleHouseSide.setChecked(false);
            sheet.binding.wallTitle.setVisibility(View.GONE);
            sheet.binding.houseWallTypeLayout.setVisibility(View.GONE);
            sheet.binding.windowText.setVisibility(View.VISIBLE);
            sheet.binding.radioYesNotWall.setVisibility(View.VISIBLE);
            sheet.updateWindowSide();
            sheet.sideData.setSideType("Vacant Plot");
        } else {
            // Unchecking always clears sideType, including when another toggle's listener unchecks
            // this one.
            sheet.sideData.setSideType("");
        }
    }
}
