/*
 * Snaps a horizontal list so that one item ends up centred on the screen. It replaces the normal
 * fling with a smooth scroll that centres either the first or the last visible item, picked by
 * where those items sit and by the fling speed and direction. When scrolling comes to rest, the
 * same geometry is applied again to nudge a half-shown item into the centre. Both paths need a
 * LinearLayoutManager and measure against the full display width, not the view's own width.
 */
package com.ralrenor.utec.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappyRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean fling(int velocityX, int velocityY) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.getLayoutManager();

        int n_width = Resources.getSystem().getDisplayMetrics().widthPixels;

        View last_item = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
        View first_item = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
        if (last_item == null || first_item == null) {
            return false;
        }

        // Example with a 1080 px display and 800 px items: x1_w = 140. If the last item's left
        // edge is 900, left_offset = 760, and scrolling by 760 moves that edge to 140, which
        // centres it.
        int x1_w = (n_width - last_item.getWidth()) / 2;
        int x2_w = (n_width - first_item.getWidth()) / 2;
        int x2_p = x2_w + first_item.getWidth();

        int left = last_item.getLeft();
        int right = first_item.getRight();

        int left_offset = left - x1_w;
        // Continuing the example, x2_p = 940. If the first item's right edge is 300, x2_w becomes
        // 640, and scrolling by -640 moves that edge to 940, centring the first item.
        x2_w = x2_p - right;

        // Slow flings below 1000 px/s are settled by position first and by direction only when
        // both items straddle the midpoint. Faster flings go by direction alone: positive velocity
        // centres the last item and negative centres the first.
        if(Math.abs(velocityX) < 1000){
            if(left > n_width/2){
                smoothScrollBy(-x2_w,0);
            }else if(right < n_width/2){
                smoothScrollBy(left_offset,0);
            }else if (velocityX>0){
                smoothScrollBy(left_offset,0);
            }
            else{
                smoothScrollBy(-x2_w,0);
            }
        }else{
            if(velocityX>0){
                smoothScrollBy(left_offset,0);
            }
            else{
                smoothScrollBy(-x2_w,0);
            }
        }
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Runs only once motion has stopped. If neither item lies fully past the midpoint, no
        // scroll is started.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) this.getLayoutManager();
            int n_width = Resources.getSystem().getDisplayMetrics().widthPixels;

            View last_item = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
            View first_item = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            if (last_item == null || first_item == null) {
                return;
            }

            int x1_w = (n_width - last_item.getWidth()) / 2;
            int x2_w = (n_width - first_item.getWidth()) / 2;
            int x2_p = x2_w + first_item.getWidth();

            int left = last_item.getLeft();
            int right = first_item.getRight();

            int left_offset = left - x1_w;
            x2_w = x2_p - right;

            if(left > n_width/2){
                smoothScrollBy(-x2_w,0);
            }else if(right < n_width/2){
                smoothScrollBy(left_offset,0);
            }
        }
    }

}
