package com.ralrenor.utec.detailedestimation;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Class to override ChildClickListerner No Operation for Material fragment
 * As no action is required on tapping any Child View of the ExpandableListView
 */
public final class NoOpMaterialChildClickListener implements ExpandableListView.OnChildClickListener {

    public static final NoOpMaterialChildClickListener instance = new NoOpMaterialChildClickListener();

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // The local is never read; the method does nothing but return false.
        String tag = DetailEstMaterialFragment.TAG;
        // Returning false reports the child click as unhandled, so the list applies its default
        // handling.
        return false;
    }
}
