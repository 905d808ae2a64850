package com.ralrenor.utec.multilevelexppandablelist;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Toggles a second-level group and mirrors the new state into the Detail's expand and shouldLast
 * flags, which getGroupView reads back on the next bind.
 */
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
        RootSecondAdapter adapter = this.adapter;
        ExpandableListView parentView = this.parentView;
        int groupPosition = this.groupPosition;
        // Views change first and flags after; both branches skip out-of-range positions.
        if (parentView.isGroupExpanded(groupPosition)) {
            parentView.collapseGroup(groupPosition);
            if (adapter.detail.getDetail().size() > groupPosition) {
                adapter.detail.getDetail().get(groupPosition).setShouldLast(false);
                adapter.detail.getDetail().get(groupPosition).setExpand(false);
            }
        } else {
            parentView.expandGroup(groupPosition);
            if (adapter.detail.getDetail().size() > groupPosition) {
                adapter.detail.getDetail().get(groupPosition).setShouldLast(true);
                adapter.detail.getDetail().get(groupPosition).setExpand(true);
            }
        }
        // Rebinding is needed for the arrow icon and last-row styling to pick up the changed
        // flags.
        adapter.notifyDataSetChanged();
    }
}
