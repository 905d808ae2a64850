/*
 * Drives endless scrolling for AllStyleActivity. Each scroll event writes the visible, total and
 * first-visible item counts into the activity's fields. When the last item comes into view and no
 * load is pending, it sets loaded, increments page and posts AllStyleUpdateRunnable to run after
 * 500 ms.
 */
package com.ralrenor.utec.activities;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

public class AllStyleScrollListener extends RecyclerView.OnScrollListener {
    public final AllStyleActivity activity;

    public AllStyleScrollListener(final AllStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);

        try {
            activity.visibleItemCount = rv.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            // The layout manager returns one position per span, and index 0 is taken as the first
            // visible item.
            int[] into = activity.layoutManager.findFirstVisibleItemPositions(null);
            if (into != null && into.length > 0) {
                activity.firstVisibleItem = into[0];
            }
        } catch (Exception e) {
        }
        // load the next page once the end of the list is reached
        if (activity.firstVisibleItem + activity.visibleItemCount >= activity.totalItemCount) {
            if (!activity.loaded) {
                // The flag is set before posting, so later scroll events skip this block until
                // loaded is cleared again.
                activity.loaded = true;
                activity.page += 1;

                Handler myHandler = new Handler();
                myHandler.postDelayed(new AllStyleUpdateRunnable(this), 500L);
            }
        }
    }
}
