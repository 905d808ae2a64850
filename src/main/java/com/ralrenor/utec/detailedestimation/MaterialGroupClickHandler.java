package com.ralrenor.utec.detailedestimation;

import android.view.View;
import android.widget.ExpandableListView;

import com.ralrenor.utec.models.Detail;

/**
 * Class to handle group click event for Material fragment
 */
public final class MaterialGroupClickHandler implements ExpandableListView.OnGroupClickListener {

    /**
     * DetailEstMaterialFragment reference variable
     */
    public final DetailEstMaterialFragment materialFragment;

    /**
     * Public constructor to inset material fragment
     *
     * @param materialFragment : DetailEstMaterialFragment
     */
    public MaterialGroupClickHandler(DetailEstMaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long someValue) {
        boolean collapseGroup;
        // Null when phase or its list is missing or the position is past its end; checking size
        // first keeps get() in range.
        Detail detail = materialFragment.phase != null && materialFragment.phase.getDetail() != null && materialFragment.phase.getDetail().size() > groupPosition ? materialFragment.phase.getDetail().get(groupPosition) : null;
        collapseGroup = detail == null || detail.getDetail() == null || detail.getDetail().isEmpty();
        if (!collapseGroup) {
            // Toggles the group explicitly, then returns true, so the list does not also run its own
            // default click handling.
            if (expandableListView.isGroupExpanded(groupPosition)) {
                expandableListView.collapseGroup(groupPosition);
            } else {
                expandableListView.expandGroup(groupPosition);
            }
            return true;
        }
        return collapseGroup;
    }
}
