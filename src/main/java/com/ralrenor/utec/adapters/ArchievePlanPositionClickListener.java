/*
 * Opens an archived plan's image list when its row view is tapped, by passing the row position
 * captured at construction to openPlanImageList.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class ArchievePlanPositionClickListener implements View.OnClickListener {
    public final ArchievePlanAdapter adapter;
    public final int position;

    public ArchievePlanPositionClickListener(ArchievePlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.openPlanImageList(this.position);
    }
}
