/*
 * A tap builds a new CallPopUpBottomSheet for the holder's activity and shows it through that
 * activity's support fragment manager, with an empty tag.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

public final class CallPopUpClickListener implements View.OnClickListener {
    public final InfoViewHolder holder;

    public CallPopUpClickListener(InfoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        new CallPopUpBottomSheet(holder.activity).show(holder.activity.getSupportFragmentManager(), "");
    }
}
