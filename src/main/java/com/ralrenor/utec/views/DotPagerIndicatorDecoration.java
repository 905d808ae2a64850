/*
 * Draws page dots as a decoration over a horizontal list that shows one item per page, one dot per
 * adapter item. onDrawOver picks the active dot from the layout manager on every redraw, so the
 * dots follow scrolling without a listener. getItemOffsets gives each item a bottom gap of
 * indicatorHeight, and the dots are centred in that strip.
 */
package com.ralrenor.utec.views;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of dots under a horizontal, one-item-per-page list, one dot per item, with the dot
 * of the item in view in the active colour; the list keeps room for the dots below its items.
 */
public class DotPagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels per dp of the device screen; the dot sizes below are written in dp and multiplied by
     * it.
     */
    public static final float DP = Resources.getSystem().getDisplayMetrics().density;
    public final int inactiveColour;
    public final int activeColour;
    public final float dotRadius = 3 * DP;
    public final float dotSpacing = 8 * DP;
    public final int indicatorHeight = (int) (16 * DP);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotPagerIndicatorDecoration(int inactiveColour, int activeColour) {
        this.inactiveColour = inactiveColour;
        this.activeColour = activeColour;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        // With no items or only one item there is nothing to page through, so no dots are drawn.
        if (count <= 1) {
            return;
        }
        int active = 0;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            // The item fully in view is the current page; mid-swipe no item may be fully in view,
            // so the first partly visible one is used instead.
            active = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (active == RecyclerView.NO_POSITION) {
                active = layoutManager.findFirstVisibleItemPosition();
            }
        }
        // Width of the whole row; for 3 dots that is 3 × 6dp of diameters plus 2 × 8dp of gaps,
        // which makes 34dp.
        float totalWidth = dotRadius * 2 * count + dotSpacing * (count - 1);
        // x starts at the centre of the first dot, so that the row as a whole is centred in the
        // list's width.
        float x = (parent.getWidth() - totalWidth) / 2f + dotRadius;
        float y = parent.getHeight() - indicatorHeight / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? activeColour : inactiveColour);
            canvas.drawCircle(x, y, dotRadius, paint);
            x += dotRadius * 2 + dotSpacing;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each item is given this bottom gap, which leaves a strip under the items where the dots
        // are drawn.
        outRect.bottom = indicatorHeight;
    }
}
