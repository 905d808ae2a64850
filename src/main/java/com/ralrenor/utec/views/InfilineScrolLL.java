package com.ralrenor.utec.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager of the expert and studio lists, which load more rows as they scroll (vertical)
 * or page one card at a time with a snap helper (horizontal). It lays items out in a line like
 * LinearLayoutManager.
 */
public class InfilineScrolLL extends LinearLayoutManager {

    public InfilineScrolLL(Context context) {
        super(context);
    }

    public InfilineScrolLL(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
