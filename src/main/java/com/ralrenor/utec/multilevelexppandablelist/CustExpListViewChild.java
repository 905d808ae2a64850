/*
 * An ExpandableListView that ignores the height its parent offers and survives an
 * IllegalArgumentException raised while it is detached from the window.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustExpListViewChild extends ExpandableListView {
    public static final String TAG = CustExpListViewChild.class.getSimpleName();

    public CustExpListViewChild(Context context) {
        super(context);
    }

    public CustExpListViewChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustExpListViewChild(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        // An IllegalArgumentException thrown by the superclass during detach is caught and
        // discarded, so removing the view does not crash.
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by AT_MOST 50000, so the list measures as tall as
        // its rows need, up to 50000 pixels.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(50000, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
