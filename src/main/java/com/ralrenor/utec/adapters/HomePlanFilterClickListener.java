/*
 * Forwards a tap on a house-plan filter item to the adapter's listener, with the item's fixed
 * position and action code 307.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class HomePlanFilterClickListener implements View.OnClickListener {
    public final HomePlanFilterAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onRecyclerItemClick(view, this.position, 307);
    }

    public HomePlanFilterClickListener(HomePlanFilterAdapter homeplanfilteradapter, int i) {
        this.adapter = homeplanfilteradapter;
        this.position = i;
    }
}
