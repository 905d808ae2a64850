/*
 * Reports taps on a ViewPager as item clicks. Both constructors run setup, which builds a
 * GestureDetector around TapGestureListener and passes it to a GestureTouchListener installed as
 * the touch listener. A confirmed single tap forwards the currently shown page index to the
 * registered OnItemClickListener, not the position of the touch.
 */
package com.ralrenor.utec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ClickableViewPager extends ViewPager {

    public static final int initialPosition = 0;

    /**
     * Click listener
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until set; taps are then consumed without a callback.
     */
    private OnItemClickListener mOnItemClickListener;

    public ClickableViewPager(Context context) {
        super(context);
        setup();
    }

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        final GestureDetector tapGestureDetector = new GestureDetector(getContext(), new TapGestureListener());
        setOnTouchListener(new GestureTouchListener(tapGestureDetector));
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        private TapGestureListener() {
        }

        /**
         * The detector fires this only once it has ruled out a double tap; returning true marks
         * the tap as handled.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(getCurrentItem());
            return true;
        }
    }
}
