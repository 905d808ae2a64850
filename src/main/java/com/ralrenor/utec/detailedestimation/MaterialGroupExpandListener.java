/*
 * Keeps the model in step when the material list expands a group. For a group with nested details,
 * it sets that detail's expand flag and asks the adapter to redraw.
 */
package com.ralrenor.utec.detailedestimation;

import android.widget.ExpandableListView;

/**
 * Class to show the group expand listener for material group
 */
public final class MaterialGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    /**
     * DetailEstMaterialFragment reference variable
     */
    public final DetailEstMaterialFragment materialFragment;

    /**
     * Public constructor to inset material fragment
     *
     * @param materialFragment : DetailEstMaterialFragment
     */
    public MaterialGroupExpandListener(DetailEstMaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Uses the same guard as the click listener, so a position past the detail list or an
        // empty group changes nothing. adapter is non-null here because it is created together
        // with phase.
        if (!(materialFragment.phase == null || materialFragment.phase.getDetail() == null || materialFragment.phase.getDetail().size() <= groupPosition || materialFragment.phase.getDetail().get(groupPosition) == null || materialFragment.phase.getDetail().get(groupPosition).getDetail() == null || materialFragment.phase.getDetail().get(groupPosition).getDetail().isEmpty())) {
            materialFragment.phase.getDetail().get(groupPosition).setExpand(true);
            materialFragment.adapter.notifyDataSetChanged();
        }
    }
}
