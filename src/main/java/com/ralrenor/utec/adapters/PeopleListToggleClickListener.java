/*
 * Toggles a people-list row's expandable frame: one that is GONE (8) becomes VISIBLE, and one that
 * is VISIBLE or INVISIBLE becomes GONE.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class PeopleListToggleClickListener implements View.OnClickListener {
    public final PeopleListAdapter.ViewHolder holder;

    public PeopleListToggleClickListener(PeopleListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.frame.getVisibility() == 8) {
            this.holder.frame.setVisibility(View.VISIBLE);
        } else {
            this.holder.frame.setVisibility(View.GONE);
        }
    }
}
