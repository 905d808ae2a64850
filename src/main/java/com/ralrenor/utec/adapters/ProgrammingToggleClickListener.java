/*
 * Toggles the holder's menu frame between shown and hidden on each tap.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class ProgrammingToggleClickListener implements View.OnClickListener {
    public final FavouritesVideoAssistAdapter.programmingViewHolder holder;

    @Override
    public final void onClick(View view) {
        // 0 is View.VISIBLE, so a visible menu is hidden and an invisible or gone one is shown.
        if (this.holder.frameMenu.getVisibility() == 0) {
            this.holder.frameMenu.setVisibility(View.GONE);
        } else {
            this.holder.frameMenu.setVisibility(View.VISIBLE);
        }
    }

    public ProgrammingToggleClickListener(FavouritesVideoAssistAdapter.programmingViewHolder programmingviewholder) {
        this.holder = programmingviewholder;
    }
}
