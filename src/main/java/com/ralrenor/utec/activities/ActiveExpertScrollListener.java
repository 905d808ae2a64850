/*
 * Keeps the owning expert activity in step with scrolling and loads more experts when needed. On
 * each scroll it reads the first visible row of the activity's vertical list. It shows the
 * referrer tile and drag button only when that row is not 0, a selected category expert pair
 * exists, and the first expert of the active category is a referrer. On downward scrolls it reads
 * the counts from the layout manager passed in and requests the next page once the last item is in
 * view. The activity's isFetching flag keeps these page loads from overlapping.
 */
package com.ralrenor.utec.activities;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.views.InfilineScrolLL;

public class ActiveExpertScrollListener extends RecyclerView.OnScrollListener {
    public final ActiveExpertActivity activity;
    public final InfilineScrolLL layoutManager;

    public ActiveExpertScrollListener(final ActiveExpertActivity activity, final InfilineScrolLL layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager l = (LinearLayoutManager) activity.verticalRecyclerView.getLayoutManager();
        if (l != null) {
            activity.firstVisiblePosition = l.findFirstVisibleItemPosition();
            Pair selectedCategoryExpert = activity.selectedCategoryExpert;
            // The isEmpty check must come before get(0), otherwise an empty category would throw
            // IndexOutOfBoundsException; && stops at the first false test.
            if (activity.firstVisiblePosition != 0 && selectedCategoryExpert != null && selectedCategoryExpert.second != null && !activity.expertHelper.getExpertsOfActiveCategory().isEmpty() && activity.expertHelper.getExpertsOfActiveCategory().get(0).isReferrer()) {
                activity.binding.referrerTileLayout.setVisibility(View.VISIBLE);
                activity.binding.dragButton.setVisibility(View.VISIBLE);
            } else {
                activity.binding.referrerTileLayout.setVisibility(View.GONE);
                activity.binding.dragButton.setVisibility(View.GONE);
            }
        }

        // A positive dy means the list moved toward its end; upward or purely horizontal scrolls
        // never start a load.
        if (dy > 0) //check for scroll down
        {
            activity.visibleItemCount = layoutManager.getChildCount();
            activity.totalItemCount = layoutManager.getItemCount();
            // This overwrites the firstVisiblePosition written above, now taken from the layout
            // manager given to this listener.
            activity.firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

            // Example: first visible 12 plus 8 children gives 20, so with 20 items in total a load
            // starts, while with 25 items it does not.
            int threasHold = activity.firstVisiblePosition + activity.visibleItemCount;
            if (!activity.isFetching && threasHold >= activity.totalItemCount && NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true)) {
                // Set before the request, so scroll events that arrive while the load runs fail
                // the isFetching test and start no second load.
                activity.isFetching = true;
                activity.expertHelper.loadMoreExperts(activity.dataFetchListener);
            }
        }
    }
}
