/*
 * Click handler for TwodFloorSelectionActivity: in refreshMode 1 it simply goes back, and
 * otherwise it opens RequirementsMainScreenActivity and finishes this screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class FloorSelectionClickListener implements View.OnClickListener {
    public final TwodFloorSelectionActivity activity;

    public FloorSelectionClickListener(TwodFloorSelectionActivity twodFloorSelectionActivity) {
        this.activity = twodFloorSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.refreshMode != 1) {
            Intent intent = new Intent(this.activity, RequirementsMainScreenActivity.class);
            // CLEAR_TOP removes the activities above an existing RequirementsMainScreenActivity in
            // the task instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.finish();
            return;
        }
        this.activity.onBackPressed();
    }
}
