/*
 * Handles the house-side toggle in the side sheet. Checking it makes house the only selected side
 * kind, shows the wall-type controls and reapplies the current radio choice to the side data.
 * Unchecking it clears the side type and hides the wall-type controls.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.view.View;
import android.widget.CompoundButton;

public final class WallTypeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SideBottomSheet sheet;

    public WallTypeToggleListener(SideBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean toggleSelected) {
        if (toggleSelected) {
            sheet.binding.toggleRoad.setChecked(false);
            sheet.binding.toggleEmptySide.setChecked(false);
            // If the other toggles have listeners, unchecking them clears sideType first, so the
            // value set below stays last.
            sheet.binding.toggleHouseSide.setChecked(true);
            sheet.binding.wallTitle.setVisibility(View.VISIBLE);
            sheet.binding.houseWallTypeLayout.setVisibility(View.VISIBLE);

            // The radio choice is reapplied here because the group's checked listener fires only
            // on a change, not when this toggle is turned on.
            if (sheet.binding.compoundRadio.isChecked()) {
                sheet.binding.windowText.setVisibility(View.VISIBLE);
                sheet.binding.radioYesNotWall.setVisibility(View.VISIBLE);
                sheet.updateWindowSide();
                sheet.sideData.setSideType("Compound Wall - House");
                sheet.sideData.setWallType("Compound Wall - House");
            } else if (sheet.binding.sharedRadio.isChecked()) {
                sheet.binding.windowText.setVisibility(View.GONE);
                sheet.binding.radioYesNotWall.setVisibility(View.GONE);
                sheet.sideData.setSideType("Shared Wall - House");
                sheet.sideData.setWallType("Shared Wall - House");
            }
        } else {
            // Unchecking clears sideType but leaves wallType. It hides only the title and the
            // radio layout, so the window controls keep their current visibility.
            sheet.sideData.setSideType("");
            sheet.binding.wallTitle.setVisibility(View.GONE);
            sheet.binding.houseWallTypeLayout.setVisibility(View.GONE);
        }
    }
}
