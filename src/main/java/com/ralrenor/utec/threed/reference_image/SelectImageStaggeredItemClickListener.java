/*
 * Row click handler that forwards the tap to the adapter's clickListener with the position
 * captured at construction and a customId of -1.
 */
package com.ralrenor.utec.threed.reference_image;

import android.view.View;

public final class SelectImageStaggeredItemClickListener implements View.OnClickListener {

    public final SelectImageReferenceImageStaggeredViewAdapter adapter;
    public final int position;

    public SelectImageStaggeredItemClickListener(SelectImageReferenceImageStaggeredViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.clickListener.onRecyclerItemClick(v, position, -1);
    }
}
