package com.ralrenor.utec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip of the app's paged screens. When its tabs fit in the width they share it equally
 * instead of bunching up at the start, so a two- or three-tab screen looks balanced.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The strip itself is stretched to the width: the tabs fit when the widest fits its share.
        int widest = 0;
        for (int i = 0; i < getTabCount(); i++) {
            widest = Math.max(widest, ((ViewGroup) getChildAt(0)).getChildAt(i).getMeasuredWidth());
        }
        if (getTabMode() == MODE_SCROLLABLE && getTabCount() > 0 && widest * getTabCount() <= getMeasuredWidth()) {
            setTabMode(MODE_FIXED);
            setTabGravity(GRAVITY_FILL);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
