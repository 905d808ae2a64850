/*
 * Layout listener for the scroll view of RegulatoryInfoConstructionActivity. On the first layout
 * pass where the view has a height, it removes itself and smoothly scrolls to the bottom of the
 * view's last child.
 */
package com.ralrenor.utec.activities;

import android.view.ViewTreeObserver;

public class ScrollToBottomListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RegulatoryInfoConstructionActivity activity;

    public ScrollToBottomListener(RegulatoryInfoConstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int viewHeight = this.activity.scrollView.getHeight();
        if (viewHeight > 0) {
            this.activity.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Distance = last child's bottom + bottom padding − view height − current scroll; for
            // example, 1500 + 20 − 800 − 100 = 620 pixels down.
            int scrollBy = this.activity.scrollView.getChildAt(this.activity.scrollView.getChildCount() - 1).getBottom() + this.activity.scrollView.getPaddingBottom() - viewHeight - this.activity.scrollView.getScrollY();
            this.activity.scrollView.smoothScrollBy(0, scrollBy);
        }
    }
}
