/*
 * Toggles one group of an inner child list when its header is tapped. It keeps the group's
 * on-screen state and the matching Detail's expand flag in step, then asks the ChildDetailAdapter
 * to redraw so that rows reading isExpand show the change.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import android.view.View;
import android.widget.ExpandableListView;

public final class ChildGroupToggleListener implements View.OnClickListener {

    public final ChildDetailAdapter adapter;
    public final CustExpListViewChild childView;
    public final int groupPosition;

    public ChildGroupToggleListener(final ChildDetailAdapter customExpandListviewTestAdapter, final CustExpListViewChild custExpandlistview, final int groupPosition) {
        this.adapter = customExpandListviewTestAdapter;
        this.childView = custExpandlistview;
        this.groupPosition = groupPosition;
    }

    @Override
    public final void onClick(final View v) {

        final ExpandableListView childView = this.childView;

        // Both branches skip the view change and the flag when groupPosition is past the end of
        // the detail list, so a tap on an out-of-range row only triggers the redraw.
        if (childView.isGroupExpanded(this.groupPosition)) {
            if (this.adapter.detail.getDetail().size() > this.groupPosition) {
                childView.collapseGroup(this.groupPosition);
                this.adapter.detail.getDetail().get(this.groupPosition).setExpand(false);
            }
        } else {

            if (this.adapter.detail.getDetail().size() > this.groupPosition) {
                childView.expandGroup(this.groupPosition);
                this.adapter.detail.getDetail().get(this.groupPosition).setExpand(true);
            }
        }
        this.adapter.notifyDataSetChanged();
    }
}
