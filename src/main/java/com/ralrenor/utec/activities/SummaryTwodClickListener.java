package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class SummaryTwodClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodClickListener(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SummaryTwodActivity summaryTwodActivity = this.activity;
        Intent intent = new Intent(summaryTwodActivity, PlansVastuDetailActivity.class);
        intent.putExtra("two_d_main_object", summaryTwodActivity.twodObjectMain);
        intent.putExtra("refresh", 1);
        // Request code 292 identifies this launch in onActivityResult. The "refresh" extra is
        // always 1.
        summaryTwodActivity.startActivityForResult(intent, 292);
    }
}
