/*
 * Blocks the built-in expand and collapse of parent-level groups that have nothing to show, using
 * the same checks as DetailChildGroupClickListener.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import android.view.View;
import android.widget.ExpandableListView;

import com.ralrenor.utec.models.Detail;

public final class DetailGroupClickListener implements ExpandableListView.OnGroupClickListener {

    public DetailGroupClickListener(final Detail detail) {
        this.detail = detail;
    }

    public final Detail detail;

    @Override
    public final boolean onGroupClick(final ExpandableListView parent, final View view, final int groupPosition, final long id) {
        Detail data = detail;
        // Returning true marks the click as handled. False is returned only for an in-range group
        // with at least one sub-item, which lets the list toggle it.
        return data == null || data.getDetail() == null || data.getDetail().size() <= groupPosition ||
                data.getDetail().get(groupPosition) == null || data.getDetail().get(groupPosition).getDetail() == null || data.getDetail().get(groupPosition).getDetail().isEmpty();
    }
}
