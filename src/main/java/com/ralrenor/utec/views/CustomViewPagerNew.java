package com.ralrenor.utec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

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

    /**
     * Gives the page changes that follow a slower, even glide than ViewPager's own, on the same
     * ease-out curve (CubicOutInterpolator). ViewPager keeps its scroller in a private field, so
     * it is replaced there; where that field cannot be reached, the pager keeps its own.
     */
    public void setMyScroller() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new FixedDurationScroller(getContext()));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.getMessage();
        }
    }

    /**
     * Scroller that runs every page change over SCROLL_DURATION milliseconds, whatever distance
     * ViewPager asks for.
     */
    private static final class FixedDurationScroller extends Scroller {

        private static final int SCROLL_DURATION = 500;

        FixedDurationScroller(Context context) {
            super(context, CubicOutInterpolator.INSTANCE);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
        }
    }
}
