/*
 * Handles the network response for an event at a fixed list position and toggles interest on that
 * position when the call succeeds with a payload.
 */
package com.ralrenor.utec.fragments;

import android.text.TextUtils;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.responseObject.EventsDetailsResponse;

import java.util.Objects;

public final class EventsRegistrationResponseListener implements NetworkManagerListener {
    public final EventsPastFragment fragment;
    /**
     * Index given at construction; toggleInterest receives it unchanged.
     */
    public final int position;

    public EventsRegistrationResponseListener(EventsPastFragment eventsPastFragment, int position) {
        this.fragment = eventsPastFragment;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.fragment);
        // The literal is compared first, so a null status counts as failure instead of throwing.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // Success responses are cast to EventsDetailsResponse; any other response type would
            // throw ClassCastException here.
            EventsDetailsResponse eventsDetailsResponse = (EventsDetailsResponse) restResponse;
            if (eventsDetailsResponse.getPayload() != null) {
                // Both branches make the same toggleInterest call, so the is_registered value does
                // not change the outcome.
                if (!TextUtils.isEmpty(eventsDetailsResponse.getPayload().getIs_registered()) && eventsDetailsResponse.getPayload().getIs_registered().equals("true")) {
                    this.fragment.toggleInterest(this.position);
                } else {
                    this.fragment.toggleInterest(this.position);
                }
            }
        }
    }
}
