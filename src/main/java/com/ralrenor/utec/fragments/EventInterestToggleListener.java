/*
 * Applies a confirmed interest toggle to one event in EventsPastFragment. After the server reports
 * success, the event at the stored position has its interested flag flipped and its interested
 * count moved by one, and then the list adapter is refreshed.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class EventInterestToggleListener implements NetworkManagerListener {
    public final EventsPastFragment fragment;
    /**
     * Index into fragment.events captured when the request was made; it must still point at the
     * same event when the response arrives.
     */
    public final int position;

    public EventInterestToggleListener(EventsPastFragment eventsPastFragment, int position) {
        this.fragment = eventsPastFragment;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.fragment);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // Any value other than the exact string "true" was sent as interest = true, so it
            // becomes "true"; "true" is flipped to "false".
            if (!"true".equals(this.fragment.events.get(this.position).getIs_interested())) {
                this.fragment.events.get(this.position).setIs_interested("true");
                // A failure while adjusting the count is swallowed, so the flag still flips and
                // the adapter still refreshes even if the count does not change.
                try {
                    this.fragment.events.get(this.position).setInterested(this.fragment.events.get(this.position).getInterested() + 1);
                } catch (Exception exception) {
                }
            } else {
                this.fragment.events.get(this.position).setIs_interested("false");
                try {
                    this.fragment.events.get(this.position).setInterested(this.fragment.events.get(this.position).getInterested() - 1);
                } catch (Exception exception2) {
                }
            }
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
