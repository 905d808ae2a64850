/*
 * Selects a top-search location row. It stores the position as the adapter's selected one, redraws
 * the whole list so the highlight moves, and passes the place id, main title and subtitle to the
 * adapter's listener with true.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public class TopSearchLocationClickListener implements View.OnClickListener {
    public final TopSearchLocationAdapter adapter;
    public final int position;

    public TopSearchLocationClickListener(final TopSearchLocationAdapter adapter, final int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;

        adapter.notifyDataSetChanged();

        adapter.listener.onLocationSelected(adapter.locations.get(position).getPlace_id(),
                adapter.locations.get(position).getMaintitle(),
                adapter.locations.get(position).getSubtitle(), true);
    }


}
