/*
 * Keeps the model in step when the material list collapses a group. For a group with nested
 * details, it clears that detail's expand flag and asks the adapter to redraw.
 */
package com.ralrenor.utec.detailedestimation;

import android.widget.ExpandableListView;

/**
 * Class to show the group collapse listener for material group
 */
public final class MaterialGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    /**
     * DetailEstMaterialFragment reference variable
     */
    public final DetailEstMaterialFragment materialFragment;

    /**
     * Public constructor to inset material fragment
     *
     * @param materialFragment : DetailEstMaterialFragment
     */
    public MaterialGroupCollapseListener(DetailEstMaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // Uses the same guard as the click listener, so groups without nested details are left
        // alone. Since phase and adapter are set together, adapter is non-null once this guard
        // passes.
        if (!(materialFragment.phase == null || materialFragment.phase.getDetail() == null || materialFragment.phase.getDetail().size() <= groupPosition || materialFragment.phase.getDetail().get(groupPosition) == null || materialFragment.phase.getDetail().get(groupPosition).getDetail() == null || materialFragment.phase.getDetail().get(groupPosition).getDetail().isEmpty())) {
            materialFragment.phase.getDetail().get(groupPosition).setExpand(false);
            materialFragment.adapter.notifyDataSetChanged();
        }
    }
}
