/*
 * Finishes the holder's activity when its back view is clicked.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.view.View;

public final class SiteDetailsBackClickListener implements View.OnClickListener {
    public final SiteDetailsViewHolder holder;

    public SiteDetailsBackClickListener(SiteDetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.activity.finish();
    }
}
