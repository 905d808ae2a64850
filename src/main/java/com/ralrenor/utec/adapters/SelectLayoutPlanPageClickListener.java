/*
 * Sends a tap on a select-layout plan's image pager to openPlanImages for the row position fixed
 * at construction, ignoring the tapped page index.
 */
package com.ralrenor.utec.adapters;

import com.ralrenor.utec.views.ClickableViewPager;

public final class SelectLayoutPlanPageClickListener implements ClickableViewPager.OnItemClickListener {
    public final SelectLayoutPlanAdapter adapter;
    public final int position;

    public SelectLayoutPlanPageClickListener(SelectLayoutPlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onItemClick(int i) {
        this.adapter.openPlanImages(this.position);
    }
}
