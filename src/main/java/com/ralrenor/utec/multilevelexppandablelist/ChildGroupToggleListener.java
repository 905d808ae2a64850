package com.ralrenor.utec.multilevelexppandablelist;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Toggles a third-level group and records the new state in the Detail's expand flag.
 */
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

        final ChildDetailAdapter adapter = this.adapter;
        final ExpandableListView childView = this.childView;
        final int groupPosition = this.groupPosition;

        // Out-of-range positions leave both the view and the data unchanged.
        if (childView.isGroupExpanded(groupPosition)) {
            if (adapter.detail.getDetail().size() > groupPosition) {
                childView.collapseGroup(groupPosition);
                adapter.detail.getDetail().get(groupPosition).setExpand(false);
            }
        } else {

            if (adapter.detail.getDetail().size() > groupPosition) {
                childView.expandGroup(groupPosition);
                adapter.detail.getDetail().get(groupPosition).setExpand(true);
            }
        }
        // Rebinds rows so the headers reflect the new expand flag.
        adapter.notifyDataSetChanged();
    }
}
