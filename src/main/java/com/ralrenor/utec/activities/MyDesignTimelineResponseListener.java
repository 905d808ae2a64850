/*
 * Handles the network reply for a design timeline and writes its results straight into fields of
 * the owning MyDesignDetailActivity. On success it hides the loader. If the result holds at least
 * one timeline entry, it appends the entries to the activity's timelineList, builds a fresh
 * ServiceTimelineAdapter over that list with the delay flag, and shows the timeline section;
 * otherwise it hides that section. On any other status it hides the loader and shows the default
 * error toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ServiceTimelineAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.TimelineList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignTimelineResponse;

import java.util.List;

public final class MyDesignTimelineResponseListener implements NetworkManagerListener {

    public final MyDesignDetailActivity activity;

    /**
     * Constructor method of the class
     *
     * @param obj Class instance which calls the function
     */
    public MyDesignTimelineResponseListener(final MyDesignDetailActivity obj) {
        activity = obj;
    }

    @Override
    public void onResponse(final RestResponse response) {
        // The timeline must have more than zero entries to be shown, so an empty list takes the
        // same path as a null result or a null timeline.
        final int SERVICES_TIMELINE_SIZE_MIN = 0;
        if ("success".equals(response.getStatus())) {
            // The loader is hidden once the response arrives; on failure it is hidden before the
            // error message.
            activity.loaderView.setVisibility(View.GONE);
            final GetMyDesignTimelineResponse myDesignTimelineResponse = (GetMyDesignTimelineResponse) response;
            if (myDesignTimelineResponse.getResult() != null && myDesignTimelineResponse.getResult().getTimeline() != null
                    && myDesignTimelineResponse.getResult().getTimeline().size() > SERVICES_TIMELINE_SIZE_MIN) {
                // Entries are appended rather than replacing the list, so a second successful
                // response adds to what is already there. The adapter below is given this same
                // list object.
                activity.timelineList.addAll(myDesignTimelineResponse.getResult().getTimeline());
                final List<TimelineList> timelineList = activity.timelineList;
                Boolean isDelayed = myDesignTimelineResponse.getResult().getIsDelayed();
                activity.timelineRecyclerView.setNestedScrollingEnabled(false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.context);
                activity.timelineRecyclerView.setLayoutManager(linearLayoutManager);
                // A new adapter replaces any earlier one on each successful non-empty response.
                // The boxed Boolean delay flag from the result is passed through unchanged.
                activity.timelineAdapter = new ServiceTimelineAdapter(activity.context, timelineList, isDelayed);
                activity.timelineRecyclerView.setAdapter(activity.timelineAdapter);
                activity.timelineAdapter.notifyDataSetChanged();
                activity.timelineLayout.setVisibility(View.VISIBLE);
            } else {
                activity.timelineLayout.setVisibility(View.GONE);
            }
        } else {
            activity.loaderView.setVisibility(View.GONE);
            AppHelpers.showMyDesignToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
