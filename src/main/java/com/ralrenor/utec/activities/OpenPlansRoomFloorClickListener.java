package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class OpenPlansRoomFloorClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public OpenPlansRoomFloorClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.activity = summaryTwodActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, PlansRoomFloorDetailActivity.class);
        intent.putExtra("refresh", 1);
        // The result is delivered back to onActivityResult under request code 292, so both places
        // must keep the same value.
        this.activity.startActivityForResult(intent, 292);
    }
}
