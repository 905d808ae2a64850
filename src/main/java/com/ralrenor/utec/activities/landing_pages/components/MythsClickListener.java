/*
 * Makes a tap anywhere on the bound view act like a tap on the myths arrow, by calling
 * performClick on that arrow.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

public final class MythsClickListener implements View.OnClickListener {
    public final MythsViewHolder holder;

    public MythsClickListener(MythsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.binding.mythsArrow.performClick();
    }
}
