/*
 * Opens the call scheduling screen from the 2D summary screen with refresh set to 1 and waits for
 * its result under request code 292.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.Objects;

public final class SummaryTwodCallScheduleClickListener implements View.OnClickListener {

    public final SummaryTwodActivity activity;

    public SummaryTwodCallScheduleClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.activity = summaryTwodActivity;
    }

    @Override
    public final void onClick( View view ) {
        ComponentActivity componentActivity = this.activity;
        // Fails fast with NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(componentActivity);
        Intent intent = new Intent(componentActivity, TwodCallScheduleActivity.class);
        intent.putExtra( "refresh", 1 );
        componentActivity.startActivityForResult( intent, 292 );
    }
}
