/*
 * RecyclerView decoration that gives every item the same bottom gap, in pixels, and no other
 * offset.
 */
package com.ralrenor.utec.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemOffsetDecoration for recyclerview.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    public final int bottomOffset;

    public ItemOffsetDecoration(int bottomoffset) {
        this.bottomOffset = bottomoffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call clears the rect first, so only the bottom value is non-zero.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomOffset;
    }
}
