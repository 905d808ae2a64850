/*
 * Pages in more materials on the map list screen. On each downward scroll it stores the visible
 * child count, total item count and first visible position in activity fields. When the visible
 * window reaches the end of the list and no load is running, it sets the loading flag and asks the
 * material helper for the next batch. Without network it shows the default error toast instead.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;

/**
 * Scroll listener for loading more data
 */

public class MaterialSearchListMapsScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final MaterialSearchListMapsActivity activity;

    public MaterialSearchListMapsScrollListener(MaterialSearchListMapsActivity value, LinearLayoutManager value2) {
        super();
        activity = value;
        layoutManager = value2;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and purely sideways ones (dy <= 0) never start a load.
        if (dy > 0) {
            activity.pendingCode = layoutManager.getChildCount();
            activity.scratchIndex = layoutManager.getItemCount();
            activity.lastRequestFlag = layoutManager.findFirstVisibleItemPosition();

            // Example: first visible 12 plus 8 visible children is 20, and 20 >= 20 items, so the
            // end is reached. With 30 items nothing is fetched.
            if (((activity.lastRequestFlag + activity.pendingCode) >= activity.scratchIndex)) {
                if (!activity.loadingInProgress) {
                    if (NetworkHelper.getOrCreate(activity.getApplicationContext()).
                            isNetworkAvailable(true)) {
                        // Set before the fetch, so later scroll events skip loading until
                        // something clears loadingInProgress.
                        activity.loadingInProgress = true;
                        activity.materialHelper.fetchMaterials(activity.dataFetchListener, false);
                    } else {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                activity.getResources().getString(R.string.common_default_error_message),
                                3);
                    }
                }
            }
        }
    }
}
