/*
 * Opens a select-layout plan's images when its row view is tapped, passing the row position
 * captured at construction to openPlanImages.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class SelectLayoutPlanPositionClickListener implements View.OnClickListener {
    public final SelectLayoutPlanAdapter adapter;
    public final int position;

    public SelectLayoutPlanPositionClickListener(SelectLayoutPlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.openPlanImages(this.position);
    }
}
