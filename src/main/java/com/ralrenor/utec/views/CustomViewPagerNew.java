package com.ralrenor.utec.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the detail screens that page through designs and plans. Screens pass it their own
 * page listeners, typed as this class's OnPageChangeListener; ItemInfo describes a page held by
 * the pager, ordered by position (ItemPositionComparator).
 */
public class CustomViewPagerNew extends ViewPager {

    /**
     * Page listener of this pager; the same callbacks as ViewPager's.
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    /**
     * A page held by the pager: the adapter's object for it and its position.
     */
    public static class ItemInfo {
        public Object object;
        public int position;
    }

    public CustomViewPagerNew(Context context) {
        super(context);
    }

    public CustomViewPagerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
