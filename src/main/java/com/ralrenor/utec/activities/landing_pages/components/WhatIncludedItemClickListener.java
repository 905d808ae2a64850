/*
 * Passes an item click from the included-services adapter straight to the holder's listener, with
 * the view, position and extra arguments unchanged.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

import com.ralrenor.utec.listeners.ClickListener;

public final class WhatIncludedItemClickListener implements ClickListener {
    public final WhatIncludedHolder holder;

    public WhatIncludedItemClickListener(WhatIncludedHolder holder) {
        this.holder = holder;
    }

    @Override // com.ralrenor.utec.listeners.ClickListener
    public final void onItemClick(View view, int position, int extra) {
        this.holder.listener.onItemClick(view, position, extra);
    }
}
