/*
 * Sends a tap on an archived plan's image pager to the adapter to open that plan's image list,
 * using the row position fixed at construction and ignoring the tapped page index.
 */
package com.ralrenor.utec.adapters;

import com.ralrenor.utec.views.ClickableViewPager;

public final class ArchievePlanPageClickListener implements ClickableViewPager.OnItemClickListener {
    public final ArchievePlanAdapter adapter;
    public final int position;

    public ArchievePlanPageClickListener(ArchievePlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onItemClick(int i) {
        this.adapter.openPlanImageList(this.position);
    }
}
