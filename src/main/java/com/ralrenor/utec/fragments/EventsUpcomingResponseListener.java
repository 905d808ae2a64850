/*
 * Handles one page of upcoming events. It dismisses the loader, appends any returned events to the
 * fragment's list, moves the paging offset on by the limit, and switches between the empty view
 * and the recycler. The fragment's events, offset, limit, isEndReached and isLoading fields are
 * shared state that this code reads and writes. isLoading is reset to false at the end of every
 * call.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject.EventsListResponse;
import android.view.View;

public final class EventsUpcomingResponseListener implements NetworkManagerListener {
   public final EventsUpcomingFragment fragment;

   public EventsUpcomingResponseListener(EventsUpcomingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(RestResponse response) {
      // The loader is dismissed first, so it closes on success, on failure and on a null response
      // alike.
      this.fragment.loaderView.dismissUtecLoader(this.fragment.activity);
      if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
         // A successful response is assumed to be an EventsListResponse; any other subtype throws
         // ClassCastException here.
         EventsListResponse eventsResponse = (EventsListResponse) response;
         if (eventsResponse.getPayload() != null && eventsResponse.getPayload().getResponse() != null && !eventsResponse.getPayload().getResponse().isEmpty()) {
            this.fragment.events.addAll(eventsResponse.getPayload().getResponse());
            this.fragment.eventsAdapter.notifyDataSetChanged();
            this.fragment.emptyView.setVisibility(View.GONE);
            this.fragment.eventsRecycler.setVisibility(View.VISIBLE);
            int currentOffset = this.fragment.offset;
            // For example, offset 0 with limit 10 makes the next request start at 10; the offset
            // only moves when events arrived.
            this.fragment.offset = currentOffset + this.fragment.limit;
         } else if (this.fragment.offset.intValue() == 0) {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
            this.fragment.eventsRecycler.setVisibility(View.GONE);
         }

         // The end counts as reached only when a payload exists but holds no events; a missing
         // payload leaves isEndReached false.
         this.fragment.isEndReached = eventsResponse.getPayload() != null && (eventsResponse.getPayload().getResponse() == null || eventsResponse.getPayload().getResponse().isEmpty());
      } else if (this.fragment.offset.intValue() == 0) {
         // A failed or null response shows the empty view only when no earlier pages are loaded.
         this.fragment.emptyView.setVisibility(View.VISIBLE);
         this.fragment.eventsRecycler.setVisibility(View.GONE);
      }

      this.fragment.isLoading = false;
   }
}
