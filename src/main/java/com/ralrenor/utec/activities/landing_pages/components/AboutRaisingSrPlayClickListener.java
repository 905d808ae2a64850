/*
 * Forwards any click to the holder's availPlanArrow through performClick, so this view runs
 * whatever listener that arrow has.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

public final class AboutRaisingSrPlayClickListener implements View.OnClickListener {
    public final AboutRasingSrHolder holder;

    public AboutRaisingSrPlayClickListener(AboutRasingSrHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.binding.availPlanArrow.performClick();
    }
}
