/*
 * A WebView that takes part in nested scrolling as a child view. Every NestedScrollingChild method
 * forwards to a NestedScrollingChildHelper, and onTouchEvent drives it. Vertical drags are first
 * offered to the scrolling parent, the remainder goes to the WebView's own scrolling, and lastY
 * and nestedOffsetY track how far the view has been shifted so touch coordinates stay consistent.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedWebViewActivity extends WebView implements NestedScrollingChild {
  /**
   * Two-element x/y output arrays, reused on every move event to receive the parent's window
   * offset and consumed distance.
   */
  public final int[] scrollOffset;
  public final int[] scrollConsumed;
  public final NestedScrollingChildHelper scrollingChildHelper;
  public int nestedOffsetY;
  public int lastY;
  
  public NestedWebViewActivity(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.webViewStyle);
  }
  
  public NestedWebViewActivity(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    
    scrollOffset = new int[2];
    scrollConsumed = new int[2];
    // Created before setNestedScrollingEnabled, since that override forwards to this helper.
    scrollingChildHelper = new NestedScrollingChildHelper(this);
    
    setNestedScrollingEnabled(true);
  }
  
  // Nested Scroll implements
  @Override
  public void setNestedScrollingEnabled( boolean enabled ) {
    scrollingChildHelper.setNestedScrollingEnabled(enabled);
  }
  
  @Override
  public boolean isNestedScrollingEnabled() {
    return scrollingChildHelper.isNestedScrollingEnabled();
  }
  
  @Override
  public boolean startNestedScroll( int axes ) {
    // Type 0 is the touch type, so only touch-driven nested scrolls are started and stopped here.
    return scrollingChildHelper.startNestedScroll(axes, 0);
  }
  
  @Override
  public void stopNestedScroll() {
    scrollingChildHelper.stopNestedScroll(0);
  }
  
  @Override
  public boolean hasNestedScrollingParent() {
    return scrollingChildHelper.hasNestedScrollingParent();
  }
  
  @Override
  public boolean dispatchNestedScroll( int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow ) {
    return scrollingChildHelper
            .dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
  }
  
  @Override
  public boolean dispatchNestedPreScroll( int dx, int dy, int[] consumed, int[] offsetInWindow ) {
    return scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
  }
  
  @Override
  public boolean dispatchNestedFling( float velocityX, float velocityY, boolean consumed ) {
    return scrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
  }
  
  @Override
  public boolean dispatchNestedPreFling( float velocityX, float velocityY ) {
    return scrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
  }
  
  @Override
  public boolean onTouchEvent( MotionEvent event ) {
    // Works on a copy so the offsets applied below do not alter the caller's event; the copy is
    // recycled at the end.
    MotionEvent e = MotionEvent.obtain(event);
    
    final int action = e.getActionMasked();
    final int y = (int) e.getY();
    boolean result = false;
    
    if (action == MotionEvent.ACTION_DOWN) {
      nestedOffsetY = 0;
    }
    
    // Positive dy means the finger moved up: going from lastY 500 to y 480 gives dy 20.
    int dy = lastY - y;
    e.offsetLocation(0, nestedOffsetY);
    
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        result = super.onTouchEvent(e);
        lastY = y;
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        break;
      case MotionEvent.ACTION_MOVE:
        lastY = y;
        // If the parent pre-scrolls, its consumed part is removed from dy and the window shift is
        // undone on the event. When the parent consumes 15 and moves the view up by 15 (offset
        // -15), dy drops from 20 to 5, lastY becomes 495 and the event is shifted down by 15.
        if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
          dy -= scrollConsumed[1];
          lastY = y - scrollOffset[1];
          e.offsetLocation(0, -scrollOffset[1]);
          nestedOffsetY += scrollOffset[1];
        }
        
        result = super.onTouchEvent(e);
        
        if (dispatchNestedScroll(0, scrollOffset[1], 0, dy, scrollOffset)) {
          e.offsetLocation(0, scrollOffset[1]);
          nestedOffsetY += scrollOffset[1];
          lastY -= scrollOffset[1];
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        result = super.onTouchEvent(e);
        stopNestedScroll();
        break;
    }
    
    e.recycle();
    return result;
  }
  
}
