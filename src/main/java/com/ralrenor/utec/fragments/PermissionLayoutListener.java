package com.ralrenor.utec.fragments;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * After the first layout with a real height, scrolls the permission screen to the bottom of its
 * content.
 */
public class PermissionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PermissionCalculationsFragment fragment;

    public PermissionLayoutListener(final PermissionCalculationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        int contentHeight; // get whole scroll content height
        int parentScreenHeight; // get visible area screen height to calculate the children is empty space or not
        parentScreenHeight = fragment.scrollView.getHeight();
        // A height of 0 means layout has not finished. The listener stays registered until a
        // non-zero height arrives.
        if (parentScreenHeight > 0) {
            // The listener is removed first, so the scroll runs only once.
            fragment.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            FrameLayout frameLayout = fragment.scrollView;
            // The bottom of the last child plus the bottom padding gives the full content height.
            contentHeight = frameLayout.getChildAt(frameLayout.getChildCount() - 1).getBottom() + fragment.scrollView.getPaddingBottom();
            // traverse height of scroll
            int transHeight = contentHeight - parentScreenHeight - fragment.scrollView.getScrollY();
            // perform scroll activity the height is traversing
            fragment.scrollView.smoothScrollBy(0, transHeight);
        }
    }
}
