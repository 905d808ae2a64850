/*
 * An ExpandableListView that measures its height from its rows instead of the parent's limit and
 * tolerates an IllegalArgumentException on detach.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustExpListview extends ExpandableListView {
    public static final String TAG = CustExpListview.class.getSimpleName();

    public void setCustomizes(boolean customizes){
    }

    public CustExpListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        // An IllegalArgumentException from the superclass detach is caught and dropped, so the
        // view can be removed without crashing.
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With AT_MOST 50000 in place of the parent's spec, the list grows to fit its rows, never
        // beyond 50000 pixels.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(50000, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CustExpListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
