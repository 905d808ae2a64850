/*
 * An ExpandableListView that sizes itself to its rows rather than to the parent's height, and
 * survives an IllegalArgumentException during detach.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustExpListViewParent extends ExpandableListView {
    public static final String TAG = CustExpListViewParent.class.getSimpleName();

    public CustExpListViewParent(Context context) {
        super(context);
    }

    public CustExpListViewParent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustExpListViewParent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        // The superclass may throw IllegalArgumentException on detach; catching it keeps the
        // removal from crashing.
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST 50000 replaces the incoming height spec, letting the list grow to fit its rows,
        // capped at 50000 pixels.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(50000, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
