/*
 * On click, opens TwodDirectionActivity with the activity's main 2D object and a refresh value of
 * 1 as extras. It starts the screen for a result, so the outcome comes back to this activity under
 * request code 292.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class SummaryTwodDirectionClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodDirectionClickListener(final SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(this.activity, TwodDirectionActivity.class);
        intent.putExtra("two_d_main_object", this.activity.twodObjectMain);
        intent.putExtra("refresh", 1);
        this.activity.startActivityForResult(intent, 292);
    }
}
