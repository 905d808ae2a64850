/*
 * Opens or closes a service row's description on each tap and swaps the arrow icon to match.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.R;

public final class OnSiteServiceDescriptionToggleClickListener implements View.OnClickListener {
    public final OnSiteServiceListAdapter.programmingViewHolder holder;

    public OnSiteServiceDescriptionToggleClickListener(OnSiteServiceListAdapter.programmingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // 0 is View.VISIBLE, so a shown description is hidden and gets the up arrow, while a
        // hidden or invisible one is shown and gets the down arrow.
        if (this.holder.descriptionText.getVisibility() == 0) {
            this.holder.descriptionText.setVisibility(View.GONE);
            this.holder.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_violet_24dp);
        } else {
            this.holder.descriptionText.setVisibility(View.VISIBLE);
            this.holder.dropDownArrow.setImageResource(R.drawable.ic_arrow_down_blue);
        }
    }
}
