/*
 * Forwards a click to the holder's arrowImage with performClick, so the collapse layout reuses the
 * arrow's toggle handling.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

public final class WhatIncludedHolderClickListener implements View.OnClickListener {
    public final WhatIncludedHolder holder;

    public WhatIncludedHolderClickListener(WhatIncludedHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.binding.arrowImage.performClick();
    }
}
