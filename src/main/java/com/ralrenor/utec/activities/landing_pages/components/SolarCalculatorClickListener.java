/*
 * Starts the solar service calculator screen: each tap builds an explicit Intent from the holder's
 * activity to SolarServiceCalculatorActivity, with no extras, and starts it from that activity.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.SolarServiceCalculatorActivity;

public final class SolarCalculatorClickListener implements View.OnClickListener {
    public final InfoViewHolder holder;

    public SolarCalculatorClickListener(InfoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.activity, SolarServiceCalculatorActivity.class);
        holder.activity.startActivity(intent);
    }
}
