/*
 * Forwards a click to the holder's utecAdvantageArrow through performClick, so the clicked view
 * reuses whatever listener is attached to that arrow.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

public final class AdvantagesClickListener implements View.OnClickListener {
    public final AdvantagesViewHolder holder;

    public AdvantagesClickListener(AdvantagesViewHolder advantagesViewHolder) {
        this.holder = advantagesViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.binding.utecAdvantageArrow.performClick();
    }
}
