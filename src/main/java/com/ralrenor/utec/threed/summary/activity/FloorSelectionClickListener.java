/*
 * Click handler that opens the floor selection screen from the summary activity, passing an
 * integer "refresh" extra of 1 so it matches the other summary navigation listeners.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.threed.floors.FloorSelectionActivity3D;

public final class FloorSelectionClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public FloorSelectionClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(summaryActivity, FloorSelectionActivity3D.class);
        intent.putExtra("refresh", 1);
        summaryActivity.startActivity(intent);
    }
}
