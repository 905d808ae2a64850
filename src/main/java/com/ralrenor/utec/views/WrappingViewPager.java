/*
 * A ViewPager whose own height follows the page at the current index, with onMeasure sizing it and
 * the page listener re-running measurement when the selection changes.
 */
package com.ralrenor.utec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/*
 * A view pager whose height follows the measured height of the current page
 */

public class WrappingViewPager extends ViewPager {
    public WrappingViewPager(Context context) {
        super(context);
        initPageChangeListener();
    }

    public WrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPageChangeListener();
    }

    private void initPageChangeListener() {
        this.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting a page does not measure again on its own, so layout is requested to
                // make onMeasure fit the newly selected page.
                requestLayout();
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the child at the current item's index as the page to fit. When there is none, the
        // parent's height spec is passed on unchanged.
        View current = getChildAt(getCurrentItem());
        if (current != null) {
            // An UNSPECIFIED height lets the page report its full natural height rather than one
            // capped by the parent.
            current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // EXACTLY then fixes the pager to that height, so a page measuring 480 px makes the
            // pager 480 px tall.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(current.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
