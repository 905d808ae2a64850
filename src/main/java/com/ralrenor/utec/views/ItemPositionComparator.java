/*
 * Orders CustomViewPagerNew.ItemInfo entries by ascending position, and the shared INSTANCE can
 * serve every sort because it holds no state.
 */
package com.ralrenor.utec.views;

import java.util.Comparator;

public final class ItemPositionComparator implements Comparator {
    public static final ItemPositionComparator INSTANCE = new ItemPositionComparator();

    @Override
    public final int compare(Object first, Object second) {
        // Any element of another type makes the cast throw ClassCastException.
        CustomViewPagerNew.ItemInfo firstInfo = (CustomViewPagerNew.ItemInfo) first;
        CustomViewPagerNew.ItemInfo secondInfo = (CustomViewPagerNew.ItemInfo) second;
        // Subtraction gives the order: positions 2 and 5 yield -3, so the first entry sorts
        // earlier.
        return firstInfo.position - secondInfo.position;
    }
}
