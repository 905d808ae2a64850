/*
 * Mirrors an expand on the stage list into the model. It sets the expand flag of that group's
 * detail and redraws through the adapter.
 */
package com.ralrenor.utec.detailedestimation;

import android.widget.ExpandableListView;

/**
 * Class to show the group expand listener for stage group
 */
public final class StageGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    /**
     * DetailEstStageFragment reference variable
     */
    public final DetailEstStageFragment stageFragment;

    /**
     * Public constructor to inset stage fragment
     *
     * @param stageFragment
     */
    public StageGroupExpandListener(DetailEstStageFragment stageFragment) {
        this.stageFragment = stageFragment;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Uses the click listener's guard, so nothing changes for missing or empty groups. adapter
        // is created together with phase and is non-null here.
        if (!(stageFragment.phase == null || stageFragment.phase.getDetail() == null || stageFragment.phase.getDetail().size() <= groupPosition || stageFragment.phase.getDetail().get(groupPosition) == null || stageFragment.phase.getDetail().get(groupPosition).getDetail() == null || stageFragment.phase.getDetail().get(groupPosition).getDetail().isEmpty())) {
            stageFragment.phase.getDetail().get(groupPosition).setExpand(true);
            stageFragment.adapter.notifyDataSetChanged();
        }
    }
}
