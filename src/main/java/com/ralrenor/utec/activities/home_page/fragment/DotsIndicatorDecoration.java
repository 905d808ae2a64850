/*
 * RecyclerView decoration that draws one dot per adapter item in a centered row along the bottom
 * edge. It then draws a second dot on top of the dot for the first visible item. Both passes use
 * the same step of DOT_LENGTH plus DOT_GAP, so the highlight lines up with its dot. Only Grid and
 * Linear layout managers get a highlight; with any other manager, only the plain row is drawn.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class DotsIndicatorDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A zero bottom offset means the dots are drawn over the items instead of in space
        // reserved below them.
        outRect.bottom = 0;
    }

    @Override
    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        final int indicator_total_items = adapter.getItemCount();
        // Row width is n dots of DOT_LENGTH plus n-1 gaps. Math.max keeps the gap count at zero
        // for an empty adapter. With n = 4, length 10 and gap 5, the width is 40 + 15 = 55.
        final float indicator_visible_items = (float) (indicator_total_items * DOT_LENGTH) + Math.max(0, indicator_total_items - 1) * DOT_GAP;
        // Centers the row: a 300-wide parent with a 55-wide row gives startX = (300 - 55) / 2 =
        // 122.5.
        float startX = (parent.getWidth() - indicator_visible_items) / 2f;
        // The dots' vertical center sits half a radius above the parent's bottom edge.
        final float indicatorPosY = parent.getHeight() - DOT_RADIUS / 2f ;

        // drawCircle takes a center point, so the first center is half a dot length past startX
        // (122.5 + 5 = 127.5 in the example above).
        final float firstDotX = startX + DOT_LENGTH / 2f;
        float start = firstDotX;
        for (int i=0; i<indicator_total_items; i++) {
            c.drawCircle(start, indicatorPosY, DOT_RADIUS, dotPaint);
            // Dots advance by DOT_LENGTH + DOT_GAP, the same step used below to place the highlighted dot.
            start += DOT_LENGTH + DOT_GAP;
        }

        // highlight the dot of the first visible item

        final int first_completely_visible_item_position;

        // GridLayoutManager extends LinearLayoutManager, so it is tested first. Both branches call
        // findFirstVisibleItemPosition, so a partly visible item also counts despite the
        // variable's name.
        if(parent.getLayoutManager() instanceof GridLayoutManager) {

            final GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            first_completely_visible_item_position = (gridLayoutManager).findFirstVisibleItemPosition();
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
            first_completely_visible_item_position = (linearLayoutManager).findFirstVisibleItemPosition();
        } else {
            return;
        }

        // NO_POSITION means no item is laid out, so there is nothing to highlight.
        if(first_completely_visible_item_position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The highlight is skipped when no attached view exists for that position.
        if(layoutManager.findViewByPosition(first_completely_visible_item_position) == null){
            return;
        }
        // Highlight x follows the step used above: position 3 sits 3 * (DOT_LENGTH + DOT_GAP) past
        // the first dot.
        float offset_to_add = first_completely_visible_item_position * (float) (DOT_LENGTH + DOT_GAP);
        c.drawCircle(offset_to_add + firstDotX, indicatorPosY, DOT_RADIUS, dotPaint);


    }

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private static final int DOT_LENGTH = 0;
    private static final int DOT_GAP = 0;
    private static final float DOT_RADIUS = 0;
}
