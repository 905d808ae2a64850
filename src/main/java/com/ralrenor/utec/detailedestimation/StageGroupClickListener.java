/*
 * Registered directly on the stage list. It returns true, consuming the tap so the group does not
 * expand, whenever the tapped group has no nested details to show.
 */
package com.ralrenor.utec.detailedestimation;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Class to override listener for stage group click event
 */
public final class StageGroupClickListener implements ExpandableListView.OnGroupClickListener {

    /**
     * DetailEstStageFragment reference variable
     */
    public final DetailEstStageFragment stageFragment;

    /**
     * Public constructor to inset stage fragment
     *
     * @param stageFragment
     */
    public StageGroupClickListener(DetailEstStageFragment stageFragment) {
        this.stageFragment = stageFragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long someValue) {
        // The size test comes before each get call, so positions past the detail list never index
        // it. A group whose nested list is empty returns true, and a filled one returns false so
        // the list toggles it.
        boolean collapseGroup = stageFragment.phase == null || stageFragment.phase.getDetail() == null || stageFragment.phase.getDetail().size() <= groupPosition || stageFragment.phase.getDetail().get(groupPosition) == null || stageFragment.phase.getDetail().get(groupPosition).getDetail() == null || stageFragment.phase.getDetail().get(groupPosition).getDetail().isEmpty();
        return collapseGroup;
    }
}
