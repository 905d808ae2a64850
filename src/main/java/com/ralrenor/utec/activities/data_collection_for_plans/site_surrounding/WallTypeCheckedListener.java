/*
 * Handles the house wall-type radio group. Compound wall shows the window question and reapplies
 * the window side, while shared wall hides it. Both choices write the same label into sideType and
 * wallType.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.view.View;
import android.widget.RadioGroup;

public final class WallTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SideBottomSheet sheet;

    public WallTypeCheckedListener(SideBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int wallType) {
        // The second argument is the checked button's id, so it is compared with binding ids. Any
        // other id, such as -1 when the group is cleared, changes nothing.
        if (wallType == sheet.binding.compoundRadio.getId()) {
            sheet.binding.windowText.setVisibility(View.VISIBLE);
            sheet.binding.radioYesNotWall.setVisibility(View.VISIBLE);
            sheet.sideData.setSideType("Compound Wall - House");
            sheet.sideData.setWallType("Compound Wall - House");
            sheet.updateWindowSide();
        } else if (wallType == sheet.binding.sharedRadio.getId()) {
            // A shared wall has no window question, so its controls are hidden, but the stored
            // windowSide is left as it was.
            sheet.binding.windowText.setVisibility(View.GONE);
            sheet.binding.radioYesNotWall.setVisibility(View.GONE);
            sheet.sideData.setSideType("Shared Wall - House");
            sheet.sideData.setWallType("Shared Wall - House");
        }
    }
}
