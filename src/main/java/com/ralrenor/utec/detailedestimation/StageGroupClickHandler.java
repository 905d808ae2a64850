package com.ralrenor.utec.detailedestimation;

import android.view.View;
import android.widget.ExpandableListView;

import com.ralrenor.utec.models.Detail;

/**
 * Class to override stage group click handler event
 */
public final class StageGroupClickHandler implements ExpandableListView.OnGroupClickListener {

    /**
     * DetailEstStageFragment reference variable
     */
    public final DetailEstStageFragment stageFragment;

    /**
     * Public constructor to inset stage fragment
     *
     * @param stageFragment
     */
    public StageGroupClickHandler(DetailEstStageFragment stageFragment) {
        this.stageFragment = stageFragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long someValue) {
        boolean collapseGroup;
        // Position is checked against the list size before get(), so a tap beyond the list yields
        // null.
        Detail detail = stageFragment.phase != null && stageFragment.phase.getDetail() != null && stageFragment.phase.getDetail().size() > groupPosition ? stageFragment.phase.getDetail().get(groupPosition) : null;
        collapseGroup = detail == null || detail.getDetail() == null || detail.getDetail().isEmpty();
        if (!collapseGroup) {
            // Toggled here explicitly; returning true keeps the list from performing its default
            // click handling afterward.
            if (expandableListView.isGroupExpanded(groupPosition)) {
                expandableListView.collapseGroup(groupPosition);
            } else {
                expandableListView.expandGroup(groupPosition);
            }
        }
        return true;
    }
}
