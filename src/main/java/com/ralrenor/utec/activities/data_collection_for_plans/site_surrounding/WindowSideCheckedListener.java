/*
 * Stores the window radio group's answer in the side data: yes as TRUE and no as FALSE.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.widget.RadioGroup;

public final class WindowSideCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SideBottomSheet sheet;

    public WindowSideCheckedListener(SideBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int windowType) {
        // Any other id, such as -1 after the group is cleared, leaves windowSide unchanged.
        if (windowType == sheet.binding.yesWallRadio.getId())
            sheet.sideData.setWindowSide(Boolean.TRUE);
        else if (windowType == sheet.binding.noWallRadio.getId())
            sheet.sideData.setWindowSide(Boolean.FALSE);
    }
}
