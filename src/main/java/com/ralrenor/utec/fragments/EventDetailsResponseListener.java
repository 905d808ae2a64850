/*
 * Handles the event-details reply for an events list tap: it closes the fragment's loader and then
 * toggles interest for the list position it was created with.
 */
package com.ralrenor.utec.fragments;

import android.text.TextUtils;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject.EventsDetailsResponse;

public final class EventDetailsResponseListener implements NetworkManagerListener {
    public final EventsUpcomingFragment fragment;
    public final int position;

    public EventDetailsResponseListener(EventsUpcomingFragment f, int i) {
        this.fragment = f;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        // The loader is dismissed before the status check, so it also closes when the request
        // fails.
        this.fragment.loaderView.dismissUtecLoader((this.fragment).activity);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // The cast relies on the reply being an EventsDetailsResponse whenever the status is
            // success.
            EventsDetailsResponse eventsResponse = (EventsDetailsResponse) restResponse;
            if (eventsResponse.getPayload() != null) {
                // A registered payload and any other non-null payload both call toggleInterest
                // with the same position, and a null payload changes nothing.
                if (!TextUtils.isEmpty(eventsResponse.getPayload().getIs_registered())
                        && eventsResponse.getPayload().getIs_registered().equals("true")) {
                    this.fragment.toggleInterest(this.position);
                } else {
                    this.fragment.toggleInterest(this.position);
                }
            }
        }
    }
}
