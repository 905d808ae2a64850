/*
 * Turns a tap on the bound view into a performClick on the holder's utecAdvantageArrow, so both
 * share that arrow's handler.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

public final class SampleDeliveryClickListener implements View.OnClickListener {
    public final SampleDeliveryViewHolder holder;

    public SampleDeliveryClickListener(SampleDeliveryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.binding.utecAdvantageArrow.performClick();
    }
}
