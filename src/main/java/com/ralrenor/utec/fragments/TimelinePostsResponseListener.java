/*
 * Consumes a page of timeline posts. On success it appends them to the fragment's timelinePosts,
 * advances the paging offset, hands the list to the adapter and shows the list. If the accumulated
 * list is still empty, it switches to the empty view, sets up a three-column favourites grid and
 * asks the profile service for the favourites total, answered through
 * FavouritesCountResponseListener. A null result marks the last page. isLoading is cleared at the
 * end of every call; a null or failed response leaves the paging state unchanged.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FavouritesAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TimeLinePostResponse;

import java.util.ArrayList;

public final class TimelinePostsResponseListener implements NetworkManagerListener {
    public final TimelineFragment timelineFragment;


    @Override
    public final void onResponse(RestResponse response) {
        TimelineFragment f = timelineFragment;

        // The status must be exactly "success" with matching case; a null response or any other
        // status goes straight to clearing isLoading.
        if (response != null && "success".equals(response.getStatus())) {
            TimeLinePostResponse timelineResponse = (TimeLinePostResponse) response;
            if (timelineResponse.getResult() == null) {
                f.isLastPage = true;
            } else {
                if (timelineResponse.getResult() != null) {
                    f.timelinePosts.addAll(timelineResponse.getResult());

                    // The scroll to the top happens only for the first page, offset 0, and only
                    // when posts exist.
                    if (f.timelinePosts != null && !f.timelinePosts.isEmpty() && f.offset == 0) {
                        f.timelineRecycler.scrollToPosition(0);
                    }

                    int currentOffset = f.offset;
                    // The offset moves forward even when the page added no posts, and is computed
                    // from limit and the previous offset.
                    f.offset = com.android.tools.r8.AppHelpers.addIntegerValue(f.limit, currentOffset);

                    // The adapter is given the fragment's own list, so appends from later pages
                    // reach it once it is notified.
                    f.timelineAdapter.timelinePosts = f.timelinePosts;
                    f.timelineAdapter.notifyDataSetChanged();

                    if (f.timelinePosts.size() > 0) {
                        f.emptyView.setVisibility(View.GONE);
                        f.timelineRecycler.setVisibility(View.VISIBLE);
                    } else {
                        // Reached only when this page and all earlier ones were empty; a new empty
                        // favourites list and adapter are made on each such response.
                        f.favourites = new ArrayList<>();

                        f.emptyView.setVisibility(View.VISIBLE);
                        f.timelineRecycler.setVisibility(View.GONE);

                        GridLayoutManager layoutManager = new GridLayoutManager(f.getActivity(), 3);
                        f.favouritesRecycler.setLayoutManager(layoutManager);

                        f.favouritesAdapter = new FavouritesAdapter(f.getActivity(), f.favourites);
                        f.favouritesRecycler.setAdapter(f.favouritesAdapter);

                        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                        // With no network, or if the request throws RestError, a generic error
                        // toast is shown and the favourites grid keeps its empty list.
                        if (NetworkHelper.getOrCreate(f.getActivity()).isNetworkAvailable(false)) {
                            try {
                                UserProfileServiceCommunicator.initialize(f.getActivity()).fetchFavouriteTotal(simpleGetRequest, new FavouritesCountResponseListener(f));
                            } catch (RestError restError) {
                                AndroidDesignHelper.showStatusToast(f.requireActivity(), f.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                            }
                        } else {
                            AndroidDesignHelper.showStatusToast(f.requireActivity(), f.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }

                    // Any non-null result, even an empty one, keeps more pages expected.
                    f.isLastPage = false;
                } else {
                    f.isLastPage = true;
                }
            }
        }

        f.isLoading = false;
    }

    public TimelinePostsResponseListener(TimelineFragment timelineFragment) {
        this.timelineFragment = timelineFragment;
    }
}
