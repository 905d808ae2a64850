/*
 * Makes a tap anywhere on an FAQ row act like a tap on that row's arrow, by firing the arrow's
 * click.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.view.View;

public final class FaqRowClickListener implements View.OnClickListener {
    public final FaqListAdapter.ViewHolder holder;

    public FaqRowClickListener(FaqListAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getArrow().performClick();
    }
}
