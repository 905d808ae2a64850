package com.ralrenor.utec.detailedestimation;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Class to override ChildClickListerner No Operation for Stage fragment
 * As no action is required on tapping any Child View of the ExpandableListView
 */
public final class NoOpStageChildClickListener implements ExpandableListView.OnChildClickListener {

    public static final NoOpStageChildClickListener instance = new NoOpStageChildClickListener();

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // The local is never read; the listener only returns false.
        String tag = DetailEstStageFragment.TAG;
        return false;
    }
}
