/*
 * Registered directly on the material list. It returns true, consuming the tap so the list does
 * not expand the group, whenever that group has nothing nested to show.
 */
package com.ralrenor.utec.detailedestimation;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Class to show the group click listener for material group
 */
public final class MaterialGroupClickListener implements ExpandableListView.OnGroupClickListener {

    /**
     * DetailEstMaterialFragment reference variable
     */
    public final DetailEstMaterialFragment materialFragment;

    /**
     * Public constructor to inset material fragment
     *
     * @param materialFragment : DetailEstMaterialFragment
     */
    public MaterialGroupClickListener(DetailEstMaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long someValue) {
        // The checks run left to right, so the size test guards each get call. For example,
        // position 1 whose detail has an empty nested list returns true and stays shut, while a
        // position with nested items returns false and the list toggles it.
        boolean collapseGroup = materialFragment.phase == null || materialFragment.phase.getDetail() == null || materialFragment.phase.getDetail().size() <= groupPosition || materialFragment.phase.getDetail().get(groupPosition) == null || materialFragment.phase.getDetail().get(groupPosition).getDetail() == null || materialFragment.phase.getDetail().get(groupPosition).getDetail().isEmpty();
        return collapseGroup;
    }
}
