/*
 * Decides whether a tap on a group of an inner child list is consumed; returning true stops
 * ExpandableListView from doing its own expand or collapse.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import android.view.View;
import android.widget.ExpandableListView;

import com.ralrenor.utec.models.Detail;

public final class DetailChildGroupClickListener implements ExpandableListView.OnGroupClickListener {


    public DetailChildGroupClickListener(final Detail detail) {
        this.detail = detail;
    }

    public final Detail detail;

    @Override
    public final boolean onGroupClick(final ExpandableListView parent, final View view, final int groupPosition, final long id) {

        Detail data = detail;

        // True for a null detail, an out-of-range position, or a group with no sub-items. For
        // example, a group whose getDetail() is empty can never be toggled by tapping.
        return data == null || data.getDetail() == null || data.getDetail().size() <= groupPosition ||
                data.getDetail().get(groupPosition) == null || data.getDetail().get(groupPosition).getDetail() == null
                || data.getDetail().get(groupPosition).getDetail().isEmpty();

    }
}
