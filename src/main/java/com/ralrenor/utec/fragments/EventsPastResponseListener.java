/*
 * Consumes one page of past events. It dismisses the loader, appends the returned events to the
 * fragment's list, moves the offset forward and records whether more pages remain. A failed or
 * empty page switches to the empty view only on the first page (offset 0), so rows already on
 * screen stay visible. isLoading is cleared on every path, which lets the fragment ask for the
 * next page.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject.EventsListResponse;

public final class EventsPastResponseListener implements NetworkManagerListener {
    public final EventsPastFragment eventsPastFragment;


    @Override
    public final void onResponse(RestResponse response) {
        EventsPastFragment f = eventsPastFragment;

        f.loaderView.dismissUtecLoader(f.context);

        if (response == null || !"success".equalsIgnoreCase(response.getStatus())) {
            // A failed page shows the empty view only when no earlier pages are loaded.
            if (f.offset == 0) {
                f.emptyView.setVisibility(View.VISIBLE);
                f.recyclerView.setVisibility(View.GONE);
            }
        } else {
            EventsListResponse successResponse;
            // The cast assumes a successful response is an EventsListResponse; a null payload, a
            // null list and an empty list all count as no data.
            if ((successResponse = (EventsListResponse) response).getPayload() == null || successResponse.getPayload().getResponse() == null || successResponse.getPayload().getResponse().isEmpty()) {
                if (f.offset == 0) {
                    f.emptyView.setVisibility(View.VISIBLE);
                    f.recyclerView.setVisibility(View.GONE);
                }
            } else {
                f.events.addAll((successResponse).getPayload().getResponse());
                f.adapter.notifyDataSetChanged();

                f.emptyView.setVisibility(View.GONE);
                f.recyclerView.setVisibility(View.VISIBLE);

                int currentOffset = f.offset;
                // The offset moves only when events were added, and is computed from limit and the
                // old offset.
                f.offset = com.android.tools.r8.AppHelpers.addIntegerValue(f.limit, currentOffset);
            }

            // A payload with a null or empty response list marks the last page.
            f.isLastPage = successResponse.getPayload() != null && (successResponse.getPayload().getResponse() == null || successResponse.getPayload().getResponse().isEmpty());
        }

        // Runs after failure and success alike, including for a null response; on failure
        // isLastPage keeps its earlier value.
        f.isLoading = false;
    }

    public EventsPastResponseListener(EventsPastFragment eventsPastFragment) {
        this.eventsPastFragment = eventsPastFragment;
    }
}
