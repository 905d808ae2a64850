/*
 * Forwards any click to the holder's addonsArrow with performClick, so tapping this view acts like
 * tapping the arrow.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

public final class AddonsHolderClickListener implements View.OnClickListener {
    public final AddonsHolder holder;

    public AddonsHolderClickListener(AddonsHolder addonsHolder) {
        this.holder = addonsHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.binding.addonsArrow.performClick();
    }
}
