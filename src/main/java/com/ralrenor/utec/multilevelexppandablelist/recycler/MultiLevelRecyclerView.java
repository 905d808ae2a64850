/*
 * Every constructor ends in the three-argument one, which adds a touch listener that sees each
 * event before the rows do. A gesture detector picks taps out of those events, and a tap over a
 * row calls the adapter's toggle with that row's position.
 */
package com.ralrenor.utec.multilevelexppandablelist.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for multi-level lists: a tap on a row opens or closes it when the adapter is a
 * MultiLevelAdapter, so nested rows show under their parent. Rows keep their own click listeners.
 */
public class MultiLevelRecyclerView extends RecyclerView {

    public MultiLevelRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MultiLevelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLevelRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // LinearLayoutManager stacks rows vertically by default, so children inserted below a
        // parent appear under it.
        setLayoutManager(new LinearLayoutManager(context));
        final GestureDetector tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report true only for the up event that ends a
                // single tap; its other callbacks keep their false defaults.
                return true;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
                View row = recyclerView.findChildViewUnder(event.getX(), event.getY());
                // getChildAdapterPosition gives -1 for a row with no adapter position, and
                // toggle's range check ignores it.
                if (row != null && tapDetector.onTouchEvent(event) && recyclerView.getAdapter() instanceof MultiLevelAdapter) {
                    ((MultiLevelAdapter) recyclerView.getAdapter()).toggle(recyclerView.getChildAdapterPosition(row));
                }
                // Returning false never intercepts, so the event still reaches the rows and the
                // scrolling.
                return false;
            }
        });
    }
}
