/*
 * Handles taps on a parent-level group header. It expands or collapses that group in its
 * CustExpListViewParent, records the new state on the Detail in both the expand flag and the
 * shouldLast flag, and redraws through RootSecondAdapter.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import android.view.View;
import android.widget.ExpandableListView;

public final class ParentGroupToggleListener implements View.OnClickListener {

    public final RootSecondAdapter adapter;
    public final CustExpListViewParent parentView;
    public final int groupPosition;

    public ParentGroupToggleListener(RootSecondAdapter customExpandListviewTestAdapter, CustExpListViewParent custExpandlistview, int groupPosition) {
        this.adapter = customExpandListviewTestAdapter;
        this.parentView = custExpandlistview;
        this.groupPosition = groupPosition;
    }

    @Override
    public final void onClick(final View v) {
        ExpandableListView parentView = this.parentView;
        // Views change first and flags after; both branches skip out-of-range positions.
        if (parentView.isGroupExpanded(this.groupPosition)) {
            parentView.collapseGroup(this.groupPosition);
            if (this.adapter.detail.getDetail().size() > this.groupPosition) {
                // RootSecondAdapter.getGroupView reads shouldLast on the last group to choose its
                // rounded background and margin, and reads isExpand to choose the collapse or
                // expand icon.
                this.adapter.detail.getDetail().get(this.groupPosition).setShouldLast(false);
                this.adapter.detail.getDetail().get(this.groupPosition).setExpand(false);
            }
        } else {
            parentView.expandGroup(this.groupPosition);
            if (this.adapter.detail.getDetail().size() > this.groupPosition) {
                this.adapter.detail.getDetail().get(this.groupPosition).setShouldLast(true);
                this.adapter.detail.getDetail().get(this.groupPosition).setExpand(true);
            }
        }
        // The redraw runs even when no flag changed, so the header always re-renders after a tap.
        this.adapter.notifyDataSetChanged();
    }
}
