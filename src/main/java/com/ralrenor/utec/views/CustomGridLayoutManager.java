/*
 * A staggered grid layout manager that behaves as its parent except that predictive item
 * animations are switched off.
 */
package com.ralrenor.utec.views;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class CustomGridLayoutManager extends StaggeredGridLayoutManager {

    public CustomGridLayoutManager(int SpanCount, int orientation) {
        super(SpanCount, orientation);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
