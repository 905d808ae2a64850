/*
 * Mirrors a collapse on the stage list into the model. It clears the expand flag of that group's
 * detail and redraws through the adapter.
 */
package com.ralrenor.utec.detailedestimation;

import android.widget.ExpandableListView;

/**
 * Class to show the group collapse for stage group
 */
public final class StageGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    /**
     * DetailEstStageFragment reference variable
     */
    public final DetailEstStageFragment stageFragment;

    /**
     * Public constructor to inset stage fragment
     *
     * @param stageFragment
     */
    public StageGroupCollapseListener(DetailEstStageFragment stageFragment) {
        this.stageFragment = stageFragment;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // Uses the click listener's guard, so empty or missing groups are skipped. Once phase is
        // non-null, adapter exists too, since both are set in the same step.
        if (!(stageFragment.phase == null || stageFragment.phase.getDetail() == null || stageFragment.phase.getDetail().size() <= groupPosition || stageFragment.phase.getDetail().get(groupPosition) == null || stageFragment.phase.getDetail().get(groupPosition).getDetail() == null || stageFragment.phase.getDetail().get(groupPosition).getDetail().isEmpty())) {
            stageFragment.phase.getDetail().get(groupPosition).setExpand(false);
            stageFragment.adapter.notifyDataSetChanged();
        }
    }
}
