package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class EventInterestToggleListener implements NetworkManagerListener {
    public final EventsPastFragment fragment;
    /**
     * The position is captured when the request is made, so the events list must still hold that
     * index when the response arrives.
     */
    public final int position;

    public EventInterestToggleListener(EventsPastFragment eventsPastFragment, int position) {
        this.fragment = eventsPastFragment;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        EventsPastFragment eventsPastFragment = this.fragment;
        int i = this.position;
        Objects.requireNonNull(eventsPastFragment);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // Any value other than the exact string "true" was sent as interest = true, so it
            // becomes "true"; "true" is flipped to "false".
            if (!"true".equals(eventsPastFragment.events.get(i).getIs_interested())) {
                eventsPastFragment.events.get(i).setIs_interested("true");
                // A failure while updating the count is ignored, and the flag stays flipped.
                try {
                    eventsPastFragment.events.get(i).setInterested(eventsPastFragment.events.get(i).getInterested() + 1);
                } catch (Exception exception) {
                }
            } else {
                eventsPastFragment.events.get(i).setIs_interested("false");
                try {
                    eventsPastFragment.events.get(i).setInterested(eventsPastFragment.events.get(i).getInterested() - 1);
                } catch (Exception exception2) {
                }
            }
            eventsPastFragment.adapter.notifyDataSetChanged();
        }
    }
}
