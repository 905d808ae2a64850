/*
 * Records a picked slot's name as the activity's selectedTime and refreshes the button state
 * through updateViewButtonState; the position argument is unused.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import com.ralrenor.utec.listeners.RecyclerViewSlotClickListener;

public final class SlotSelectionListener implements RecyclerViewSlotClickListener {
    public final ConstructionAdvisoryDetailActivity activity;

    // Selected slot listener
    public SlotSelectionListener(ConstructionAdvisoryDetailActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onSlotClick(String slotName, int position, int type) {
        // Only slot events of type 703 change the selection; other types are ignored.
        if (type == 703) {
            activity.selectedTime = slotName;
            activity.updateViewButtonState();
        }
    }
}
